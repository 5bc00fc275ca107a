// Stand-in: androidx.viewbinding.ViewBinding under a renamed package.
package binding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
