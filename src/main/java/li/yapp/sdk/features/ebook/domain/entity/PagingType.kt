package li.yapp.sdk.features.ebook.domain.entity

/**
 * リーダー下部のページ切替UI: サムネイル一覧 (ordinal 0) かスライダー (ordinal 1).
 */
enum class PagingType {
    Thumbnails,
    Slider;

    companion object {
        /** "slider" reads as Slider; any other value, or none, as Thumbnails. */
        fun from(value: String?): PagingType =
            if (value.equals("slider", ignoreCase = true)) Slider else Thumbnails
    }
}
