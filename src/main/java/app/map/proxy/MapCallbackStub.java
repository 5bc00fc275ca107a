/*
 * Receives map callbacks as incoming Binder transactions and forwards them into YLShopMapFragment.
 * Each constructor fixes a type tag (0 marker click, 1 map ready, 2 camera move) and keeps its
 * listener as an untyped target. R switches on the tag and the handler casts target back, so tag
 * and target class must match. The map-ready handler does most of the work. It configures the map
 * through GoogleMapProxy and its UI settings, and registers new stubs for marker clicks, camera
 * moves, move starts and idle. It then attaches the map to the fragment and refreshes it.
 */
package app.map.proxy;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.clearcut.l_2;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.tasks2.DispatchRunnable;

import app.callbacks.ActivityHost;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import app.shop.callbacks.ShopMapFragmentHolder;
import app.shop.callbacks.ShopMapImagePagerListener;

import app.dispatch.FragmentMapHolder;

import holders.UiSettingsHolder;
import listeners.ListenerHolder;
import mapmodel.MarkerDelegate;
import mapmodel.MarkerDelegateProxy;
import mapmodel.ParcelHelper;
import mapinternal.GoogleMapDelegate;
import mapinternal.UiSettingsDelegate;
import mapapi.MarkerHolder;
import mapapi.MapRuntimeException;

public final class MapCallbackStub extends l_2 {

    public final int type;
    /**
     * Holds the listener passed to the constructor; each handler casts it to the class it expects
     * for its own type.
     */
    public final Object target;

