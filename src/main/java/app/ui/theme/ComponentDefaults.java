/*
 * Static theme constants: a composition local whose default is produced by DefaultValueLambda, and
 * three RippleAlpha sets.
 */
package app.ui.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ComponentDefaults {
    public static final StaticProvidableCompositionLocal defaultShape = new StaticProvidableCompositionLocal(DefaultValueLambda.INSTANCE);
    /**
     * RippleAlpha takes dragged, focused, hovered and pressed alpha in that order; paddingSmall
     * differs from paddingMedium only in pressed alpha, 0.1 instead of 0.12.
     */
    public static final RippleAlpha paddingLarge = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
    public static final RippleAlpha paddingMedium = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
    public static final RippleAlpha paddingSmall = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.1f);
}
