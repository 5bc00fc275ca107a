/*
 * Carries out one deferred action chosen by an integer code, so a single Runnable type can be
 * posted for many unrelated jobs. The constructor fixes the code, a target and a payload, and
 * run() switches on the code and casts both objects to the types that branch expects, so each code
 * must be paired with matching objects. The branches cover several kinds of work: completing task
 * sources, returning a barcode scan result to the capture activity, and sending player events to
 * listeners. Others update shop list and map fragments, do camera capture bookkeeping and apply
 * timeline and position updates. Any code outside 0 to 28 falls to the default branch.
 */
package app.tasks2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Size;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.E_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.telretor.view.YLBioViewHolder$setupCarouselView$1$1;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import B.M_2;
import B.k0_2;

import dormetec.Z_2;

import s2.c0_2;

import s6.R3_2;
import s6.m0_2;
import s6.q5_2;

import t.P_2;

import z.Q_2;
import z.T_2;
import z.X_2;
import z.a0_2;
import z.d0_2;
import z.g0_2;

import z2.F_2;

/**
 * Runs one of several deferred actions; {@code type} selects which one.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); being final, one instance always performs the same action
     * however often it runs.
     */
    public final int type;
    /**
     * Target and payload are cast inside run() to whatever the selected branch needs, so a pairing
     * that doesn't match the code fails with ClassCastException only when run() executes, not at
     * construction.
     */
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Both locals start null: shopFragment stays null unless the map fragment's parent is a
        // YLShopFragment, and imagePath stays null unless the scan image is written, which lets
        // later checks skip those steps.
        YLShopFragment shopFragment = null;
        String imagePath = null;
