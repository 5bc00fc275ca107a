/*
 * Supplies the fragment's feed. invoke reads the "feed" string argument and parses it as JSON into
 * YLHomeJSON.Feed. It throws InvalidParameterException when there is no argument bundle, no "feed"
 * entry, or the parse yields null. The fragment's arguments must be set before the first call.
 */
package app.ui;

import android.os.BaseBundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.security.InvalidParameterException;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;

import ua.a_2;

import va.n_2;

public final class FeedSupplier extends n_2 implements a_2 {
    public final YLHomeCircleFadeFragment fragment;

    public FeedSupplier(YLHomeCircleFadeFragment yLHomeCircleFadeFragment) {
        super(0);
        this.fragment = yLHomeCircleFadeFragment;
    }

    @Override
    public final Object invoke() {
        YLHomeJSON.Feed feed;
        BaseBundle arguments = this.fragment.getArguments();
        String string = arguments != null ? arguments.getString("feed") : null;
        if (string != null) {
            Gson gson = YLGsonUtil.gson();
            feed = (YLHomeJSON.Feed) (gson == null ? gson.fromJson(string, YLHomeJSON.Feed.class) : GsonInstrumentation.fromJson(gson, string, YLHomeJSON.Feed.class));
        } else {
            feed = null;
        }
        // A missing feed raises an error instead of returning null, so callers can use the result
        // without a null check.
        if (feed != null) {
            return feed;
        }
        throw new InvalidParameterException();
    }
}
