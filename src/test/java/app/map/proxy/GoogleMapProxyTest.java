/*
 * Checks that GoogleMapProxy turns two map calls into binder transactions and reads their replies,
 * using a scripted local Binder in place of the maps service. FakeMapService goes into a
 * GoogleMapDelegate, which the proxy wraps. Each test sets the fake's fields, calls the proxy,
 * then compares the transaction codes the fake recorded. The camera position reply carries a
 * presence flag before the parcelled position, the UI settings reply carries a binder, and a
 * scripted RemoteException must surface as a MapRuntimeException that has it as its cause.
 */
package app.map.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import holders.UiSettingsHolder;
import mapapi.MapRuntimeException;
import mapinternal.GoogleMapDelegate;
import mapinternal.UiSettingsDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop map reads the camera position and the UI settings of the map through these calls. */
@RunWith(RobolectricTestRunner.class)
public class GoogleMapProxyTest {

    /** Stands in for the maps service: records each transaction code and answers from a script. */
    private static final class FakeMapService extends Binder {
        /**
         * Codes in arrival order; tests compare the exact list, so an extra call or a missing
         * cached call shows up here.
         */
        final List<Integer> codes = new ArrayList<>();
        /**
         * When set, every transaction throws it before writing any reply, standing in for a
         * service that has gone away.
         */
        RemoteException failure;
        CameraPosition position;
        IBinder uiSettings;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            codes.add(code);
            if (failure != null) {
                throw failure;
            }
            // The no-exception header comes before any payload, because the caller reads the
            // exception status from the reply first.
            reply.writeNoException();
            if (code == 1) {
                if (position == null) {
                    // Flag 0 and no body mean no position; flag 1 is followed by the position
                    // written by CameraPosition's own Parcelable writer.
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    position.writeToParcel(reply, 0);
                }
            } else if (code == 25) {
                reply.writeStrongBinder(uiSettings);
            }
            // Every code counts as handled, so codes other than 1 and 25 get a reply holding only
            // the no-exception header.
            return true;
        }
    }

    private static GoogleMapProxy proxyOf(FakeMapService service) {
        // The descriptor is the interface token the delegate writes into each request; the fake
        // never reads the request data, so it is not checked here.
        return new GoogleMapProxy(new GoogleMapDelegate(service, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 5));
    }

    @Test
    public void getCameraPositionAsksCodeOneAndReadsTheFlaggedPosition() {
        FakeMapService service = new FakeMapService();
        GoogleMapProxy map = proxyOf(service);

        // Zoom 14.5 with tilt and bearing 0; the zoom check shows the float survived the parcel
        // round trip unchanged.
        service.position = new CameraPosition(new LatLng(35.68, 139.76), 14.5f, 0f, 0f);
        CameraPosition read = map.getCameraPosition();
        assertEquals(service.position, read);
        assertEquals(14.5f, read.zoom, 0f);

        // A 0 flag in the reply means no position.
        service.position = null;
        assertNull(map.getCameraPosition());
        // Two reads send two code-1 transactions: the position is fetched each time, unlike the UI
        // settings.
        assertEquals(List.of(1, 1), service.codes);
    }

    @Test
    public void getUiSettingsAsksCodeTwentyFiveOnceAndWrapsTheReturnedBinder() {
        FakeMapService service = new FakeMapService();
        service.uiSettings = new Binder();
        GoogleMapProxy map = proxyOf(service);

        UiSettingsHolder settings = map.getUiSettings();
        assertTrue(settings.value instanceof UiSettingsDelegate);
        // The delegate wraps the very binder object that the fake wrote into the reply.
        assertSame(service.uiSettings, ((UiSettingsDelegate) settings.value).asBinder());

        // The holder is kept: a second call sends nothing.
        assertSame(settings, map.getUiSettings());
        assertEquals(List.of(25), service.codes);
    }

    @Test
    public void aRemoteExceptionComesOutAsTheMapRuntimeExceptionWrappingIt() {
        FakeMapService service = new FakeMapService();
        service.failure = new RemoteException("maps service gone");
        GoogleMapProxy map = proxyOf(service);

        try {
            map.getCameraPosition();
            fail("expected MapRuntimeException");
        } catch (MapRuntimeException e) {
            // The cause is the same RemoteException instance the fake threw, not a new exception.
            assertSame(service.failure, e.getCause());
        }
        try {
            map.getUiSettings();
            fail("expected MapRuntimeException");
        } catch (MapRuntimeException e) {
            assertSame(service.failure, e.getCause());
        }
        // After a failed getUiSettings, the proxy's cached holder field is still null.
        assertNull(map.getUiSettings);
    }
}