switch (this.type) {
                case 0:
                    // The value of firebaseMessaging.a() goes to completionSource.b, and any
                    // exception it throws goes to completionSource.a instead, so the source gets
                    // one outcome either way.
                    K6.i_2 completionSource = (K6.i_2) this.payload;
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                    cb.c_2 unusedInstance = FirebaseMessaging.k;
                    try {
                        completionSource.b(firebaseMessaging.a());
                        return;
                    } catch (Exception e) {
                        completionSource.a(e);
                        return;
                    }
                case 1:
                    // Same pattern as code 0, with the value coming from PendingTask.get().
                    K6.i_2 completionSource2 = (K6.i_2) this.payload;
                    PendingTask pendingTask = (PendingTask) this.target;
                    try {
                        completionSource2.b(pendingTask.get());
                        return;
                    } catch (Exception e) {
                        completionSource2.a(e);
                        return;
                    }
                case 2:
                    // The scan handler's d flag decides whether a frame image is saved alongside
                    // the decoded text.
                    h9.j scanHandler = (h9.j) ((cb.c_2) this.target).T;
                    boolean saveImage = scanHandler.d;
                    h9.a_2 scanData = (h9.a_2) this.payload;
                    CaptureActivity activity = scanHandler.a;
                    if (saveImage) {
                        h9.s_2 scanImage = scanData.b;

                        int width = scanImage.a.b;
                        int height = scanImage.a.c;
                        // The crop rectangle spans the whole frame, so compressToJpeg encodes
                        // every pixel.
                        Rect rect = new Rect(0, 0, width, height);

                        YuvImage yuv_image = new YuvImage(scanImage.a.a, scanImage.b, scanImage.a.b, scanImage.a.c, null);
                        ByteArrayOutputStream output_stream = new ByteArrayOutputStream();
                        // The frame goes through a quality-90 JPEG only so BitmapFactory can
                        // decode it, since YuvImage offers no direct conversion to a Bitmap.
                        yuv_image.compressToJpeg(rect, 90, output_stream);
                        byte[] byte_array = output_stream.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 2 halves each dimension, so a 1280x720 frame decodes to
                        // 640x360, a quarter of the pixels.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(byte_array, 0, byte_array.length, options);

                        // Rotate the image based on camera orientation
                        if (scanImage.c != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(scanImage.c);
                            // createBitmap returns a rotated copy; for 90 or 270 degrees width and
                            // height swap, so 640x360 becomes 360x640.
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                        }

                        // Save the image to cache.
                        try {
                            // createTempFile inserts a unique part between prefix and suffix, so
                            // repeated scans don't overwrite each other's images in the cache
                            // directory.
                            File temporary = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                            FileOutputStream fos = new FileOutputStream(temporary);
                            // The saved copy uses JPEG quality 100, so only the earlier quality-90
                            // pass loses detail.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                            imagePath = temporary.getAbsolutePath();
                        } catch (IOException e) {
                            // A failed write is only logged and leaves imagePath null, so the
                            // result is still returned, just without SCAN_RESULT_IMAGE_PATH.
                            LogInstrumentation.w("j", "Unable to create temporary file and store bitmap! " + e);
                        }
                    }

                    // The result intent uses the scan action string with the extra keys its
                    // callers read; the decoded text and the format name are always set.
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    intent.putExtra("SCAN_RESULT", scanData.a.a);
                    C8.m_2 scanFormat = scanData.a;
                    intent.putExtra("SCAN_RESULT_FORMAT", scanFormat.d.toString());

                    // Allow the raw bytes to be returned too
                    scanFormat = scanData.a;
                    byte[] bytes = scanFormat.b;
                    // Raw bytes are added only when present and non-empty, so a zero-length array
                    // is left out rather than sent.
                    if (bytes != null && bytes.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", bytes);
                    }

                    // Allow the result metadata to be returned too
                    Map<C8.n_2, Object> metadata = scanFormat.e;
                    // Each metadata extra is optional and added only when its key is present; the
                    // casts require ORIENTATION to map to a Number, ERROR_CORRECTION_LEVEL to a
                    // String and BYTE_SEGMENTS to an Iterable of byte arrays.
                    if (metadata != null) {
                        C8.n_2 orientation = C8.n_2.UPC_EAN_EXTENSION;
                        if (metadata.containsKey(orientation)) {
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(orientation).toString());
                        }
                        C8.n_2 orientationmetadata = C8.n_2.ORIENTATION;
                        Number orientationNumber = (Number) metadata.get(orientationmetadata);
                        if (orientationNumber != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", orientationNumber.intValue());
                        }
                        C8.n_2 ecclevelmetadata = C8.n_2.ERROR_CORRECTION_LEVEL;
                        String ecLevel = (String) metadata.get(ecclevelmetadata);
                        if (ecLevel != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                        }
                        C8.n_2 bytesegmentmetadata = C8.n_2.BYTE_SEGMENTS;
                        Iterable<byte[]> byteSegments = (Iterable<byte[]>) metadata.get(bytesegmentmetadata);
                        if (byteSegments != null) {
                            // Segments get numbered keys in iteration order, so two segments
                            // become SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                            int i = 0;
                            for (byte[] byteSegment : byteSegments) {
                                intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment);
                                i++;
                            }
                        }
                    }
                    if (imagePath != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                    }

                    // setResult only records the intent on the capture activity; the calling
                    // activity receives it when the capture activity finishes.
                    activity.setResult(Activity.RESULT_OK, intent);
                    scanHandler.a();
                    return;
                case 3:
                    androidx.room.y_2 transactionLock = (androidx.room.y_2) this.target;

                    Runnable runnable = (Runnable)this.payload;
                    // getClass() forces a NullPointerException on a null target before the
                    // runnable starts.
                    transactionLock.getClass();
                    try {
                        // transactionLock.a() sits in the finally block, so it is reached even
                        // when the runnable throws.
                        runnable.run();
                        return;
                    } finally {
                        transactionLock.a();
                    }
                case 4:
                    YLAuthActivity.Companion unused = YLAuthActivity.Companion;
                    SurfaceTexture $texture = (SurfaceTexture) this.target;
                    va.l_2.e($texture, "$texture");
                    // The texture is always stored; the video size is updated only when a payload
                    // is given, so a null payload keeps whatever size GLSupport already had.
                    YLAuthActivity.GLSupport.INSTANCE.setSurfaceTexture($texture);
                    s2.s_2 videoSize = (s2.s_2) this.payload;
                    if (videoSize != null) {
                        YLAuthActivity.GLSupport.INSTANCE.setVideoSize(videoSize.i0, videoSize.j0);
                        return;
                    }
                    return;
                case 5:
                    m9.h_2 playerBridge = (m9.h_2) this.target;
                    va.l_2.e(playerBridge, "this$0");
                    m9.a_2 qualityChange = (m9.a_2) this.payload;
                    // Codes 5 to 9 share one shape: read the listener collection from the bridge's
                    // a field and call one callback on every listener, passing getInstance() as
                    // the source.
                    q9.g_2 listeners = playerBridge.a;
                    // Listeners are called one after another on the running thread; an exception
                    // from one ends the loop, so later listeners miss that event.
                    for (n9.a_2 i : listeners.getListeners()) {
                        i.onPlaybackQualityChange(listeners.getInstance(), qualityChange);
                    }
                    return;
                case 6:
                    m9.h_2 playerBridge2 = (m9.h_2) this.target;
                    va.l_2.e(playerBridge2, "this$0");
                    m9.b_2 rateChange = (m9.b_2) this.payload;
                    q9.g_2 listeners2 = playerBridge2.a;
                    for (n9.a_2 i : listeners2.getListeners()) {
                        i.onPlaybackRateChange(listeners2.getInstance(), rateChange);
                    }
                    return;
                case 7:
                    m9.h_2 playerBridge3 = (m9.h_2) this.target;
                    va.l_2.e(playerBridge3, "this$0");
                    String $videoId = (String) this.payload;
                    va.l_2.e($videoId, "$videoId");
                    q9.g_2 listeners3 = playerBridge3.a;
                    for (n9.a_2 i : listeners3.getListeners()) {
                        i.onVideoId(listeners3.getInstance(), $videoId);
                    }
                    return;
                case 8:
                    m9.h_2 playerBridge4 = (m9.h_2) this.target;
                    va.l_2.e(playerBridge4, "this$0");
                    m9.c_2 errorEvent = (m9.c_2) this.payload;
                    q9.g_2 listeners4 = playerBridge4.a;
                    for (n9.a_2 i : listeners4.getListeners()) {
                        i.onError(listeners4.getInstance(), errorEvent);
                    }
                    return;
                case 9:
                    m9.h_2 playerBridge5 = (m9.h_2) this.target;
                    va.l_2.e(playerBridge5, "this$0");
                    m9.d_2 stateEvent = (m9.d_2) this.payload;
                    q9.g_2 listeners5 = playerBridge5.a;
                    for (n9.a_2 i : listeners5.getListeners()) {
                        i.onStateChange(listeners5.getInstance(), stateEvent);
                    }
                    return;
                case 10:
                    YLBioViewHolder$setupCarouselView$1$1 this$0 = (YLBioViewHolder$setupCarouselView$1$1) this.target;
                    va.l_2.e(this$0, "this$0");
                    RecyclerView.Recycler $recycler = (RecyclerView.Recycler) this.payload;
                    va.l_2.e($recycler, "$recycler");
                    // All views go back to the recycler first, then clear() empties its scrap and
                    // cache so none of the old views are reused, and pendingNotify is raised
                    // afterwards.
                    this$0.removeAndRecycleAllViews($recycler);
                    $recycler.clear();
                    this$0.pendingNotify = true;
                    return;
                case 11:
                    YLShopFragment.Companion shopCompanion = YLShopFragment.Companion;
                    YLShopFragment this$02 = (YLShopFragment) this.target;
                    va.l_2.e(this$02, "this$0");
                    YLShopListCell $cell = (YLShopListCell) this.payload;
                    va.l_2.e($cell, "$cell");
                    // The cell is expanded to its section's cells, and those are set on the
                    // adapter at the cell's section index.
                    this$02.sectionAdapter.setSectionCells(this$02.sectionSource().getSectionCells($cell), $cell.getSectionIndex());
                    return;
                case 12:
                    YLShopMapFragment.Companion mapCompanion = YLShopMapFragment.Companion;
                    YLShopMapFragment this$03 = (YLShopMapFragment) this.target;
                    va.l_2.e(this$03, "this$0");
                    A6.a_2 $marker = (A6.a_2) this.payload;

                    Object param = null;
                    try {
                        // The marker's tag is fetched through a binder call on its delegate with
                        // transaction code 30; a RemoteException is rethrown wrapped in A6.c_2.
                        E_2 markerDelegate = (q6.f_2) $marker.a;
                        Parcel parcel = markerDelegate.U(30, markerDelegate.V());
                        f6.a_2 wrapper = f6.b_2.S(parcel.readStrongBinder());
                        parcel.recycle();
                        param = f6.b_2.T(wrapper);
                    } catch (RemoteException e) {
                        throw new A6.c_2(e, 0);
                    }
                    // The tag must print as a decimal integer; a null tag becomes the text "null",
                    // and Integer.parseInt then throws NumberFormatException.
                    int tag = Integer.parseInt(String.valueOf(param));

                    LogInstrumentation.d(YLShopMapFragment.TAG, app.lambda.U_2.i(tag, "[onMarkerClick] tag="));
                    // Only in Map transition mode, and only when the pager isn't already on the
                    // tapped shop, does the click move the pager and send analytics; every other
                    // case falls through to hiding the loading indicator below.
                    if (this$03.transitionType() == YLShopFragment.MapTransitionType.Map) {
                        FragmentShopMapBinding fragmentShopMapBinding = this$03.binding;
                        if (fragmentShopMapBinding == null) {
                            va.l_2.k("binding");
                            throw null;
                        } else if (fragmentShopMapBinding.shopList.getCurrentItem() != tag) {
                            FragmentShopMapBinding fragmentShopMapBinding2 = this$03.binding;
                            if (fragmentShopMapBinding2 == null) {
                                va.l_2.k("binding");
                                throw null;
                            }
                            fragmentShopMapBinding2.shopList.setCurrentItem(tag);
                            // setCurrentItem is called even for a negative tag, but the cell
                            // lookup and analytics need a tag of 0 or above; tag -1 moves the
                            // pager and returns.
                            if (tag > -1) {
                                YLShopDetailData cell = this$03.cells().getCell(tag);
                                if (cell != null) {
                                    LogInstrumentation.v(YLShopMapFragment.TAG, "[sendEventForShopMapPin] cell=" + cell);
                                    Fragment parentFragment = this$03.getParentFragment();
                                    if (parentFragment instanceof YLShopFragment) {
                                        shopFragment = (YLShopFragment) parentFragment;
                                    }
                                    if (shopFragment != null) {
                                        String categoryStr = null;
                                        // Category and label stay null when the cell has no
                                        // analytics event, and are passed on as null.
                                        if (cell.getAnalyticsEvent() != null)
                                            categoryStr = cell.getAnalyticsEvent().getCategory();
                                        String labelStr = null;
                                        if (cell.getAnalyticsEvent() != null)
                                            labelStr = cell.getAnalyticsEvent().getLabel();
                                        shopFragment.sendEventForShopMapPin(categoryStr, labelStr);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the transition type isn't Map or the pager already shows the
                    // tagged item; loading is hidden only if the parent fragment is a
                    // YLShopFragment.
                    LogInstrumentation.v(YLShopMapFragment.TAG, "[hideLoading]");
                    Fragment parentFragment2 = this$03.getParentFragment();
                    if (parentFragment2 instanceof YLShopFragment) {
                        shopFragment = (YLShopFragment) parentFragment2;
                    }
                    if (shopFragment != null) {
                        shopFragment.hideLoading();
                        return;
                    }
                    return;
                case 13:
                    t.h_2 captureSession = (t.h_2) this.target;
                    K.c_2 registry = captureSession.w_3;
                    ((HashSet) registry.b).remove((B.i_2) this.payload);
                    ((ArrayMap) registry.c).remove((B.i_2) this.payload);
                    return;
                case 14:
                    t.h_2 captureSession2 = (t.h_2) this.target;
                    // The long from n() is read on the running thread before it is passed along
                    // with the session and the payload to E.f_2.f.
                    long nanos = captureSession2.n();
                    E.f_2.f(true, R3_2.b(new G5.f_2(2, nanos, captureSession2)), (q1.h_2) this.payload, m0_2.a());
                    return;
                case 15:
                    ((B.i_2) this.target).b((Z_2) this.payload);
                    return;
                case 16:
                    ((B.i_2) this.target).c((X7.e_2) this.payload);
                    return;
                case 17:
                    t.f_2 conditionSet = (t.f_2) this.target;
                    conditionSet.getClass();
                    // Matching conditions are collected first and removed after the loop, because
                    // removing from a HashSet while its iterator is active throws
                    // ConcurrentModificationException.
                    HashSet matched = new HashSet();
                    Iterator it = ((HashSet) conditionSet.b).iterator();
                    while (it.hasNext()) {
                        t.g_2 condition = (t.g_2) it.next();
                        if (condition.b((TotalCaptureResult) this.payload)) {
                            matched.add(condition);
                        }
                    }
                    // Every condition that matches this capture result is dropped, so each one is
                    // tested only until its first match.
                    if (!matched.isEmpty()) {
                        ((HashSet) conditionSet.b).removeAll(matched);
                    }
                    return;
                case 18:
                    t.n_2 useCaseManager = (t.n_2) this.target;
                    String str = (String) this.payload;
                    // The lane's d flag is cleared, and the entry leaves the map only when c is
                    // also false, so an entry with c set stays registered; v() runs afterwards
                    // whether or not the key existed.
                    useCaseManager.e("Use case " + str + " INACTIVE");
                    LinkedHashMap linkedHashMap = (LinkedHashMap) useCaseManager.S.T;
                    if (linkedHashMap.containsKey(str)) {
                        k0_2 lane = (k0_2) linkedHashMap.get(str);
                        lane.d = false;
                        if (!lane.c) {
                            linkedHashMap.remove(str);
                        }
                    }
                    useCaseManager.v();
                    return;
                case 19:
                    AbsListView $view = (AbsListView) this.target;
                    va.l_2.e($view, "$view");
                    YLProductDetailVerticalFragment this$04 = (YLProductDetailVerticalFragment) this.payload;
                    va.l_2.e(this$04, "this$0");
                    // smoothScrollToPosition only starts an animated scroll, so reloadItemData
                    // runs before the list reaches scrollPosition.
                    $view.smoothScrollToPosition(this$04.scrollPosition);
                    this$04.reloadItemData();
                    return;
                case 20:
                    ((M2.f_2) this.payload).a(((v2.k_2) this.target).d());
                    return;
                case 21:
                    l5.n_2 subscription = (l5.n_2) this.target;
                    subscription.getClass();
                    ((M_2) this.payload).r(subscription);
                    return;
                case 22:
                    z.v_2 imageProcessor = (z.v_2)this.target;
                    T_2 imageFrame = (T_2) this.payload;

                    boolean isClosed;
                    // The closed flag is copied under the lock h and only the copy is used, so the
                    // lock isn't held during processing.
                    synchronized (imageProcessor.h) {
                        isClosed = imageProcessor.i;
                    }
                    if (!isClosed) {
                        Size size = new Size(imageFrame.getWidth(), imageFrame.getHeight());
                        // g must be non-null here and its map must hold an entry; the first key in
                        // iteration order becomes the capture id and its value the stage id, so a
                        // map with several entries uses only one.
                        imageProcessor.g.getClass();
                        String captureId = (String) imageProcessor.g.a().a.keySet().iterator().next();
                        Integer stageId = (Integer)imageProcessor.g.a().a.get(captureId);
                        stageId.getClass();

                        Q_2 topCaptureStage = imageProcessor.g;
                        g0_2 processingRequest = new g0_2(imageFrame, size, topCaptureStage);
                        // g is cleared once wrapped, so each stored stage serves one frame; a
                        // second frame arriving before g is set again fails at the getClass()
                        // check.
                        imageProcessor.g = null;

                        List<Integer> stageIds = Collections.singletonList(stageId);

                        P_2 request = new P_2(captureId, stageIds);
                        request.a(processingRequest);
                        try {
                            // A failure from the processing call is swallowed after logging the
                            // tag, so the flag reset and e() below still run.
                            imageProcessor.b.d(request);
                        } catch (Exception e) {
                            e.getMessage();
                            q5_2.a("CaptureProcessorPipeline");
                        }
                    }

                    // j is cleared under the same lock, and e() is called whether the processor
                    // was closed or the request failed.
                    synchronized (imageProcessor.h) {
                        imageProcessor.j = false;
                    }

                    imageProcessor.e();
                    return;
                case 23:
                    ((Q5.a_2) this.target).j();
                    Q5.a_2 releasable = (Q5.a_2) this.payload;
                    if (releasable != null) {
                        releasable.j();
                        return;
                    }
                    return;
                case 24:
                    X_2 stop = (X_2) this.target;
                    stop.getClass();
                    ((M_2) this.payload).r(stop);
                    return;
                case 25:
                    ((a0_2) this.target).f((g7.m_2) this.payload);
                    return;
                case 26:
                    ((d0_2) this.target).a();
                    // The payload is completed with null only after the target's a() returns; with
                    // a null payload nothing is completed.
                    q1.h_2 completion = (q1.h_2) this.payload;
                    if (completion != null) {
                        completion.a(null);
                        return;
                    }
                    return;
                case 27:
                    d0_2 session = (d0_2) ((cb.e_2) this.target).T;
                    ((M_2) this.payload).r(session);
                    return;
                case 28:
                    z2.z_2 this$05 = (z2.z_2)this.target;
                    z2.C_2 update = (z2.C_2) this.payload;
                    boolean positionDiscontinuity = false;
                    long contentPosition = -9223372036854775807L; /* C.TIME_UNSET */
                    // H counts outstanding operations: each update subtracts its c, and results
                    // are applied only when the count reaches zero. With H at 3, an update with c
                    // of 2 leaves 1 and returns, and a later update with c of 1 brings it to 0 and
                    // applies.
                    int activeCommandCount = this$05.H - update.c;
                    this$05.H = activeCommandCount;
                    if (update.d) {
                        this$05.I = update.e;
                        this$05.J = true;
                    }
                    if (update.f) {
                        this$05.K = update.g;
                    }
                    if (activeCommandCount == 0) {
                        c0_2 timeline = update.b.a;
                        // Going from a current timeline whose p() is false to a new one whose p()
                        // is true resets k0 to -1 and l0 to 0.
                        if (!this$05.j0.a.p() && timeline.p()) {
                            this$05.k0 = -1;
                            this$05.l0 = 0;
                        }
                        if (!timeline.p()) {
                            List list = Arrays.asList(((z2.U_2) timeline).Z);
                            // The timeline's Z list must have the same length as o; each entry of
                            // o then takes the element at the same index.
                            v2.b_2.j(list.size() == this$05.o.size());
                            for (int i = 0; i < list.size(); i++) {
                                ((z2.y_2) this$05.o.get(i)).b = (c0_2) list.get(i);
                            }
                        }
                        if (this$05.J) {
                            // A discontinuity is reported only when J was set and either the id in
                            // update.b.b or the position d differs from the current j0 values.
                            if (!update.b.b.equals(this$05.j0.b) || update.b.d != this$05.j0.r) {
                                positionDiscontinuity = true;
                            }
                            if (positionDiscontinuity) {
                                // When the timeline's p() or b.a() is true the position is used as
                                // is; otherwise the period's W offset is added, so a position of
                                // 5000 with an offset of 2000 gives 7000.
                                if (timeline.p() || update.b.b.a()) {
                                    contentPosition = update.b.d;
                                } else {
                                    timeline.g((Object) update.b.b.a, this$05.n);
                                    contentPosition = update.b.d + this$05.n.W;
                                }
                            }
                        } else {
                            positionDiscontinuity = false;
                        }
                        // J is cleared before X runs, so the next completed batch starts fresh;
                        // without a discontinuity contentPosition keeps its unset value.
                        this$05.J = false;
                        this$05.X(update.b, 1, this$05.K, false, positionDiscontinuity, this$05.I, contentPosition, -1, false);
                        return;
                    }
                    return;
                default:
                    // Any code outside 0 to 28 lands here; task.b(true) runs in a finally block so
                    // it happens even when delivery throws, and a z2.j failure is logged and
                    // rethrown unchecked.
                    z2.T_2 task = (z2.T_2) this.payload;
                    ((F_2)this.target).getClass();
                    try {
                        synchronized (task) {
                        }
                        try {
                            task.a.d(task.d, task.e);
                        } finally {
                            task.b(true);
                        }
                    } catch (z2.j e) {
                        v2.b_2.p("Unexpected error delivering message on external thread.", e);
                        throw new RuntimeException(e);
                    }
                    return;
            }
    }
}
