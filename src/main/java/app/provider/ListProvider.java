/*
 * DataProvider whose data is handed out as an ArrayList by getList.
 */
package app.provider;

import java.util.ArrayList;

public interface ListProvider extends DataProvider {
    ArrayList getList();
}
