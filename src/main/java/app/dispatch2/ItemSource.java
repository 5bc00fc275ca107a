/*
 * Exposes entries either as a whole list or one at a time by index.
 */
package app.dispatch2;

import java.util.List;

public interface ItemSource {
    app.items.ListEntry getItemAt(int index);

    List getItems();
}
