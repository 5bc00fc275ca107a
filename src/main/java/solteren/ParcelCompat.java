/*
 * Static wrappers around platform calls added in Android 13 (API 33): the typed Bundle and Intent
 * getters, PackageInfoFlags, LineBreakConfig and the newer BoringLayout overloads. Callers must
 * invoke them only on API 33 or later, as BookReaderActivityLambda does with an SDK check before
 * getBookDataExtra, using the untyped getters on older releases. Each getter names its key and
 * expected class; the typed getters return null when the key is missing, holds null or holds
 * another class.
 */
package solteren;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.Serializable;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo;
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;

public abstract class ParcelCompat {
    /**
     * BUNDLE_KEY_INFO is also read by getFreeWordSearchInfo and getSearchInfo; each asks for its
     * own class, so a bundle holding one of these types yields null from the other two.
     */
    public static Object getMultipleSelectionInfo(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_KEY_INFO", SearchMultipleSelectionInfo.class);
    }

    /**
     * The "appearance" key is shared with the input and list screen getters in the same way.
     */
    public static Object getCompleteScreenAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", CompleteScreenAppearance.class);
    }

    public static Object getFormPage(Bundle bundle) {
        return bundle.getParcelable("page", FormLayoutInfo.Page.class);
    }

    public static Object getInputScreenAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", InputScreenAppearance.class);
    }

    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        // Zero requests no extra package info flags.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * isBoring returns null when the text cannot be laid out as a single simple line; passing null
     * metrics makes it allocate a new Metrics, and true turns on fallback line spacing.
     */
    public static BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    /**
     * useFallbackLineSpacing is passed last, after truncateAt and ellipsizedWidth, to match the
     * platform constructor's order.
     */
    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static Serializable getFormListMode(Bundle bundle) {
        // Uses the typed getSerializable, which returns the Form2ListFragment.Mode stored under
        // "mode" or null.
        return bundle.getSerializable("mode", Form2ListFragment.Mode.class);
    }

    public static Object getBookDataExtra(Intent intent) {
        // Read by BookReaderActivityLambda on API 33 and later; older releases read "book_data"
        // untyped there.
        return intent.getParcelableExtra("book_data", YLBookData.class);
    }

    public static Object getSearchSelectionAppearance(Bundle bundle) {
        return bundle.getParcelable("ARGUMENT_APPEARANCE", SearchSelectionAppearance.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        // Mutates the given builder, so the config applies to the StaticLayout it builds
        // afterwards.
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static Object getModifiedSearchParam(Intent intent) {
        return intent.getParcelableExtra("KEY_MODIFIED_SEARCH_PARAM", SearchParam.class);
    }

    public static Object getCategoryInfo(Bundle bundle) {
        // getSelectCategory reads the same SingleSelectionParam type under a different key.
        return bundle.getParcelable("ARGUMENT_CATEGORY_INFO", QueryParamInfo.SingleSelectionParam.class);
    }

    public static Object getListScreenAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", ListScreenAppearance.class);
    }

    public static Object getSelectCategory(Bundle bundle) {
        return bundle.getParcelable("ARGUMENT_SELECT_CATEGORY", QueryParamInfo.SingleSelectionParam.class);
    }

    public static Object getDetailViewAppearance(Bundle bundle) {
        // This key is lowercase, unlike the upper-case ARGUMENT_ and BUNDLE_KEY_ keys, and must be
        // matched exactly by whoever writes the bundle.
        return bundle.getParcelable("bundle_key_appearance", DetailViewAppearance.class);
    }

    public static Object getFreeWordSearchInfo(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_KEY_INFO", FreeWordSearchInfo.class);
    }

    public static Object getSearchInfo(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_KEY_INFO", SearchInfo.class);
    }
}
