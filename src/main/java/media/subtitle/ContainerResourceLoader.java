/*
 * Serves two roles, chosen by constructor. Built with the long constructor, it drives one fetch
 * attempt for a container resource: handleData parses bytes into a response, and handleFailure
 * turns an error code into a Status.X result. Both end in handleResponse, which either hands the
 * result to the callback or asks the ResourceManager to retry with the attempt number raised by
 * one. Built with the short constructor, its five untyped final fields hold SparseArray tables
 * that DvbMp4SubtitleDecoder fills while reading DVB segments. Both fetch paths for source 0 also
 * update two counters in the config's SharedPreferences, and after each update those counters sum
 * to at most 10.
 */
package media.subtitle;

import resources.ResourceManager;

import requests.ResourceRequest;

import preconditions.Assert;

import configuration.ResourceConfig;

import metadata.ResponseExtras;

import app.tasks.DispatchTask;
import app.tasks.ResourceResponse;

import timing.Clock;

import uisettings.UiSettingsHolder;

import parsing.ResourceParser;

import dormetec.CacheEntry;
import dormetec.FunctionReferenceModel;
import dormetec.JsOps;
import dormetec.ParseException;
import dormetec.ResultCallback;

import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ContainerResourceLoader {
        /**
         * Each of these five Object fields holds either a container-loading collaborator or, from
         * the short constructor, a SparseArray table. Callers cast each field to whichever type
         * the constructor stored.
         */
        public final Object request;
        public final Object parser;
        public final Object clock;
        public final Object config;
        public final Object callback;
        /**
         * For loading, it is compared with 0 to choose the counter path. The subtitle decoder
         * compares it with each segment's page id.
         */
        public final int sourceType;
        /**
         * handleResponse passes attempt + 1 on to the retry. The subtitle decoder matches it
         * against a second page id, whose CLUTs and objects go to config and callback.
         */
        public final int attempt;
        /**
         * These two fields are mutable, unlike the rest: the decoder swaps the display window and
         * page composition in here and clears them on reset.
         */
        public Object extras;
        public Object manager;

        /**
         * Every table starts empty and keyed by id. extras and manager start null, which the
         * decoder reads as no display window and no page yet.
         */
        public ContainerResourceLoader(int sourceType, int attempt) {
            this.request = new SparseArray<>();
            this.parser = new SparseArray<>();
            this.clock = new SparseArray<>();
            this.config = new SparseArray<>();
            this.callback = new SparseArray<>();

            this.sourceType = sourceType;
            this.attempt = attempt;
        }

        /**
         * The parser and clock are fixed to JsOps.DEFAULT_PARSER and Clock.SYSTEM rather than
         * taken as arguments. settings and its pending request are both checked non-null up front,
         * because handleFailure and handleData later cast and read settings.request directly.
         */
        public ContainerResourceLoader(
                ResourceManager manager,
                int sourceType,
                UiSettingsHolder settings,
                List extras,
                int attempt,
                ResultCallback callback,
                ResourceConfig config) {
            ResourceParser parser = JsOps.DEFAULT_PARSER;
            Clock clock = Clock.SYSTEM;
            this.manager = manager;
            Assert.checkNotNull(settings);
            this.request = settings;
            Assert.checkNotNull((ResourceRequest) settings.request);
            this.sourceType = sourceType;
            this.parser = parser;
            this.clock = clock;
            this.config = config;
            this.callback = callback;
            this.extras = extras;
            this.attempt = attempt;
        }

        /**
         * Only a Status.W result can reach the callback without a retry. A result with a non-zero
         * sourceType, or with a cached request, goes straight to the callback. A sourceType 0
         * uncached result first has its cache entry touched and, if its body has bytes, goes to a
         * DispatchTask before the callback. Every other outcome, including a Status.W result whose
         * body is empty, logs and falls through to the retry.
         */
        public void handleResponse(FunctionReferenceModel result) {
            Status status = result.status;
            ResultCallback callback = (ResultCallback) this.callback;
            if (status == Status.W) {
                JsOps.info("Container resource successfully loaded from ".concat(result.getSource()));
                if (result.sourceType != 0 || ((ResourceRequest) result.response.request).cached) {
                    callback.onResult(result);
                    return;
                }
                ResourceManager resourceManager = (ResourceManager) this.manager;
                resourceManager.getClass();
                ResourceResponse response = result.response;
                ResourceRequest request = (ResourceRequest) response.request;
                String key = (String) request.key;
                // The cache is keyed by the request key. An existing entry only gets lastAccess
                // refreshed; a new key gets a new entry stamped with the current time.
                HashMap<String, CacheEntry> cache = (HashMap<String, CacheEntry>) resourceManager.cache;
                if (cache.containsKey(key)) {
                    CacheEntry entry = (CacheEntry) cache.get(key);
                    ((Clock) resourceManager.clock).getClass();
                    // getClass only dereferences the manager's clock. The timestamp itself comes
                    // from System.currentTimeMillis.
                    entry.lastAccess = System.currentTimeMillis();
                } else {
                    ((Clock) resourceManager.clock).getClass();
                    long currentTime = System.currentTimeMillis();
                    CacheEntry entry = new CacheEntry();
                    entry.lastAccess = currentTime;
                    cache.put(key, entry);
                }
                byte[] data = (byte[]) response.body;
                if (data != null && data.length > 0) {
                    String url = request.getUrl();
                    ResourceConfig resourceConfig = (ResourceConfig) resourceManager.config;
                    resourceConfig.getClass();
                    // The task is built with 20, the manager's config, the body bytes and the
                    // request URL. It is handed to the config's executor before the callback
                    // fires.
                    DispatchTask task = new DispatchTask(20, resourceConfig, data, url);
                    ((ExecutorService) resourceConfig.executor).execute(task);
                    callback.onResult(result);
                    return;
                }
            }
            // d0 decides only the label printed in this log line. When d0 is true, the source and
            // body length are logged as well.
            JsOps.info("Cannot fetch a valid resource from " + result.getSource() + ". Response status: "
                    + (true != status.d0() ? "FAILURE" : "SUCCESS"));
            if (status.d0()) {
                JsOps.info("Response source: ".concat(result.getSource()));
                JsOps.info("Response size: " + ((byte[]) result.response.body).length);
            }
            ResourceManager resourceManager2 = (ResourceManager) this.manager;
            // The retry goes through the manager with the same settings, extras, callback and
            // config and attempt + 1, so attempt 0 retries as 1. Whether a further attempt happens
            // is left to the manager.
            int i = this.attempt + 1;
            List list = (List) this.extras;
            UiSettingsHolder uiSettingsHolder = (UiSettingsHolder) this.request;
            ResourceConfig config = (ResourceConfig) this.config;
            resourceManager2.retry(uiSettingsHolder, list, i, callback, config);
        }

        /**
         * Takes the error code and the source that failed. Only code 3 from source 0, with a
         * config present, changes the counters. Every code then logs a reason and hands
         * handleResponse a Status.X result with no response or metadata.
         */
        public void handleFailure(int resourceCode, int sourceType) {
            ResourceConfig config = (ResourceConfig) this.config;
            if (config != null && sourceType == 0 && resourceCode == 3) {
                SharedPreferences preferences = config.getPreferences();
                long forbiddenCount = preferences.getLong("FORBIDDEN_COUNT", 0);
                long successCount = preferences.getLong("SUCCESSFUL_COUNT", 0);
                SharedPreferences.Editor editor = preferences.edit();
                // The forbidden counter jumps from zero straight to 3; otherwise it grows by one,
                // up to 10. The success counter is then cut so that the two sum to at most 10.
                // Example: forbidden 5 and success 6 give forbidden 6 and success min(6, 4) = 4.
                long newForbiddenCount = forbiddenCount == 0 ? 3L : Math.min(10L, forbiddenCount + 1);
                long newSuccessCount = Math.max(0L, Math.min(successCount, 10 - newForbiddenCount));
                editor.putLong("FORBIDDEN_COUNT", newForbiddenCount);
                editor.putLong("SUCCESSFUL_COUNT", newSuccessCount);
                editor.apply();
            }

            UiSettingsHolder uiSettingsHolder = (UiSettingsHolder) this.request;
            ResourceRequest request = (ResourceRequest) uiSettingsHolder.request;

            // Codes 0, 1 and 2 have fixed texts. Code 3 and any other value log as an unknown
            // reason.
            String reason = resourceCode != 0
                    ? resourceCode != 1 ? resourceCode != 2 ? "Unknown reason" : "Server error" : "IOError"
                    : "Resource not available";
            JsOps.info("Failed to fetch the container resource for the container \"" + ((String) request.key) + "\": " + reason);
            handleResponse(new FunctionReferenceModel(Status.X, sourceType, null, null));
        }

        /**
         * Parses the fetched bytes, updates the counters for source 0, and rebuilds the result so
         * that it carries a ResourceResponse stamped with the current time.
         */
        public void handleData(byte[] data) {
            FunctionReferenceModel resultModel = null;
            try {
                ResourceParser parser = (ResourceParser) this.parser;
                resultModel = parser.parse(data);
            } catch (ParseException ex) {
                JsOps.warn("Resource data is corrupted");
            }
            int source = this.sourceType;
            ResourceConfig config = (ResourceConfig) this.config;
            if (config != null && source == 0) {
                SharedPreferences pref = config.getPreferences();
                long successCount = pref.getLong("SUCCESSFUL_COUNT", 0);
                long forbiddenCount = pref.getLong("FORBIDDEN_COUNT", 0);

                // The success counter grows by one, up to 10, and the forbidden counter is capped
                // at 10 minus that value. Example: success 4 and forbidden 8 give success 5 and
                // forbidden min(8, 5) = 5.
                long newSuccessCount = (successCount < 10) ? (successCount + 1) : 10;
                long maxForbiddenCount = 10 - newSuccessCount;
                long cappedForbiddenCount = forbiddenCount < maxForbiddenCount ? forbiddenCount : maxForbiddenCount;
                long newForbiddenCount = Math.max(0L, cappedForbiddenCount);
                SharedPreferences.Editor edit = pref.edit();
                edit.putLong("SUCCESSFUL_COUNT", newSuccessCount);
                edit.putLong("FORBIDDEN_COUNT", newForbiddenCount);
                edit.apply();
            }

            // Anything but a parsed Status.W result is replaced by a Status.X result that keeps
            // only the source.
            if (resultModel == null || resultModel.status != Status.W) {
                Status newStatus = Status.X;
                resultModel = new FunctionReferenceModel(newStatus, source, null, null);
            } else {
                // The config comes from the parsed response, but the request is the one this
                // loader was built with. The raw bytes become the body that handleResponse may
                // later dispatch.
                ResourceConfig resourceConfig = (ResourceConfig) resultModel.response.config;

                UiSettingsHolder uiSettingsHolder = (UiSettingsHolder) this.request;
                Object pendingRequest = uiSettingsHolder.request;
                ResourceRequest request = (ResourceRequest) pendingRequest;
                Clock clock = (Clock) this.clock;
                clock.getClass();
                ResourceResponse resourceResponse = new ResourceResponse(request, data, resourceConfig, System.currentTimeMillis());

                ResponseExtras containerMetadata = resultModel.metadata;
                resultModel = new FunctionReferenceModel(resultModel.status, source, resourceResponse, containerMetadata);
            }
            handleResponse(resultModel);
        }
    }
