/*
 * Coroutine body that loads the image of each entry in the circle-fade fragment's feed into its
 * bitmaps array. create makes a fresh instance bound to the same fragment, and invoke runs that
 * instance's body straight through. invokeSuspend fetches one bitmap per entry index. Fetch
 * failures are recorded with NewRelic together with the feed, instead of being thrown.
 */
package app.ui;

import android.graphics.Bitmap;

import com.newrelic.agent.android.NewRelic;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.ExecutionException;

import ia.A_2;

import kotlin.Pair;
import ha.m_2;

import ma.a_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import na.i_2;

import ua.n_2;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.support.YLGlideSupport;

import t6.A4_2;

import va.l_2;

public final class PreloadBitmapsCoroutine extends i_2 implements n_2<Object, Object, Object> {
    public final YLHomeCircleFadeFragment fragment;

    public PreloadBitmapsCoroutine(YLHomeCircleFadeFragment yLHomeCircleFadeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLHomeCircleFadeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadBitmapsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast here and is not kept.
        PreloadBitmapsCoroutine preloadBitmaps = (PreloadBitmapsCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        kotlin.Unit unit = m_2.a;
        // The body never returns COROUTINE_SUSPENDED, so the whole preload runs inside this call,
        // and invoke then returns Unit.
        preloadBitmaps.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int count;
        YLHomeCircleFadeFragment yLHomeCircleFadeFragment = this.fragment;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        try {
            // imageCount bounds the loop, so both the feed's entry list and the bitmaps array need
            // at least that many slots. Entries with null content leave their slot unchanged.
            count = yLHomeCircleFadeFragment.imageCount;
            for (int index = 0; index < count; index++) {
                YLCommonEntry yLCommonEntry = YLHomeCircleFadeFragment._access$getFeed(yLHomeCircleFadeFragment).entry.get(index);
                YLContent yLContent = yLCommonEntry.content;
                if (yLContent != null) {
                    Bitmap[] bitmapArr = yLHomeCircleFadeFragment.bitmaps;
                    YLGlideSupport.Companion companion = YLGlideSupport.Companion;
                    FragmentActivity requireActivity = yLHomeCircleFadeFragment.requireActivity();
                    l_2.d(requireActivity, "requireActivity(...)");
                    bitmapArr[index] = companion.with(requireActivity).getBitmap(yLContent.src);
                }
            }
        } catch (ExecutionException e) {
            NewRelic.recordHandledException(e, A_2.f(new Pair[]{new Pair("errorNo", "202311-107"), new Pair("data", YLHomeCircleFadeFragment._access$getFeed(yLHomeCircleFadeFragment))}));
        } catch (InterruptedException e) {
            NewRelic.recordHandledException(e, A_2.f(new Pair[]{new Pair("errorNo", "202311-108"), new Pair("data", YLHomeCircleFadeFragment._access$getFeed(yLHomeCircleFadeFragment))}));
        }
        return m_2.a;
    }
}
