package li.yapp.sdk.features.healthcare.domain.entity

/**
 * Settings of the health-care tab: the incentive card (nullable), the colours of the screen, the
 * daily step target and the tab's title.
 */
data class HealthData(
    val incentive: Incentive?,
    val appearance: Appearance,
    val targetSteps: Int,
    val title: String,
) {
    /**
     * titleAlign / bodyAlign: 0 start, 1 center, 2 end. url is opened by the card's button.
     */
    data class Incentive(
        val title: String,
        val body: String,
        val titleAlign: Int,
        val bodyAlign: Int,
        val url: String?,
    )

    data class Appearance(
        val background: Background,
        val graph: Graph,
    ) {
        data class Background(
            val color: String,
            val fontColor: String,
        )
    }

    data class Graph(
        val reachingColor: String,
        val achievementColor: String,
        val backgroundColor: String,
    )

    companion object {
        /** Sample settings for previews. */
        fun mock(
            title: String = "Incentive",
            body: String = "Walk to your daily target to get a coupon.",
        ) = HealthData(
            incentive = Incentive(title, body, 1, 0, "https://example.com/incentive"),
            appearance = Appearance(
                background = Appearance.Background(color = "#FFFFFF", fontColor = "#181818"),
                graph = Graph(
                    reachingColor = "#00A9E0",
                    achievementColor = "#F5A623",
                    backgroundColor = "#EEEEEE",
                ),
            ),
            targetSteps = 8000,
            title = "Health",
        )
    }
}
