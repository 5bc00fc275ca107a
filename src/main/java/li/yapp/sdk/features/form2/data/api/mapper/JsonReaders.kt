/*
 * Null-tolerant readers on JsonObject? that every form mapper uses. Each one goes through element,
 * so a null object, a missing key and JSON null all look the same. Scalar readers accept only
 * primitives and swallow Gson parse failures. The style readers combine them and convert
 * dimensions from dp to px using the given Context.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.content.Context
import android.graphics.Color
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

// Readers for the loosely typed params objects of the form layout. A missing or mistyped value
// gives the default.

internal fun JsonObject?.element(name: String): JsonElement? =
    this?.get(name)?.takeUnless { it.isJsonNull }

internal fun JsonObject?.obj(name: String): JsonObject? =
    element(name)?.takeIf { it.isJsonObject }?.asJsonObject

/**
 * Returns a new empty array when the value is absent, so callers can map over the result without
 * checks.
 */
internal fun JsonObject?.array(name: String): JsonArray =
    element(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

/**
 * A present empty string is returned as is, not replaced by default, and numbers come back as
 * text, e.g. 3 gives "3".
 */
internal fun JsonObject?.string(name: String, default: String = ""): String =
    element(name)?.takeIf { it.isJsonPrimitive }?.asString ?: default

internal fun JsonObject?.bool(name: String, default: Boolean = false): Boolean =
    element(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() } ?: default

internal fun JsonObject?.float(name: String, default: Float): Float =
    element(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asFloat }.getOrNull() } ?: default

/**
 * A quoted number such as "12" also reads as 12 because Gson parses string primitives, while
 * non-numeric text falls back to default.
 */
internal fun JsonObject?.int(name: String, default: Int): Int =
    element(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asInt }.getOrNull() } ?: default

/** "#RRGGBB" or "#AARRGGBB"; anything unreadable gives default. */
internal fun JsonObject?.color(name: String, default: Int): Int =
    element(name)?.takeIf { it.isJsonPrimitive }?.asString
        ?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

/**
 * Scales by screen density, e.g. 2 dp on a density-3 screen gives 6 px.
 */
internal fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

/**
 * A missing style object gives defaultColor and defaultSize, left-aligned at normal weight, since
 * "" maps to Left and Normal.
 */
internal fun JsonObject?.textAppearance(name: String, defaultColor: Int = Color.BLACK, defaultSize: Float = 14f): TextAppearance =
    obj(name).let {
        TextAppearance(
            color = it.color("color", defaultColor),
            size = it.float("size", defaultSize),
            align = TextAppearance.Align.of(it.string("align")),
            weight = TextAppearance.Weight.of(it.string("weight")),
        )
    }

/**
 * border_width and corner_radius are read in dp and stored in px, and the border stays transparent
 * unless set.
 */
internal fun JsonObject?.background(context: Context, name: String, defaultColor: Int = Color.TRANSPARENT): BackgroundAppearance =
    obj(name).let {
        BackgroundAppearance(
            color = it.color("color", defaultColor),
            borderColor = it.color("border_color", Color.TRANSPARENT),
            borderWidth = context.dpToPx(it.float("border_width", 0f)),
            cornerRadius = context.dpToPx(it.float("corner_radius", 0f)),
        )
    }

/**
 * A button with nothing set gets white 16sp text on dark grey and no icon; an empty icon_url also
 * means no icon.
 */
internal fun JsonObject?.button(context: Context, name: String): ButtonAppearance =
    obj(name).let {
        ButtonAppearance(
            text = it.textAppearance("text", Color.WHITE, 16f),
            background = it.background(context, "background", Color.DKGRAY),
            iconUrl = it.string("icon_url").ifEmpty { null },
        )
    }
