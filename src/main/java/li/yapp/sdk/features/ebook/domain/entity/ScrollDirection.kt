package li.yapp.sdk.features.ebook.domain.entity

/**
 * 本のページ送りの向き.
 */
enum class ScrollDirection {
    Horizontal,
    Vertical;

    companion object {
        /** "vertical" reads as Vertical; any other value, or none, as Horizontal. */
        fun from(value: String?): ScrollDirection =
            if (value.equals("vertical", ignoreCase = true)) Vertical else Horizontal
    }
}
