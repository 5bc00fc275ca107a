/*
 * One update listener drives two slide animations, chosen by mode. Mode 0 moves the media player
 * container and the main activity's tab bar. Any other mode moves a shop map fragment's ViewPager
 * and its store info panel. Each frame scales offset by the animated value. container and target
 * must match the mode's expected types, or the casts throw.
 */
package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

/**
 * Value Animatorで指定する場合のコンテナのアニメーション処理
 */
public final class ViewAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup container;
    public final int offset;

    public final Object target; //View以外もあるからタイプ指定できない

    public final int mode; //とりあえず両方のモードを同じクラスで受けるためのmode

    public ViewAnimationUpdateListener(ViewGroup container, int offset, Object target,int mode) {
        this.mode = mode;
        this.container = container;
        this.offset = offset;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {

        switch (mode) {
            case 0:
                FrameLayout mediaPlayerContainer = (FrameLayout) container;
                YLMainActivity mainActivity = (YLMainActivity) target;

                // The value is parsed from its string form, so any numeric animated value works.
                // Example with offset 200 and progress 0.25: the container moves 50 pixels and the
                // tab bar transition receives 0.75.
                float progress = Float.parseFloat(animator.getAnimatedValue().toString());
                LogInstrumentation.v(YLMainActivity.TAG,"[Media Player][Update] progress="+progress);
                mediaPlayerContainer.setTranslationY((offset) * progress);
                mainActivity.setTabBarTransitionY(1 - progress);
                break;
            default:
                YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
                ViewPager shopList = (ViewPager) container;
                YLShopMapFragment fragment = (YLShopMapFragment) target;

                float valueAnimator = Float.parseFloat(animator.getAnimatedValue().toString());
                shopList.setTranslationY((offset) * valueAnimator);

                // The store info offset runs opposite to the list. With storeInfoHeight 300 and a
                // value of 0.5, the list moves offset times 0.5 and the store info offset becomes
                // 150, truncated to an int.
                fragment.updateStoreInfoOffset((int) ((1 - valueAnimator) * fragment.storeInfoHeight));
                break;
        }
    }


}
