/*
 * Two-argument predicate, shared as DISTANCE_COMPARATOR, that tells whether a new location lies
 * less than 50 meters from the old one.
 */
package app.purchase;

import android.location.Location;

public final class NearbyLocationComparator extends va.n_2 implements ua.n_2 {
    public static final NearbyLocationComparator DISTANCE_COMPARATOR = new NearbyLocationComparator(2);

    public NearbyLocationComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Location location = (Location) obj;
        Location location2 = (Location) obj2;
        va.l_2.e(location, "old");
        va.l_2.e(location2, "new");
        // distanceTo measures in meters: locations 30 m apart give true, exactly 50 m apart give
        // false.
        return Boolean.valueOf(location2.distanceTo(location) < 50.0f);
    }
}
