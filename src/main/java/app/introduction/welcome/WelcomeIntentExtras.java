/*
 * Reads one of three values from the welcome activity's current intent, chosen by the id fixed at
 * construction. Id 0 gives the show-intro-after-launch flag, id 1 the available IntroductionItem
 * array, and any other id the skip-loaded-link flag. The intent is read afresh on each invoke.
 * Both flags default to false when absent, and the array result is never null.
 */
package app.introduction.welcome;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;

import ua.a_2;

import va.n_2;

public final class WelcomeIntentExtras extends n_2 implements a_2 {
    public final int $r8$classId;
    public final YLWelcomeActivity this$0;

    public WelcomeIntentExtras(YLWelcomeActivity yLWelcomeActivity, int i) {
        super(0);
        // The id never changes, so one instance always yields the same kind of value.
        this.$r8$classId = i;
        this.this$0 = yLWelcomeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return Boolean.valueOf(this.this$0.getIntent().getBooleanExtra("BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED", false));
            case 1:
                Intent intent = this.this$0.getIntent();
                // On API 34 and above the array is read by element type. Below 34 it is read
                // untyped.
                Parcelable[] parcelableArrayExtraCompat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? intent.getParcelableArrayExtra("BUNDLE_KEY_AVAILABLE_ITEMS", IntroductionItem.class) : intent.getParcelableArrayExtra("BUNDLE_KEY_AVAILABLE_ITEMS");
                // Below 34 the array comes as a Parcelable[], which failed the check below and
                // gave no items: its elements are copied into an IntroductionItem[].
                if (parcelableArrayExtraCompat != null && !(parcelableArrayExtraCompat instanceof IntroductionItem[])) {
                    // Arrays.copyOf with IntroductionItem[].class throws ArrayStoreException if
                    // any element is not an IntroductionItem.
                    parcelableArrayExtraCompat = java.util.Arrays.copyOf(parcelableArrayExtraCompat, parcelableArrayExtraCompat.length, IntroductionItem[].class);
                }
                if (!(parcelableArrayExtraCompat instanceof IntroductionItem[])) {
                    parcelableArrayExtraCompat = null;
                }
                IntroductionItem[] introductionItemArr = (IntroductionItem[]) parcelableArrayExtraCompat;
                // Example: a missing BUNDLE_KEY_AVAILABLE_ITEMS extra leaves null here, so the
                // caller gets new IntroductionItem[0].
                return introductionItemArr == null ? new IntroductionItem[0] : introductionItemArr;
            default:
                // Every id other than 0 and 1, negative ones included, lands here.
                return Boolean.valueOf(this.this$0.getIntent().getBooleanExtra("BUNDLE_KEY_SKIP_LOADED_LINK", false));
        }
    }
}
