package li.yapp.sdk.features.valvilia.data.api

/**
 * ValviLia の子クエリパラメータのレスポンス: the sizes and colours that can narrow a search in
 * the chosen category and brand. Every field has a default, so a key missing from the JSON leaves
 * an empty list.
 */
data class ChildQueryParamsResponse(
    val sizes: List<Param> = emptyList(),
    val colors: List<Param> = emptyList(),
) {
    /**
     * One choice: id is the value sent back as a query parameter, name the text shown, image the
     * colour chip's image (empty for sizes).
     */
    data class Param(
        val id: String = "",
        val name: String = "",
        val image: String = "",
    )
}
