// Stand-in: recyclerview-selection's DefaultSelectionTracker (served by no registry here) under an obfuscated name: a tap on a row (found by the details lookup) selects or unselects its key (from the key provider).
// a = the selection, c = clearSelection, m = setItemsSelected, i = redraws the rows.
package B3;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

public class g_2 extends B_2 {
    public final LinkedHashSet<Object> a = new LinkedHashSet<>();
    private final RecyclerView recyclerView;

    public g_2(RecyclerView recyclerView, q_2 keyProvider, s6.T_2 detailsLookup) {
        this.recyclerView = recyclerView;
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    int position = detailsLookup.a(e).getPosition();
                    Object key = position == RecyclerView.NO_POSITION ? null : keyProvider.m(position);
                    if (key != null) {
                        if (!a.remove(key)) {
                            a.add(key);
                        }
                        i();
                    }
                }
                return false;
            }
        });
    }

    public void c() {
        a.clear();
        i();
    }

    public void m(Iterable<?> keys) {
        for (Object key : keys) {
            a.add(key);
        }
    }

    public void i() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
