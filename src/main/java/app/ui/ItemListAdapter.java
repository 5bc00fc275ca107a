/*
 * Base list adapter whose subclasses receive their items through setItems.
 */
package app.ui;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class ItemListAdapter extends BaseAdapter {
    public abstract void setItems(List items);
}
