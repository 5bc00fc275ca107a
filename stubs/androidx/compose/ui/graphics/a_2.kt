// Stand-in: R8-merged androidx.compose.ui.graphics modifier functions (GraphicsLayerModifierKt) under their obfuscated name; Kotlin, because graphicsLayer with parameters carries a mangled name Java cannot call.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {

    // Modifier.graphicsLayer(block)
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)

    // Modifier.graphicsLayer(scaleX, scaleY, alpha, shape, clip); a bit set in defaults (1 scaleX, 2 scaleY,
    // 4 alpha, 0x800 shape, 0x1000 clip) leaves that parameter at its default, as do all the others
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Shape?, clip: Boolean, unused: Int, defaults: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (defaults and 1 != 0) 1f else scaleX,
            scaleY = if (defaults and 2 != 0) 1f else scaleY,
            alpha = if (defaults and 4 != 0) 1f else alpha,
            shape = if (defaults and 0x800 != 0 || shape == null) RectangleShape else shape,
            clip = if (defaults and 0x1000 != 0) false else clip,
        )
}
