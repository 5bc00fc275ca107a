// Stand-in: com.google.android.gms.location.LocationServices of play-services-location. Its real clients hand every call to the Google Play services app, which Robolectric has not, so their tasks never finish; these clients answer here: the settings are satisfied, geofences are accepted, and a position given to feed(Location) becomes the last location and goes to each registered LocationCallback.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class LocationServices {
    private static Location lastLocation;
    private static final Map<LocationCallback, Looper> callbacks = new LinkedHashMap<>();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(FusedLocationProviderClient.class);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return client(SettingsClient.class);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return client(GeofencingClient.class);
    }

    /** A position of the device: the last location from now on, and an update to every callback. */
    public static synchronized void feed(Location location) {
        lastLocation = location;
        for (Map.Entry<LocationCallback, Looper> entry : new ArrayList<>(callbacks.entrySet())) {
            new Handler(entry.getValue()).post(() -> entry.getKey().onLocationResult(LocationResult.create(Collections.singletonList(location))));
        }
    }

    private static <T> T client(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
                default: return answer(method.getName(), args);
            }
        }));
    }

    private static synchronized Object answer(String name, Object[] args) {
        if (name.equals("getLastLocation")) {
            return Tasks.forResult(lastLocation);
        } else if (name.equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationCallback) {
            callbacks.put((LocationCallback) args[1], (Looper) args[2]);
        } else if (name.equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
            callbacks.remove(args[0]);
        }
        return Tasks.forResult(null);
    }
}
