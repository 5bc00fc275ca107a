package li.yapp.sdk.core.domain.entity

/**
 * タブをタップしたときのアニメーション.
 */
enum class TabBarAnimationType {
    /** No animation. */
    NONE,

    /** The pressed tab shrinks while it is held. */
    SCALE,
}
