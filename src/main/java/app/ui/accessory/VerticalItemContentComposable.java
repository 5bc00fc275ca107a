/*
 * Calls VerticalItemContentLayout again with every argument captured at construction, using the
 * composer passed in. The second argument is unboxed but its value is never used. The captured
 * changed value has 1 ORed in and goes through RecomposeScopeImplKt.updateChangedFlags before the
 * call.
 */
package app.ui.accessory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

public final class VerticalItemContentComposable extends Lambda implements Function2 {
    public final VerticalItemImagePosition $imagePosition;
    public final Function2 $leftContent;
    public final Function2 $rightContent;
    public final List $topItems;
    public final List $middleItems;
    public final List $bottomItems;
    public final DisclosureIndicatorAppearance $disclosureIndicator;
    public final Modifier $modifier;
    /**
     * Fixed at construction, so every invoke passes the same changed value on.
     */
    public final int $$changed;

    public VerticalItemContentComposable(
        Modifier modifier,
        VerticalItemImagePosition imagePosition,
        DisclosureIndicatorAppearance disclosureIndicator,
        Function2 leftContent,
        Function2 rightContent,
        List topItems,
        List middleItems,
        List bottomItems,
        int changed
    ) {
        super(2);
        this.$modifier = modifier;
        this.$imagePosition = imagePosition;
        this.$disclosureIndicator = disclosureIndicator;
        this.$leftContent = leftContent;
        this.$rightContent = rightContent;
        this.$topItems = topItems;
        this.$middleItems = middleItems;
        this.$bottomItems = bottomItems;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Arguments go in constructor order, including top, middle and bottom items in that order;
        // swapping any two lists would put items in other slots without an error.
        VerticalItemContentLayoutKt.VerticalItemContentLayout(
            $modifier,
            $imagePosition,
            $disclosureIndicator,
            $leftContent,
            $rightContent,
            $topItems,
            $middleItems,
            $bottomItems,
            composer,
            RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
        );
        return Unit.INSTANCE;
    }
}
