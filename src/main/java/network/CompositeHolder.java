/*
 * One class that plays many unrelated roles, chosen by viewType, all backed by a single delegate
 * object whose type depends on that role. Constructors set viewType and usually build the
 * delegate. Most methods then cast delegate to the type their role needs, so calling a method
 * meant for another role fails with a ClassCastException. writeCacheFile depends on
 * buildCacheFileName and getNetworkCacheDir, seekTo calls getMinPosition again on every pass over
 * the same loader array, and toString reads the map that putParam fills. The attach-state methods
 * share one insertion-ordered map of AttachInfo entries.
 */
package network;

import dispatch.AttachInfo;
import dispatch.FunctionReferenceModel;
import dispatch.SessionConfig;
import dispatch.SessionConfigBuilder;

import drm.CryptoConfig;
import drm.EventDispatcher;

import config.DefaultConfig;

import tasks.AnalyticsContext;
import tasks.ExpiringCache;
import tasks.Logger;
import tasks.NetworkCallback;
import tasks.Status;
import tasks.StatusCodes;
import tasks.Uploader;

import source.SequenceLoader;

import reflect.ClassMapper;

import descriptors.ClassClassifier;
import descriptors.Classifier;

import completion.CompletionListener;
import completion.PendingTask;
import completion.TaskSource;

import jobs.CompletableValue;
import jobs.DeferredImpl;

import animation.AnimationSpec;
import animation.AnimationSpecs;
import animation.AnimationState;
import animation.AnimationStates;
import animation.DecaySpec;
import animation.SpringSpec;

import scroll.ScrollScope;

import api.RemoteCall;

import client.RemoteClient;

import sync.ComponentSet;
import sync.SyncListener;

import holder.ValueHolder;

import data.DataSource;

import exec.TaskRunner;

import service.ApiClient;
import service.CallbackStub;
import service.ClientImpl;
import service.LambdaInt;
import service.Request;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.future.FutureWrapper;
import app.emoji.EmojiCompatStarter;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import media.AppComponent;
import media.Metadata;

import util.Checks;
import util.Logging;

import runtime.Intrinsics;

import types.ClassDescriptor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import timing.TimeSources;
import bytes.ParsableBytes;
import cache.SizedCache;
import storage.CacheProvider;
import extractor.PeekableInput;
import frames.FramePredicate;
import id3.Id3Decoder;
import graph.Neighbors;
import work.Outcome;
import work.ResultCallback;
import gestures.FlingBehavior;
import gestures.FlingCallback;
import gestures.FlingContinuation;
import gestures.FlingResult;
import gestures.Flings;
import inject.InstanceFactory;
import licenses.ItemClickHandler;
import licenses.LicenseAdapter;
import licenses.LicenseResources;
import parcel.ParcelHelper;
import params.ParamFormatter;

