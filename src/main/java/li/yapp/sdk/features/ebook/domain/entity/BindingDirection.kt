package li.yapp.sdk.features.ebook.domain.entity

/**
 * 本の綴じ方向: 左綴じ (Left) か右綴じ (Right).
 */
enum class BindingDirection {
    Left,
    Right;

    companion object {
        /** "right" reads as Right; any other value, or none, as Left. */
        fun from(value: String?): BindingDirection =
            if (value.equals("right", ignoreCase = true)) Right else Left
    }
}
