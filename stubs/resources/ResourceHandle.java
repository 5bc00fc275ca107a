// Stand-in: a java.io.Closeable whose close throws nothing (the resource that ConnectionWrapper's kind other than 0 closes; its real class is not identified).
package resources;

public interface ResourceHandle extends java.io.Closeable {
    @Override
    void close();
}