public final class CompositeHolder
        implements NetworkCallback, Resolver, CompletionListener, SequenceLoader, Neighbors, ResultCallback, AnimationSpecs, FlingBehavior, InstanceFactory, RemoteCall, ListUpdateCallback {
    // Selects the role of this instance; the type of delegate depends on it.
    public final int viewType;
    /**
     * Holds the role object that the methods read. It is public and not final, so outside code may
     * replace it, and every method except toString casts it without consulting viewType.
     */
    public Object delegate;

    /**
     * Pairs any kind with a delegate supplied by the caller and does not check that the two match;
     * fromString uses it with kind 4 and a Status.
     */
    public CompositeHolder(int kind, Object delegate) {
        this.viewType = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 13 gets a String-to-String HashMap seeded with "&pa" mapped to str, which toString
     * later formats as "pa". Every other kind gets an empty LinkedHashMap of AttachInfo for the
     * attach-state methods, and str is not used.
     */
    public CompositeHolder(String str, int kind) {
        this.viewType = kind;
        switch (kind) {
            case 13:
                this.delegate = new HashMap<String, String>();
                this.putParam("&pa", str);
                break;
            default:
                this.delegate = new LinkedHashMap<String, AttachInfo>();
                break;
        }
    }

    public CompositeHolder(Uploader uploader, String str) {
        this.viewType = 6;
        this.delegate = uploader;
    }

    /**
     * Kind 25 keeps the request as the delegate that accept writes into the outgoing parcel.
     */
    public CompositeHolder(ApiClient client, Request request) {
        this.viewType = 25;
        this.delegate = request;
    }

    public CompositeHolder(Context context) {
        this.viewType = 24;
        this.delegate = new EmojiCompatStarter(context, false);
    }

    /**
     * Leaves delegate null, so it must be assigned before any method that dereferences it is
     * called.
     */
    public CompositeHolder(int kind, boolean flag) {
        this.viewType = kind;
    }

    /**
     * Picks a default delegate for each kind: 12 gets an ExpiringCache in minutes, 15 a 10-byte
     * ParsableBytes (the header length parseId3Tag peeks into), 16 a LinkedHashSet, 11 a
     * PendingTask, 29 a SizedCache of 500, and any other kind a DefaultConfig.
     */
    public CompositeHolder(int kind) {
        this.viewType = kind;
        switch (kind) {
            case 12:
                TimeUnit unit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(unit, "timeUnit");
                this.delegate = new ExpiringCache(TimeSources.DEFAULT, unit);
                break;
            case 15:
                this.delegate = new ParsableBytes(10);
                break;
            case 16:
                this.delegate = new LinkedHashSet();
                break;
            case 11:
                this.delegate = new PendingTask();
                break;
            case 29:
                this.delegate = new SizedCache(500L);
                break;
            default:
                this.delegate = new DefaultConfig(5, 1.0f, false, 0);
                break;
        }
    }

    public CompositeHolder(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.viewType = 14;
        this.delegate = new GestureDetector(context, onGestureListener, null);
    }

    public CompositeHolder(float dampingRatio, float stiffness) {
        this.viewType = 19;
        this.delegate = new SpringSpec(dampingRatio, stiffness, 0.01f);
    }

    /**
     * Only a string of exactly one character goes through StatusCodes.fromChar. Null, empty or
     * longer input such as "ab" becomes Status.UNINITIALIZED, and the result is wrapped as kind 4.
     */
    public static CompositeHolder fromString(String value) {
        Status status = !TextUtils.isEmpty(value) && value.length() <= 1 ? StatusCodes.fromChar(value.charAt(0)) : Status.UNINITIALIZED;
        return new CompositeHolder(4, status);
    }

    /**
     * Needs a CacheProvider delegate. A plain file sitting on the directory path is deleted first,
     * so mkdirs can create the directory in its place.
     */
    public File getNetworkCacheDir() {
        File cacheDir = new File(((CacheProvider) this.delegate).context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public static String buildCacheFileName(String url, CacheFileType type, boolean temp) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        String fixed = url.replaceAll("\\W+", "");
        sb.append(fixed);
        String suffix = type.toString();
        if (temp) {
            sb.append(".temp".concat(suffix));
        }

        else {
            sb.append(suffix);
        }
        return sb.toString();
    }

    /**
     * Walks the attach-state map in insertion order and collects the session config of each
     * attached entry. The returned view wraps a fresh list, so later changes to the map do not
     * show up in it.
     */
    public final Collection getActiveIds() {
        ArrayList list = new ArrayList();
        Iterator iterator = ((LinkedHashMap) delegate).entrySet().iterator();
        while(iterator.hasNext()) {
            AttachInfo info = (AttachInfo)((Map.Entry)iterator.next()).getValue();
            if(info.attached) {
                list.add(info.sessionConfig);
            }
        }
        return Collections.unmodifiableCollection(list);
    }

    /**
     * The four ListUpdateCallback methods forward unchanged to the RecyclerView.Adapter delegate,
     * turning each list update into the matching item-range notification with the same positions
     * and counts.
     */
    @Override
    public void onChanged(int positionStart, int itemCount, Object payload) {
        ((RecyclerView.Adapter) delegate).notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        ((RecyclerView.Adapter) delegate).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onInserted(int positionStart, int itemCount) {
        ((RecyclerView.Adapter) delegate).notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onRemoved(int positionStart, int itemCount) {
        ((RecyclerView.Adapter) delegate).notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * Follows the same walk as getActiveIds but gathers each attached entry's model.
     */
    public final Collection getActiveValues() {
        ArrayList list = new ArrayList();
        Iterator iterator = ((LinkedHashMap) delegate).entrySet().iterator();
        while(iterator.hasNext()) {
            Object entry = iterator.next();
            if(((AttachInfo)((Map.Entry)entry).getValue()).attached) {
                list.add(((AttachInfo)((Map.Entry)entry).getValue()).model);
            }
        }
        return Collections.unmodifiableCollection(list);
    }

    /**
     * Fills a parcel with the interface token, a callback binder wrapping taskSource, and the
     * request delegate, then hands it on with code 1. A Parcel is read back in write order, so
     * these three writes must stay in this sequence.
     */
    @Override
    public void accept(Object obj, Object completion) throws RemoteException {
        RemoteClient remoteClient = (ClientImpl) obj;
        TaskSource taskSource = (TaskSource) completion;
        CallbackStub callback = new CallbackStub(0, taskSource);
        E_2 proxy = (LambdaInt) remoteClient.getService();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.d);
        ParcelHelper.writeBinder(parcel, callback);
        ParcelHelper.writeParcelable(parcel, (Request) this.delegate);
        proxy.Q(1, parcel);
    }

    /**
     * A loader returning Long.MIN_VALUE has no value and is skipped. If every loader is skipped,
     * or the array is empty, Long.MIN_VALUE is returned instead of the Long.MAX_VALUE seed. For
     * example, loaders reporting 500, MIN_VALUE and 200 give 200.
     */
    @Override
    public final long getMinDuration() {
        long minimum = Long.MAX_VALUE;
        for(SequenceLoader loader : ((SequenceLoader[]) delegate)) {
            long duration = loader.getMinDuration();
            if(duration != Long.MIN_VALUE) {
                minimum = Math.min(minimum, duration);
            }
        }
        if(minimum == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minimum;
    }

    /**
     * Applies the same skip rule to minimum positions; seekTo reads MIN_VALUE here as meaning that
     * no loader has a position left.
     */
    @Override
    public final long getMinPosition() {
        long minimum = Long.MAX_VALUE;
        for(SequenceLoader loader : ((SequenceLoader[]) delegate)) {
            long position = loader.getMinPosition();
            if(position != Long.MIN_VALUE) {
                minimum = Math.min(minimum, position);
            }
        }
        if(minimum == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minimum;
    }

    /**
     * Stops at the first ready loader; an empty array gives false.
     */
    @Override
    public final boolean isAnyReady() {
        for(SequenceLoader loader : ((SequenceLoader[]) delegate)) {
            if(loader.isAnyReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null outcome fails the not-null check before the deferred value is completed.
     */
    @Override
    public final void completeDeferred(Outcome outcome) {
        CompletableValue deferred = (DeferredImpl) this.delegate;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(outcome);
        deferred.complete(outcome);
    }

    public final int getSize() {
        return 1;
    }

    /**
     * Adds the session config of each attached entry to a new builder, in map insertion order.
     */
    public final SessionConfigBuilder getAttachedUseCases() {
        SessionConfigBuilder builder = new SessionConfigBuilder();
        ArrayList attachedIds = new ArrayList();
        for(Object entry : ((LinkedHashMap) this.delegate).entrySet()) {
            AttachInfo info = (AttachInfo)((Map.Entry) entry).getValue();
            if(info.attached) {
                builder.add(info.sessionConfig);
                attachedIds.add((String) ((Map.Entry) entry).getKey());
            }
        }
        attachedIds.toString();
        Logging.isLoggable(3, "UseCaseAttachState");
        return builder;
    }

    @Override
    public AnimationSpec get(int index) {
        return (SpringSpec) delegate;
    }

    public CryptoConfig getSource() {
        return ((CryptoConfig) delegate);
    }

    public UUID getUuid() {
        return AppComponent.uuid;
    }

    /**
     * Returns true only when the context id is null or empty and the logger reports level 3 as
     * loggable; any non-empty id gives false.
     */
    public boolean isReady() {
        AnalyticsContext analyticsContext = (AnalyticsContext) delegate;
        if (TextUtils.isEmpty(analyticsContext.id)) {
            Logger logger = analyticsContext.logger;
            AnalyticsContext.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public void onCancel(EventDispatcher dispatcher) {

    }

    /**
     * Passes true, the status code, the exception and the body to the uploader; the URL and
     * headers are not passed on.
     */
    @Override
    public void onFailure(String url, int statusCode, IOException exception, byte[] body, Map headers) {
        ((Uploader) delegate).handleResponse(true, statusCode, exception, body);
    }

    /**
     * Used for kind 13 only. Putting an existing key replaces its value.
     */
    public void putParam(String key, String value) {
        ((HashMap)delegate).put(key, value);
    }

    @Override
    public void setPosition(long positionUs) {
        for (SequenceLoader loader : ((SequenceLoader[]) delegate)) {
            loader.setPosition(positionUs);
        }
    }

    /**
     * Runs passes until no loader makes progress. Each pass takes the overall minimum position t
     * and asks a loader to seek if its own minimum equals t or is a real position at or before
     * timeUs. Example with timeUs 150 and loaders at 100 and 300: t is 100, so only the first
     * loader is asked. If it moves to 400 and returns true, the next pass has t at 300 and asks
     * the second loader, even though 300 is past timeUs.
     */
    @Override
    public boolean seekTo(long timeUs) {
        boolean anyProgress = false;
        boolean progressed;
        do {
            long t = getMinPosition();
            if (t == Long.MIN_VALUE) {
                return anyProgress;
            }
            progressed = false;
            for (SequenceLoader loader : ((SequenceLoader[]) delegate)) {
                long positionUs = loader.getMinPosition();
                boolean shouldSeek = positionUs != Long.MIN_VALUE && positionUs <= timeUs;
                if (positionUs == t || shouldSeek) {
                    progressed |= loader.seekTo(timeUs);
                }
            }
            anyProgress |= progressed;
        } while (progressed);
        return anyProgress;
    }

    /**
     * Scans consecutive ID3 tags through peeking only, without consuming input. Only the first tag
     * is decoded and later ones are skipped. Example: tags of sizes 100 and 50 decode the first
     * from a 110-byte array, skip the second, and leave the peek position at 170.
     */
    public Metadata parseId3Tag(PeekableInput input, FramePredicate framePredicate) throws IOException {
        ParsableBytes scratch = (ParsableBytes)this.delegate;
        int peekedBytes = 0;
        Metadata metadata = null;
        while(true) {
            try {
                // An EOFException here ends the scan just as a non-ID3 header does; the body peek
                // further down is outside this handler.
                input.peekFully(scratch.data, 0, 10, false);
            }
            catch(EOFException unused_ex) {
                break;
            }
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag header
            if(scratch.readUnsignedInt24() == 4801587) {
                // Skips the version and flag bytes of the 10-byte ID3v2 header, which leaves the
                // synchsafe size; that size counts the tag body without the header.
                scratch.skipBytes(3);
                int tagSize = scratch.readSyncSafeInt();
                int size = 10 + tagSize;
                if(metadata == null) {
                    byte[] tagBytes = new byte[size];
                    // The header is already in scratch and the peek position has moved past it, so
                    // it is copied rather than peeked again, giving the decoder the whole tag.
                    System.arraycopy(scratch.data, 0, tagBytes, 0, 10);
                    input.peekFully(tagBytes, 10, tagSize, false);
                    metadata = new Id3Decoder(framePredicate).decode(size, tagBytes);
                }
                else {
                    input.advancePeekPosition(tagSize, false);
                }
                peekedBytes += size;
                continue;
            }
            // Rewinds and advances again so the 10 bytes peeked for the non-matching header do not
            // stay in the peek position.
            input.peekPosition = 0;
            input.advancePeekPosition(peekedBytes, false);
            return metadata;
        }
        input.peekPosition = 0;
        input.advancePeekPosition(peekedBytes, false);
        return metadata;
    }

    /**
     * A completer can be attached only once: a second call fails the state check because listener
     * is already set. The returned string serves only as a debug label, as the Resolver contract
     * defines.
     */
    @Override
    public Object attachCompleter(Completer providerFactory) {
        FutureWrapper future = (FutureWrapper) delegate;
        Checks.checkState("The result can only set once!", future.listener == null);
        future.listener = providerFactory;
        return "FutureChain[" + future + "]";
    }

    /**
     * For each supertype, takes the original of its declaration and keeps it only if it is a class
     * classifier. The mapper's result replaces it when that result is non-null. Supertypes with no
     * declaration, or with a non-class one, are dropped, and the order follows getSupertypes.
     */
    @Override
    public Iterable getSupertypeClasses(Object obj) {
        Classifier classifier = (ClassClassifier) obj;
        ClassMapper mapper = (ClassMapper) delegate;
        Intrinsics.checkNotNullParameter(mapper, "this$0");
        Collection supertypes = classifier.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        ArrayList result = new ArrayList();
        for (Object element : supertypes) {
            ClassDescriptor supertype = (ClassDescriptor) element;
            Classifier declaration = supertype.getConstructor().getDeclaration();
            ClassClassifier mapped = null;
            Classifier original = declaration != null ? declaration.getOriginal() : null;
            ClassClassifier candidate = original instanceof ClassClassifier ? (ClassClassifier) original : null;
            if (candidate != null) {
                mapped = mapper.mapClass(candidate);
                if (mapped == null) {
                    mapped = candidate;
                }
            }
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    /**
     * For kind 13, copies the parameters into a new map with any leading "&" removed, so "&pa" is
     * formatted as "pa". Other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch(this.viewType) {
            case 13: {
                HashMap params = new HashMap();
                for(Object entry : ((HashMap)this.delegate).entrySet()) {
                    if(((String)((Map.Entry)entry).getKey()).startsWith("&")) {
                        params.put(((String)((Map.Entry)entry).getKey()).substring(1), ((String)((Map.Entry)entry).getValue()));
                    }
                    else {
                        params.put(((String)((Map.Entry)entry).getKey()), ((String)((Map.Entry)entry).getValue()));
                    }
                }
                return ParamFormatter.format(1, params);
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * The delegate's seven slots become the constructor arguments in order: four data sources, two
     * sync listeners and a task runner.
     */
    @Override
    public Object build() {
        Object defaultValue = ComponentSet.DEFAULT;
        return new ComponentSet(((DataSource)((ValueHolder)this.delegate).first), ((DataSource)((ValueHolder)this.delegate).second), ((DataSource)((ValueHolder)this.delegate).third), ((DataSource)((ValueHolder)this.delegate).fourth), ((SyncListener)((ValueHolder)this.delegate).fifth), ((SyncListener)((ValueHolder)this.delegate).sixth), ((TaskRunner)((ValueHolder)this.delegate).seventh));
    }

    /**
     * Builds the velocity as |vX| with the sign of vY: vX -300 with vY 200 gives 300, vX 300 with
     * vY -5 gives -300, and vY 0 gives 0. If the fling suspends, the suspension marker is returned
     * so the caller's coroutine resumes later.
     */
    @Override
    public final Object animateFling(ScrollScope scope, Float vX, Float vY, FlingCallback onFlingStart, FlingContinuation onFlingEnd) {
        float velocityX = vX.floatValue();
        float velocityY = vY.floatValue();
        AnimationState animationState = AnimationStates.create(28, 0.0f, velocityY);
        float absVelocity = Math.abs(velocityX);
        float sig = Math.signum(velocityY) * absVelocity;
        float velocity = velocityX;
        Object flingResult = Flings.animateFling(scope, sig, velocity, animationState, (DecaySpec)delegate, onFlingStart, onFlingEnd);
        if (flingResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return flingResult;
        }
        return (FlingResult)flingResult;
    }

    /**
     * Copies the stream into the temp-named file in the cache directory, overwriting any file of
     * that name, and returns that temp file. Both streams are closed even if reading or writing
     * throws, the file stream first.
     */
    public File writeCacheFile(String url, InputStream inputStream, CacheFileType fileExtension) throws IOException {

        String fileName = buildCacheFileName(url, fileExtension, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int digit = inputStream.read(buffer);
                    if (digit == -1) {
                        break;
                    }
                    fos.write(buffer, 0, digit);
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Does nothing for an unknown key. Otherwise a new AttachInfo takes over the attached and
     * active flags of the old entry. Because the key already exists, the LinkedHashMap keeps its
     * original position in iteration order.
     */
    public final void updateEntry(String str, SessionConfig scope, FunctionReferenceModel provider) {
        LinkedHashMap entries = (LinkedHashMap) delegate;
        if(!entries.containsKey(str)) {
            return;
        }

        AttachInfo updated = new AttachInfo(scope, provider);
        AttachInfo previous = (AttachInfo) entries.get(str);
        updated.attached = previous.attached;
        updated.active = previous.active;
        entries.put(str, updated);
    }

    public void onStart(EventDispatcher dispatcher) {

    }

    /**
     * Returns without touching the UI if the activity is destroyed or finishing. Otherwise it uses
     * the task result as the package name when the task succeeded, and the activity's own package
     * when it did not.
     */
    @Override
    public final void setupLicenseList(PendingTask licenseDataList) {
        OssLicensesMenuActivity activity = (OssLicensesMenuActivity) delegate;
        String packageName = activity.getPackageName();

        if (activity.isDestroyed()) {
            return;
        }
        if (!activity.isFinishing()) {
            activity.v0 = J1_2.A(activity, licenseDataList.isSuccessful() ? (String) licenseDataList.getResult() : packageName);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            LicenseResources activityAttrs = activity.v0;
            Resources resources = activityAttrs.resources;
            String packageNameForResource = activityAttrs.packageName;
            // Layout and view ids are resolved by name at runtime in that package's resources;
            // getIdentifier returns 0 when a name is not found.
            int layoutID = resources.getIdentifier("libraries_social_licenses_license_menu_activity", "layout", packageNameForResource);
            XmlResourceParser layout = resources.getXml(layoutID);

            View view = layoutInflater.inflate(layout, null, false);
            activity.setContentView(view);
            String packageName2 = activity.v0.packageName;
            Resources local2 = activity.v0.resources;
            int listID = local2.getIdentifier("license_list", "id", packageName2);
            activity.s0 = (ListView) activity.findViewById(listID);

            activity.t0 = new LicenseAdapter(activity, activity);
            activity.s0.setAdapter(activity.t0);

            activity.s0.setOnItemClickListener(new ItemClickHandler(0, this));
        }
    }
}
