// Stand-in: androidx.recyclerview.widget.ItemTouchHelper under its obfuscated name.
package androidx.recyclerview.widget;

public class J_2 extends ItemTouchHelper {
    public J_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void c(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
