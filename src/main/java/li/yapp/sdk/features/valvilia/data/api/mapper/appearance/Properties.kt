package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

/*
 * Reading appearance properties: each is a name and a text value. A property that is missing or
 * can't be read gives the default.
 */

internal fun List<AppearanceInfo.Property>.string(name: String, default: String = ""): String =
    firstOrNull { it.name == name }?.value ?: default

internal fun List<AppearanceInfo.Property>.color(name: String, default: Int): Int =
    firstOrNull { it.name == name }?.value
        ?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

internal fun List<AppearanceInfo.Property>.float(name: String, default: Float): Float =
    firstOrNull { it.name == name }?.value?.toFloatOrNull() ?: default

internal fun List<AppearanceInfo.Property>.int(name: String, default: Int): Int =
    firstOrNull { it.name == name }?.value?.toIntOrNull() ?: default

internal fun List<AppearanceInfo.Property>.bool(name: String, default: Boolean = false): Boolean =
    firstOrNull { it.name == name }?.value?.toBooleanStrictOrNull() ?: default

/**
 * "bold", "italic", "boldItalic" as a Typeface style; anything else is NORMAL.
 */
internal fun List<AppearanceInfo.Property>.fontStyle(name: String): Int =
    when (firstOrNull { it.name == name }?.value) {
        "bold" -> Typeface.BOLD
        "italic" -> Typeface.ITALIC
        "boldItalic" -> Typeface.BOLD_ITALIC
        else -> Typeface.NORMAL
    }

/**
 * The child component of that name, or null.
 */
internal fun AppearanceInfo.child(componentName: String): AppearanceInfo? =
    children?.firstOrNull { it.resource.componentName == componentName }

/**
 * The properties of the child of that name; none if it is missing.
 */
internal fun AppearanceInfo.childProperties(componentName: String): List<AppearanceInfo.Property> =
    child(componentName)?.resource?.properties.orEmpty()

internal const val BLACK = 0xFF000000.toInt()
internal const val WHITE = 0xFFFFFFFF.toInt()
