package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * How a text is drawn. A lineCount of zero or less means no line limit.
 */
data class Text(
    val font: Font,
    val lineCount: Int = 0,
    val align: Align = Align.START,
) {
    enum class Align { START, CENTER, END }
}
