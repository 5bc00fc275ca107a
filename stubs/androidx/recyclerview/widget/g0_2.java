// Stand-in: androidx.recyclerview.widget.RecyclerView.Adapter under its obfuscated name.
package androidx.recyclerview.widget;

public abstract class g0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