    public MapCallbackStub(ShopMapImagePagerListener onMarkerClickListener) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 5);
        this.type = 0;
        this.target = onMarkerClickListener;
    }

    public MapCallbackStub(MapReadyCallback onMapReadyCallback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 5);
        this.type = 1;
        this.target = onMapReadyCallback;
    }

    public MapCallbackStub(FragmentMapHolder onCameraMoveListener) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 5);
        this.type = 2;
        this.target = onCameraMoveListener;
    }

    @Override
    public final boolean R(int code, Parcel data, Parcel reply) {
        switch (this.type) {
            case 0:
                if (code == 1) {
                    // A null binder gives a null marker. A same-process binder yields its
                    // MarkerDelegate directly; otherwise a MarkerDelegateProxy is built on it.
                    IBinder binder = data.readStrongBinder();
                    MarkerDelegate marker;
                    if (binder == null) {
                        marker = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        marker = local instanceof MarkerDelegate ? (MarkerDelegate) local
                                : new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 5);
                    }
                    ParcelHelper.ensureFullyRead(data);
                    boolean visible = this.onMarkerClick(new MarkerHolder(marker));
                    reply.writeNoException();
                    // The click result goes back as int 1 for true or 0 for false, after the
                    // no-exception header.
                    reply.writeInt(visible ? 1 : 0);
                    return true;
                }

                return false;
            case 1:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    GoogleMapDelegate delegate = null;
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        delegate = local instanceof GoogleMapDelegate ? (GoogleMapDelegate) local
                                : new GoogleMapDelegate(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 5);
                    }
                    ParcelHelper.ensureFullyRead(data);
                    // The proxy is built even when the binder was null, so delegate may be null
                    // here.
                    GoogleMapProxy map = new GoogleMapProxy(delegate);
                    this.onMapReady(map);
                    reply.writeNoException();
                    return true;
                }

                return false;
            default:
                // Camera-move calls carry no arguments; code 1 alone triggers onCameraMove.
                if (code == 1) {
                    this.onCameraMove();
                    reply.writeNoException();
                    return true;
                }

                return false;
        }
    }

    /*
     * ShopMapImagePagerListener
     * */

    private boolean onMarkerClick(MarkerHolder marker) {
        // target must be a ShopMapImagePagerListener; its fragment field supplies the bottom sheet
        // checked below.
        ShopMapImagePagerListener onMarkerClickListener = (ShopMapImagePagerListener) this.target;
        YLShopMapFragment fragment = onMarkerClickListener.fragment;
        String tag = YLShopMapFragment.TAG;
        LogInstrumentation.d(tag, "[onMarkerClick]");
        BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheetBehavior;
        // While the bottom sheet is hidden, the click is handled here and the default behaviour runs
        if (bottomSheetBehavior != null && bottomSheetBehavior.state == 5) {
            LogInstrumentation.v(tag, "[showLoading]");
            YLShopFragment shopFragment = null;
            // The loading indicator is shown only when the parent fragment is a YLShopFragment;
            // otherwise that step is skipped and the post still happens.
            ActivityHost parentFragment = fragment.getParentFragment();
            if (parentFragment instanceof YLShopFragment) {
                shopFragment = (YLShopFragment) parentFragment;
            }
            if (shopFragment != null) {
                shopFragment.showLoading();
            }
            // Handler() binds to the current thread's Looper, so DispatchRunnable runs with the
            // fragment and marker only after this callback has returned its result.
            new Handler().post(new DispatchRunnable(12, fragment, marker));
            return false;
        }
        // In any other sheet state nothing is logged or posted.
        return true;
    }

    /*
     * ShopMapFragmentHolder
     * */

    private void onMapReady(GoogleMapProxy map) {
        ShopMapFragmentHolder shopMapFragmentHolder = (ShopMapFragmentHolder) this.target;
        YLShopMapFragment fragment = shopMapFragmentHolder.fragment;
        E_2 delegate = map.delegate;
        // My-location is enabled only when every minimum location permission is granted; any
        // missing permission sends false.
        map.setMyLocationEnabled(fragment.getPermissionManager()
                .checkPermissionStates(PermissionManager.Companion.getMinimumLocationPermissions())
                .getAllGranted());
        // Both UI settings calls write int 0, under codes 3 and 18. The second getUiSettings
        // returns the holder cached by the first, so only one code 25 call is made.
        UiSettingsHolder uiSettings = map.getUiSettings();
        try {
            E_2 settingsDelegate = (UiSettingsDelegate) uiSettings.value;
            Parcel parcel = settingsDelegate.V();
            parcel.writeInt(0);
            settingsDelegate.Z(3, parcel);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
        UiSettingsHolder uiSettingsAgain = map.getUiSettings();
        try {
            E_2 settingsDelegate = (UiSettingsDelegate) uiSettingsAgain.value;
            Parcel parcel = settingsDelegate.V();
            parcel.writeInt(0);
            settingsDelegate.Z(18, parcel);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
        map.setMapType(fragment.mapType);
        // Each registration below builds a new stub, writes it as a strong binder and sends it
        // with its own code: 30 for marker click, 96 for move-started (type 0), 99 for idle (type
        // 1) and 97 for camera move. A RemoteException aborts the rest of the setup, and earlier
        // calls are not undone.
        ShopMapImagePagerListener markerClickListener = new ShopMapImagePagerListener(fragment);
        try {
            MapCallbackStub stub = new MapCallbackStub(markerClickListener);
            Parcel parcel = delegate.V();
            ParcelHelper.writeStrongBinder(parcel, stub);
            delegate.Z(30, parcel);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
        ListenerHolder moveStartedHolder = new ListenerHolder();
        try {
            CameraListenerStub stub = new CameraListenerStub(moveStartedHolder, 0);
            Parcel parcel = delegate.V();
            ParcelHelper.writeStrongBinder(parcel, stub);
            delegate.Z(96, parcel);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
        ListenerHolder idleHolder = new ListenerHolder();
        try {
            CameraListenerStub stub = new CameraListenerStub(idleHolder, 1);
            Parcel parcel = delegate.V();
            ParcelHelper.writeStrongBinder(parcel, stub);
            delegate.Z(99, parcel);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
        // onCameraMove reads first as the fragment and second as the map, so this argument order
        // matters.
        FragmentMapHolder cameraMoveHolder = new FragmentMapHolder(14, fragment, map);
        try {
            MapCallbackStub stub = new MapCallbackStub(cameraMoveHolder);
            Parcel parcel = delegate.V();
            ParcelHelper.writeStrongBinder(parcel, stub);
            delegate.Z(97, parcel);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e, 0);
        }
        // This is assigned before the resume-dependent steps; the final branch reads it back
        // through fragment.map.
        fragment.map = map;
        // Only a resumed fragment reselects its current cell, passing true; when there is no
        // current cell, nothing is selected.
        if (fragment.isResumed()) {
            YLShopDetailData currentCell = fragment.getViewModel().getCurrentCell();
            if (currentCell != null) {
                fragment.selectCell(currentCell.getId(), true);
            }
        }
        fragment.refreshMap();
        // showMap runs only once the cells LiveData holds a value, while refreshMap above always
        // runs.
        if (fragment.getViewModel().getCells().getValue() != null) {
            fragment.getViewModel().showMap();
        }
        // A fragment that is not resumed gets an argument-free code 14 call on the map delegate,
        // made only when fragment.map is set.
        if (!fragment.isResumed()) {
            GoogleMapProxy currentMap = fragment.map;
            if (currentMap != null) {
                try {
                    E_2 mapDelegate = currentMap.delegate;
                    mapDelegate.Z(14, mapDelegate.V());
                } catch (RemoteException e) {
                    throw new MapRuntimeException(e, 0);
                }
            }
        }
    }

    /*
     * * FragmentMapHolder
     * */

    private void onCameraMove() {
        FragmentMapHolder onCameraMoveListener = (FragmentMapHolder) this.target;
        YLShopMapFragment fragment = (YLShopMapFragment) onCameraMoveListener.first;
        GoogleMapProxy map = (GoogleMapProxy) onCameraMoveListener.second;
        LogInstrumentation.d(YLShopMapFragment.TAG, "[onCameraMoveListener]");
        // Each move re-reads the camera position through a code 1 call and pushes its zoom into
        // the view model.
        fragment.getViewModel().setZoomLevel(map.getCameraPosition().zoom);
    }

}
