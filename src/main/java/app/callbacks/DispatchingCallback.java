/*
 * Bundles many unrelated callbacks into one class: each instance stores a kind number and a target
 * object, and most interface methods switch on kind to cast target to the type that branch
 * expects, then run that branch's body with the incoming event. Both fields are final, so an
 * instance keeps the behaviour chosen at construction, and a kind that matches no case in a method
 * falls into that method's default branch. Event data arrives through the method argument, while
 * target supplies the object being notified or updated, such as a fragment, a camera component, a
 * player value or a billing mapper. The larger bodies handle permission results, camera session
 * hand-offs, image delivery, and an HTTP POST of a gzipped JSON payload in send.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.x0_2;

import imaging.CallbackResult;
import app.dispatch2.ResultCallback;
import imaging.ZslProcessor;
import app.lambda.SwitchLambda;
import logging.Logger;
import logging.TransportLog;
import app.dispatch3.SwitchingLambda;
import purchase.PurchaseCoroutine;
import app.tasks2.DispatchRunnable;
import app.shop.callbacks.YLShopLocationHandler;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.telretor.view.YLBioViewHolder;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

public final class DispatchingCallback implements CaptureSessionListener,
        results.ValueConsumer,
        tasks.OnCompleteListener,
        consumers.ActivityResultCallback,
        tasks.OnSuccessListener,
        futures.CaptureListener,
        ResultCallback,
        overscroll.OverScrollListener,
        camera.ImageAnalyzer,
        media.MediaListener {
    // Selects which of the merged callbacks this instance carries out.
    public final int kind;
    /**
     * The object each branch acts on; its real type depends on kind, and each branch casts it
     * without checking, so a mismatched pair fails with ClassCastException at the first call.
     */
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 16 and stores the function as a runtime.Lambda, the type addPendingEvent casts
     * target to; the cast here throws if the function is not a runtime.Lambda.
     */
    public DispatchingCallback(functions.Function2 function2) {
        this.kind = 16;
        this.target = (runtime.Lambda) function2;
    }

    @Override
    public Object onCaptureSessionStart(futures.CaptureSession session) {
        // Each case stores or hands off the session and returns a label string naming the
        // operation as this method's result.
        switch (kind) {
            case 13: {
                sessions.SessionConfigHolder holder = (sessions.SessionConfigHolder) target;
                // getClass() forces a NullPointerException here if target is null, before the
                // executor is touched.
                holder.getClass();
                // The session is not used on this thread: a DispatchRunnable of kind 14 carries
                // holder and session to holder.executor, so the work runs later on that executor.
                holder.executor.execute(new DispatchRunnable(14, holder, session));
                return "updateSessionConfigAsync";
            }
            case 17: {
                capture.RepeatingRequestWaiter waiter = (capture.RepeatingRequestWaiter) target;
                // Stores the session as the waiter's completer so the waiter can settle it later;
                // the returned label includes the waiter's toString().
                waiter.completer = session;
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            }
            default: {
                camera.ProcessingImageReader reader = (camera.ProcessingImageReader) target;
                // closeCompleter is written while holding reader.lock, and the return inside the
                // block releases the lock as the method exits.
                synchronized (reader.lock) {
                    reader.closeCompleter = session;
                    return "ProcessingImageReader-close";
                }
            }
        }
    }

    @Override
    public void onOverScrolled(overscroll.OverScrollDecorator decorator, float offset) {
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        YLCouponDetailFragment fragment = (YLCouponDetailFragment) target;
        runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Nothing happens until the offset passes the fragment's overScrollThreshold; at a value
        // exactly equal to it, the fragment stays open.
        if (offset > fragment.overScrollThreshold) {
            if (decorator != null) {
                // Only a warning is logged when the decorator is not idle; detaching proceeds
                // anyway.
                if (decorator.currentState != decorator.idleState) {
                    LogInstrumentation.w("OverScrollDecor", "Decorator detached while over-scroll is in effect. You might want to add a precondition of that getCurrentState()==STATE_IDLE, first.");
                }
                // Clears the view's touch listener and sets its over-scroll mode to 0 before
                // finish(); a null decorator skips this step and the fragment still finishes.
                decorator.adapter.getView().setOnTouchListener(null);
                decorator.adapter.getView().setOverScrollMode(0);
            }
            fragment.finish();
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 6 and 7 and every other kind each forward obj unchanged to the target's invoke;
        // only the target's type differs, and kinds other than 6 and 7 expect a SwitchLambda, as
        // kind 7 does.
        switch (kind) {
            case 6:
                YLAuthViewModel.Companion companion = YLAuthViewModel.Companion;
                ((li.yapp.sdk.features.auth.presentation.viewmodel.AuthCallback) target).invoke(obj);
                return;
            case 7:
                YLBioViewHolder.Companion companion2 = YLBioViewHolder.Companion;
                ((SwitchLambda) target).invoke(obj);
                return;
            default:
                GPSCheckinFragment.Companion companion3 = GPSCheckinFragment.Companion;
                ((SwitchLambda) target).invoke(obj);
                return;
        }
    }

    @Override
    public void notifyChanged(Object obj) {
        // Kind 8 passes obj to a SwitchingLambda; every other kind treats target as a
        // YLShopLocationHandler.
        switch (kind) {
            case 8:
                ((SwitchingLambda) target).invoke(obj);
                return;
            default:
                YLShopFragment.Companion companion = YLShopFragment.Companion;
                ((YLShopLocationHandler) target).invoke(obj);
                return;
        }
    }

    /**
     * Hands each analyzed area straight to the CodeAnalyzer in target, whatever kind is.
     */
    @Override
    public void analyze(camera.DetectionArea area) {
        ((CodeAnalyzer) target).analyze(area);
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (kind) {
            case 1:
                Map map = (Map) obj;
                PermissionManager.Companion companion = PermissionManager.Companion;
                PermissionManager manager2 = (PermissionManager) target;
                runtime.Intrinsics.checkNotNullParameter(manager2, "this$0");
                runtime.Intrinsics.checkNotNullParameter(map, "result");
                // The first pass keeps the entries whose value is true, the granted permissions,
                // in the result map's iteration order; a null value would throw
                // NullPointerException on unboxing.
                LinkedHashMap map2 = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        map2.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable iterable = (Iterable) map2.keySet();
                // Presizes the list from the key set before converting each manifest permission
                // string with fromManifestPermission.
                ArrayList seen = new ArrayList(collections.CollectionMapper.sizeOrDefault(iterable));
                for (Object str : iterable) {
                    seen.add(PermissionManager.Permission.Companion.fromManifestPermission((String) str));
                }
                List list = collections.CollectionUtils.toList(seen);
                // The second pass keeps the false entries, so every key lands in exactly one of
                // the two lists; for example, {A=true, B=false} yields granted
                // [fromManifestPermission(A)] and denied [fromManifestPermission(B)].
                LinkedHashMap map3 = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    if (!((Boolean) entry2.getValue()).booleanValue()) {
                        map3.put(entry2.getKey(), entry2.getValue());
                    }
                }
                Iterable iterable2 = (Iterable) map3.keySet();
                ArrayList seen2 = new ArrayList(collections.CollectionMapper.sizeOrDefault(iterable2));
                for (Object str : iterable2) {
                    seen2.add(PermissionManager.Permission.Companion.fromManifestPermission((String) str));
                }
                List list2 = collections.CollectionUtils.toList(seen2);
                // The callback is read and cleared before it is invoked, so each stored callback
                // receives at most one result, and a callback that starts a new request can store
                // a fresh callback without it being wiped afterwards.
                functions.Function1 resultCallback = manager2.resultCallback;
                manager2.resultCallback = null;
                if (resultCallback != null) {
                    resultCallback.invoke(new PermissionManager.PermissionRequestResult(list, list2));
                }
                // After the result is delivered, a BillingActivity host also sets the static
                // requested flag and launches PurchaseCoroutine in that activity's lifecycle
                // scope; any other activity, or null, ends here.
                Activity activity = (Activity) manager2.activityProvider.invoke();
                if (activity instanceof activities.BillingActivity) {
                    PermissionManager.requested = true;
                    coroutines.CoroutineLauncher.launch(x0_2.k((LifecycleOwner) activity), null, 0, new PurchaseCoroutine((activities.BillingActivity) activity, null), 3);
                    return;
                }
                return;
            default:
                results.ActivityResultData data = (results.ActivityResultData) obj;
                YLCustomDetailFragment.Companion companion2 = YLCustomDetailFragment.Companion;
                YLCustomDetailFragment fragment = (YLCustomDetailFragment) target;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only result code -1 with an intent carrying a CallbackUrl string extra goes
                // further; any other code, a missing intent or a missing extra returns without
                // effect.
                if (data.resultCode == -1) {
                    Intent intent = data.intent;
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("CallbackUrl");
                        if (stringExtra != null) {
                            // The coroutine is launched in the view lifecycle owner's scope rather
                            // than the fragment's own.
                            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            runtime.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                            coroutines.CoroutineLauncher.launch(x0_2.k(viewLifecycleOwner), null, 0, new li.yapp.sdk.features.webview.presentation.view.CallbackUrlCoroutine(fragment, stringExtra, null), 3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // obj is the listener being notified and target holds the value to deliver, so one
        // instance announces one fixed value to each listener it is invoked with.
        player.PlayerListener playerListener = (player.PlayerListener) obj;
        switch (this.kind) {
            case 24:
                playerListener.onMediaMetadataChanged((player.MediaMetadata) target);
                return;
            case 25:
                playerListener.onTrackSelectionParametersChanged((player.TrackSelectionParameters) target);
                return;
            case 26:
                playerListener.onCues((text.CueGroup) target);
                return;
            case 27:
                // Unlike kind 24, this reads mediaMetadata from the holder's state at call time,
                // so each listener gets the value current when it is notified.
                playerListener.onMediaMetadataChanged(((playback.PlaybackHolder) target).state.mediaMetadata);
                return;
            case 28:
                playerListener.onMetadata((player.Metadata) target);
                return;
            default:
                // Every kind outside 24 to 28 delivers target as a List of cues, through the
                // onCues taking a List rather than kind 26's CueGroup.
                playerListener.onCues((List) target);
                return;
        }
    }

    @Override
    public void onComplete(tasks.Task task) {
        // Any Throwable from a branch, including a checked one from close(), leaves this method
        // unchanged and unwrapped.
        try {
            switch (this.kind) {
                case 2: {
                    ReviewDialogManager manager = (ReviewDialogManager) target;
                    runtime.Intrinsics.checkNotNullParameter(manager, "this$0");
                    runtime.Intrinsics.checkNotNullParameter(task, "it");
                    // Kind 2 only logs; the task's own result is not inspected.
                    LogInstrumentation.d(manager.tag, "Success In-App-Review");
                    return;
                }
                default: {
                    // Every other kind closes the image proxy once the task finishes; the task is
                    // not inspected, so the proxy is closed regardless of the outcome.
                    AutoCloseable autoCloseable = (camera.DetectionArea) target;
                    runtime.Intrinsics.checkNotNullParameter(autoCloseable, "$imageProxy");
                    runtime.Intrinsics.checkNotNullParameter(task, "it");
                    autoCloseable.close();
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Appends the runtime.Lambda in target to SharedState.pendingEvents by replacing the field
     * with the result of CollectionUtils.plus.
     */
    public void addPendingEvent() {
        runtime.Lambda lambda = (runtime.Lambda) target;
        // The read of pendingEvents and the write back happen under one lock, so two calls cannot
        // both read the same old value and lose one of the added lambdas.
        synchronized (state.SharedState.lock) {
            state.SharedState.pendingEvents = collections.CollectionUtils.plus(state.SharedState.pendingEvents, lambda);
        }
    }

    @Override
    public void onFragmentResult(Bundle bundle, String str) {
        // Kind 0 forwards to a FragmentResultListener with the arguments swapped into (request
        // key, bundle) order.
        switch (kind) {
            case 0:
                ((fragments.FragmentResultListener) target).invoke(str, bundle);
                return;
            default:
                YLFragmentBaseBottomSheetDialog.Companion companion = YLFragmentBaseBottomSheetDialog.Companion;
                dialogs.BottomSheetHost dialog = (YLFragmentBaseBottomSheetDialog) target;
                runtime.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog closes only when the request key is bottom_sheet_request_key and the
                // bundle holds close under tabwebview_bundle_key; areEqual also accepts a missing
                // value, which leaves the dialog open.
                String string = bundle.getString("tabwebview_bundle_key");
                if ("bottom_sheet_request_key".equals(str) && runtime.Intrinsics.areEqual(string, "close")) {
                    dialog.dismiss();
                }
                return;
        }
    }

    /**
     * POSTs one gzipped JSON payload to the request URL and turns the outcome into a
     * TransportResponse holding a status code, an optional redirect URL and a wait time in
     * milliseconds.
     */
    public transport.TransportResponse send(Object obj) throws IOException {
        cct.TransportRequest transportRequest = (cct.TransportRequest) obj;
        cct.TransportConfig transportConfig = (cct.TransportConfig) target;
        URL url = transportRequest.url;
        // The info line is built only when logging at level 4 is enabled for this tag.
        String tag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            LogInstrumentation.i(tag, String.format("Making request to: %s", url));
        }
        URLConnection connection = transportRequest.url.openConnection();
        HttpURLConnection connection2 = (HttpURLConnection) URLConnectionInstrumentation.openConnection(connection);
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // TransportConfig in target.
        connection2.setConnectTimeout(30000);
        connection2.setReadTimeout(transportConfig.readTimeout);
        connection2.setDoOutput(true);
        // The connection does not follow redirects; 301, 302 and 307 are returned to the caller
        // with the Location URL instead.
        connection2.setInstanceFollowRedirects(false);
        connection2.setRequestMethod("POST");
        connection2.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection2.setRequestProperty("Content-Encoding", "gzip");
        connection2.setRequestProperty("Content-Type", "application/json");
        connection2.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request carries a key.
        String str = transportRequest.apiKey;
        if (str != null) {
            connection2.setRequestProperty("X-Goog-Api-Key", str);
        }
        // The body is written through a GZIPOutputStream over the connection's stream; the nested
        // try blocks close both streams on every path and attach any close failure to the original
        // exception as suppressed.
        try {
            OutputStream outputStream = connection2.getOutputStream();
            try {
                OutputStream outputStream2 = new GZIPOutputStream(outputStream);
                try {
                    encoders.EncodingConfig encodingConfig = transportConfig.encodingConfig;
                    payload.EventPayload eventPayload = transportRequest.payload;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream2));
                    json.JsonConfig jsonConfig = (json.JsonConfig) encodingConfig.settings;
                    json.JsonEncoder jsonEncoder = new json.JsonEncoder(bufferedWriter, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues);
                    jsonEncoder.encode(eventPayload);
                    jsonEncoder.finish();
                    // finish() ends the JSON output and flush pushes buffered text into the gzip
                    // stream; closing the gzip stream afterwards writes its trailer before the
                    // connection's stream is closed.
                    jsonEncoder.writer.flush();
                } catch (Throwable th) {
                    try {
                        outputStream2.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                outputStream2.close();
            } catch (Throwable th) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // Failing to reach the host while writing becomes a 500 response, with no redirect and
            // zero wait, instead of an exception.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new transport.TransportResponse(500, null, 0L);
        } catch (encoding.EncodingException | IOException e) {
            // Any other IOException, or an encoding failure while writing, becomes a 400;
            // ConnectException and UnknownHostException are IOExceptions too, so they must stay in
            // the earlier catch to get 500.
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new transport.TransportResponse(400, null, 0L);
        }
        // From here on, IOExceptions from reading the status or body are not converted and
        // propagate to the caller.
        int responseCode = connection2.getResponseCode();
        Integer code = responseCode;
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            LogInstrumentation.i(statusTag, String.format("Status Code: %d", code));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection2.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection2.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // A status other than the three redirects and 200, such as 404 or 503, returns at once
            // with zero wait and the body unread.
            if (responseCode != 200) {
                return new transport.TransportResponse(responseCode, null, 0L);
            }
            InputStream inputStream = connection2.getInputStream();
            transport.TransportResponse response;
            try {
                InputStream responseStream;
                // The body is gunzipped only when the server labels it gzip; otherwise it is
                // parsed as plain text.
                if ("gzip".equals(connection2.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }
                try {
                    // Only waitMillis is taken from the parsed JSON response; it becomes the wait
                    // time of the 200 response.
                    long waitMillis = payload.JsonReader.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                    response = new transport.TransportResponse(responseCode, null, waitMillis);
                } catch (Throwable th) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
        // For a redirect, the Location header becomes the response URL, carried with the original
        // status code and zero wait.
        String headerField = connection2.getHeaderField("Location");
        return new transport.TransportResponse(responseCode, new URL(headerField), 0L);
    }

    @Override
    public void onResult(CallbackResult callbackResult) {
        switch (kind) {
            case 15: {
                sessions.ZslControlImpl zslControlImpl = (sessions.ZslControlImpl) target;
                // getClass() throws NullPointerException on a null target before any image is
                // acquired.
                zslControlImpl.getClass();
                try {
                    // A non-null acquired image is queued on the ZslProcessor and a null one is
                    // skipped; an IllegalStateException from acquiring is logged under the
                    // ZslControlImpl tag and swallowed, so this callback never fails for it.
                    camera.DetectionArea imageProxy = callbackResult.acquireImage();
                    if (imageProxy != null) {
                        ZslProcessor zslProcessor = (ZslProcessor) zslControlImpl.processor;
                        zslProcessor.enqueue(imageProxy);
                    }
                } catch (IllegalStateException e) {
                    e.getMessage();
                    Logger.log("ZslControlImpl");
                }
                return;
            }
            default: {
                camera.CounterHolder counterHolder = (camera.CounterHolder) target;
                // The counter is incremented under counterHolder.lock, but handleImage runs after
                // the lock is released, so image handling does not hold it.
                synchronized (counterHolder.lock) {
                    counterHolder.count = counterHolder.count + 1;
                }
                counterHolder.handleImage(callbackResult);
                return;
            }
        }
    }

    /**
     * Translates a billing result into a BillingClientResultType and passes it, with the purchase
     * list, to the mapper's updatesListener if one is set.
     */
    public void onPurchasesUpdated(billing.BillingResult billingResult, List list) {
        BillingClientMapper.Companion companion = BillingClientMapper.Companion;
        BillingClientMapper mapper = (BillingClientMapper) target;
        runtime.Intrinsics.checkNotNullParameter(mapper, "this$0");
        runtime.Intrinsics.checkNotNullParameter(billingResult, "result");
        LogInstrumentation.v(BillingClientMapper.TAG, "[onPurchasesUpdated] result=" + billingResult + ", purchases=" + list);
        int code = billingResult.responseCode;
        // Response codes map as 0 to OK, 1 to USER_CANCELED, 7 to ITEM_ALREADY_OWNED, 8 to
        // ITEM_NOT_OWNED and everything else to ERROR; for example, a code of 3 yields ERROR.
        BillingClientMapper.BillingClientResultType billingClientResultType = code != 0 ? code != 1 ? code != 7 ? code != 8 ? BillingClientMapper.BillingClientResultType.ERROR : BillingClientMapper.BillingClientResultType.ITEM_NOT_OWNED : BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED : BillingClientMapper.BillingClientResultType.USER_CANCELED : BillingClientMapper.BillingClientResultType.OK;
        BillingClientMapper.BillingUpdatesListener billingUpdatesListener = mapper.updatesListener;
        // With no listener registered, the update is only logged; list is not null-checked and is
        // passed on as given.
        if (billingUpdatesListener != null) {
            billingUpdatesListener.onPurchaseUpdated(billingClientResultType, list);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
