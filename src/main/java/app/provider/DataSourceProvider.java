/*
 * DataProvider offering its items as a Collection, plus createFlow per request.
 */
package app.provider;

import java.util.Collection;

public interface DataSourceProvider extends DataProvider {
    Qa.e_2 createFlow(ib.c_2 request);
    Collection getItems();
}
