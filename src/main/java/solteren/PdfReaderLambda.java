/*
 * No-argument callback on a YLPdfJsReaderActivity chosen by kind: 0 decodes the intent's "entry"
 * JSON into a YLEntry and returns its first link's href, 1 loads data from the activity's API URL
 * through its view model, and 2, 3 and any other kind finish the activity.
 */
package solteren;

import android.os.BaseBundle;

import com.google.gson.Gson;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.model.gson.YLEntry;

import ha.Unit;

import ua.Function0;

import va.Lambda;

public final class PdfReaderLambda extends Lambda implements Function0 {
    public final int kind;
    public final YLPdfJsReaderActivity activity;

    public PdfReaderLambda(YLPdfJsReaderActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseBundle extras = this.activity.getIntent().getExtras();
                Class cls = YLEntry.class;
                Gson gsonGson = YLGsonUtil.gson();
                String entryJson;
                // A missing extras bundle or "entry" key falls back to an empty JSON string.
                if (extras == null || (entryJson = extras.getString("entry")) == null) {
                    entryJson = "";
                }
                // The decoded entry must have at least one link, since link.get(0) throws on an
                // empty list.
                return ((YLEntry) (gsonGson == null ? gsonGson.fromJson(entryJson, cls)
                        : GsonInstrumentation.fromJson(gsonGson, entryJson, cls))).link.get(0).href;
            }
            case 1: {
                YLPdfJsReaderActivity yLPdfJsReaderActivity = this.activity;
                // The URL is read before loadData is called and passed as its only argument.
                String access$getApiUrl = yLPdfJsReaderActivity.getApiUrl();
                yLPdfJsReaderActivity.getViewModel().loadData(access$getApiUrl);
                return Unit.INSTANCE;
            }
            case 2: {
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 3:
                this.activity.finish();
                return Unit.INSTANCE;
            default: {
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
