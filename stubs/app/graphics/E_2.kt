// Stand-in: androidx.compose.ui.graphics.ShaderBrush under its obfuscated name. Java cannot override its mangled createShader: y(size) is the one subclasses implement, on the packed Size (width bits in the high 32, height bits in the low).
package app.graphics

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

abstract class E_2 : androidx.compose.ui.graphics.ShaderBrush() {

    abstract fun y(size: Long): Shader

    override fun createShader(size: Size): Shader =
        y((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL))
}
