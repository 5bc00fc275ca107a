/*
 * Draws a Material button with a single-line text label and an optional leading icon, at one of
 * three preset sizes. Each of the three public wrappers fixes the size and passes every other
 * argument unchanged to BasicTextButton. Each size supplies a minimum height, icon size, font size
 * and corner radius, and BasicTextButton uses them only when the caller leaves the matching
 * argument null or unspecified. Disabled buttons fade both background and text to half opacity.
 * The internal functions at the end render fixed samples.
 */
@file:JvmName("BasicTextButtonKt")

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * A full-width-capable button with a text label and an optional icon before it, in three heights.
 * Null colours take the defaults (white text on the primary blue); an unset corner radius or font
 * size takes the size's own; a disabled button is drawn at half opacity and ignores taps.
 */
@JvmName("LargeTextButton_QG9pRTs")
@Composable
fun LargeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    buttonColor: Color? = null,
    borderColor: Color? = null,
    cornerRadius: Dp = Dp.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    onClick: () -> Unit,
) {
    // Arguments are passed by position, so their order must match BasicTextButton's parameter list
    // exactly.
    BasicTextButton(
        ButtonSize.Large, modifier, text, textColor, enabled, icon, iconColor, buttonColor, borderColor,
        cornerRadius, fontSize, fontWeight, onClick,
    )
}

/** The same button, medium height. */
@JvmName("MediumTextButton_QG9pRTs")
@Composable
fun MediumTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    buttonColor: Color? = null,
    borderColor: Color? = null,
    cornerRadius: Dp = Dp.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    onClick: () -> Unit,
) {
    BasicTextButton(
        ButtonSize.Medium, modifier, text, textColor, enabled, icon, iconColor, buttonColor, borderColor,
        cornerRadius, fontSize, fontWeight, onClick,
    )
}

/** The same button, small height. */
@JvmName("SmallTextButton_QG9pRTs")
@Composable
fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    buttonColor: Color? = null,
    borderColor: Color? = null,
    cornerRadius: Dp = Dp.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    onClick: () -> Unit,
) {
    BasicTextButton(
        ButtonSize.Small, modifier, text, textColor, enabled, icon, iconColor, buttonColor, borderColor,
        cornerRadius, fontSize, fontWeight, onClick,
    )
}

/**
 * Preset dimensions for each size. The height is only a minimum, so a larger modifier or taller
 * content can grow the button.
 */
private enum class ButtonSize(val height: Dp, val iconSize: Dp, val fontSize: TextUnit, val cornerRadius: Dp) {
    Large(50.dp, 24.dp, 16.sp, 8.dp),
    Medium(40.dp, 20.dp, 14.sp, 6.dp),
    Small(32.dp, 16.dp, 12.sp, 4.dp),
}

/**
 * Background used whenever buttonColor is null. It is also the base that the disabled background
 * fades from.
 */
private val DefaultButtonColor = Color(0xFF007AFF)

@Composable
private fun BasicTextButton(
    size: ButtonSize,
    modifier: Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean,
    icon: Painter?,
    iconColor: Color?,
    buttonColor: Color?,
    borderColor: Color?,
    cornerRadius: Dp,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    onClick: () -> Unit,
) {
    // The colours are resolved once, so the enabled and disabled pairs below come from the same
    // values. For example, a null buttonColor gives the default blue, and the disabled background
    // is that blue at alpha 0.5.
    val background = buttonColor ?: DefaultButtonColor
    val foreground = textColor ?: Color.White
    // A null elevation removes the Material shadow. Only horizontal padding is set, so
    // defaultMinSize alone governs the height.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = size.height),
        enabled = enabled,
        shape = RoundedCornerShape(if (cornerRadius == Dp.Unspecified) size.cornerRadius else cornerRadius),
        border = borderColor?.let { BorderStroke(1.dp, it) },
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = background,
            contentColor = foreground,
            disabledBackgroundColor = background.copy(alpha = 0.5f),
            disabledContentColor = foreground.copy(alpha = 0.5f),
        ),
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                // The icon is decorative, with no content description. A null iconColor draws the
                // painter in its own colours instead of tinting it.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.size(size.iconSize),
                    colorFilter = iconColor?.let { ColorFilter.tint(it) },
                )
                // The 8dp gap appears only when there is an icon, so a text-only label stays
                // centred.
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Text's own colour overrides the button's contentColor, so the disabled fade is
            // applied here as well. Unset font size and weight fall back to the size's preset and
            // bold; for example, MediumTextButton with no fontSize gives 14.sp. A long label is
            // cut to one line with an ellipsis.
            Text(
                text = text,
                color = if (enabled) foreground else foreground.copy(alpha = 0.5f),
                fontSize = if (fontSize.isUnspecified) size.fontSize else fontSize,
                fontWeight = fontWeight ?: FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@JvmName("_access\$TestLargeTextButtonWithIcon")
@Composable
internal fun TestLargeTextButtonWithIcon() {
    // Sample: a large button with the reload drawable as its icon and a tap that does nothing.
    LargeTextButton(text = "Large", icon = painterResource(R.drawable.ic_reload), onClick = {})
}

@JvmName("_access\$TestMediumTextButtonWithIcon")
@Composable
internal fun TestMediumTextButtonWithIcon() {
    // Sample: a medium button with the reload drawable as its icon and a tap that does nothing.
    MediumTextButton(text = "Medium", icon = painterResource(R.drawable.ic_reload), onClick = {})
}

@JvmName("_access\$TextSmallTextButton")
@Composable
internal fun TextSmallTextButton() {
    // Sample: a small button with text only and no icon.
    SmallTextButton(text = "Small", onClick = {})
}
