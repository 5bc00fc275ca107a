package li.yapp.sdk.features.point2.domain.entity

/**
 * ポイントカード画面の構成: its cells.
 */
class PointCardLayout(val components: List<Component>) {
    /** A cell; a tap opens its link. */
    class Component(val title: String, val href: String)
}
