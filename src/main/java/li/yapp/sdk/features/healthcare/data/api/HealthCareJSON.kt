/*
 * Gson binds the snake_case keys to these properties. Every property is nullable, so an absent key
 * yields null. ApiDataSource.map then replaces each null with its default.
 */
package li.yapp.sdk.features.healthcare.data.api

import com.google.gson.annotations.SerializedName

/**
 * GET /api/v1.1/tab/healthcare/<id>: the settings of a health-care tab (daily step target, the
 * incentive card and the colours).
 */
data class HealthCareJSON(
    @SerializedName("title") val title: String?,
    @SerializedName("target_steps") val targetSteps: Int?,
    @SerializedName("incentive") val incentive: IncentiveJSON?,
    @SerializedName("appearance") val appearance: AppearanceJSON?,
)

/** title_align / body_align: 0 start, 1 center, 2 end. */
data class IncentiveJSON(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("title_align") val titleAlign: Int?,
    @SerializedName("body_align") val bodyAlign: Int?,
    @SerializedName("url") val url: String?,
)

/**
 * Colours are kept as strings such as "#FFFFFF"; any absent key falls back to the matching default
 * in ApiDataSource.
 */
data class AppearanceJSON(
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("font_color") val fontColor: String?,
    @SerializedName("graph_reaching_color") val graphReachingColor: String?,
    @SerializedName("graph_achievement_color") val graphAchievementColor: String?,
    @SerializedName("graph_background_color") val graphBackgroundColor: String?,
)
