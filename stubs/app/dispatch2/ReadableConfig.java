// Stand-in: androidx.camera.core.impl.ReadableConfig under its renamed name.
package app.dispatch2;

public interface ReadableConfig extends androidx.camera.core.impl.ReadableConfig {
}
