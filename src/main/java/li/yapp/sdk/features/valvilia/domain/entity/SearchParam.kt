package li.yapp.sdk.features.valvilia.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * 商品一覧の検索条件. The same keys are read from the tab's link (getSearchParamFromUri) and
 * sent with the product list request (getStringParam).
 */
@Parcelize
data class SearchParam(
    var freeWord: String? = null,
    var categoryId: String? = null,
    var brandId: String? = null,
    var sizeIds: List<String>? = null,
    var colorIds: List<String>? = null,
    var minPrice: Long? = null,
    var maxPrice: Long? = null,
    var toggles: List<QueryParamInfo.Toggle>? = null,
    var sort: String? = null,
) : Parcelable {

    /**
     * The condition as a URL query ("free_word=…&category_id=…"), without the page.
     */
    fun getStringParam(): String = getStringParam("&", true)

    /**
     * The set conditions as key=value pairs joined by separator; empty ones are left out, lists
     * are joined by commas, each switched-on toggle is one "toggle=label" pair. With encode, the
     * values are URL-encoded.
     */
    fun getStringParam(separator: String, encode: Boolean): String {
        val pairs = mutableListOf<Pair<String, String>>()
        freeWord?.takeIf { it.isNotEmpty() }?.let { pairs += KEY_FREE_WORD to it }
        categoryId?.takeIf { it.isNotEmpty() }?.let { pairs += KEY_CATEGORY_ID to it }
        brandId?.takeIf { it.isNotEmpty() }?.let { pairs += KEY_BRAND_ID to it }
        sizeIds?.takeIf { it.isNotEmpty() }?.let { pairs += KEY_SIZE_IDS to it.joinToString(",") }
        colorIds?.takeIf { it.isNotEmpty() }?.let { pairs += KEY_COLOR_IDS to it.joinToString(",") }
        minPrice?.let { pairs += KEY_MIN_PRICE to it.toString() }
        maxPrice?.let { pairs += KEY_MAX_PRICE to it.toString() }
        toggles?.filter { it.value }?.forEach { pairs += KEY_TOGGLE to it.label }
        sort?.takeIf { it.isNotEmpty() }?.let { pairs += KEY_SORT to it }
        return pairs.joinToString(separator) { (key, value) ->
            "$key=${if (encode) Uri.encode(value) else value}"
        }
    }

    /**
     * Fits the condition to the query params: the toggles become the query params' toggles with
     * the values set here (by label), and an unset sort becomes the default one.
     */
    fun initFilter(queryParams: QueryParamInfo) {
        val current = toggles.orEmpty()
        toggles = queryParams.toggles.map { toggle ->
            toggle.copy(value = current.find { it.label == toggle.label }?.value ?: toggle.value)
        }
        if (sort == null) {
            sort = queryParams.sorts.firstOrNull { it.defaultFlg }?.value
        }
    }

    /**
     * Clears every filter (the free word stays): no category, brand, size, colour or price, the
     * query params' toggles as they come, the default sort.
     */
    fun clearFilter(queryParams: QueryParamInfo) {
        categoryId = null
        brandId = null
        sizeIds = emptyList()
        colorIds = emptyList()
        minPrice = null
        maxPrice = null
        toggles = queryParams.toggles.map { it.copy() }
        sort = queryParams.sorts.firstOrNull { it.defaultFlg }?.value
    }

    companion object {
        const val KEY_FREE_WORD = "free_word"
        const val KEY_CATEGORY_ID = "category_id"
        const val KEY_BRAND_ID = "brand_id"
        const val KEY_SIZE_IDS = "size_ids"
        const val KEY_COLOR_IDS = "color_ids"
        const val KEY_MIN_PRICE = "min_price"
        const val KEY_MAX_PRICE = "max_price"
        const val KEY_TOGGLE = "toggle"
        const val KEY_SORT = "sort"

        /**
         * The first condition of a list tab: the query of its link, read with the keys above.
         */
        fun getSearchParamFromUri(uri: Uri): SearchParam {
            fun list(key: String) = uri.getQueryParameter(key)
                ?.split(",")?.filter { it.isNotEmpty() }
            return SearchParam(
                freeWord = uri.getQueryParameter(KEY_FREE_WORD),
                categoryId = uri.getQueryParameter(KEY_CATEGORY_ID),
                brandId = uri.getQueryParameter(KEY_BRAND_ID),
                sizeIds = list(KEY_SIZE_IDS),
                colorIds = list(KEY_COLOR_IDS),
                minPrice = uri.getQueryParameter(KEY_MIN_PRICE)?.toLongOrNull(),
                maxPrice = uri.getQueryParameter(KEY_MAX_PRICE)?.toLongOrNull(),
                toggles = uri.getQueryParameters(KEY_TOGGLE)
                    .map { QueryParamInfo.Toggle(it, true) }.ifEmpty { null },
                sort = uri.getQueryParameter(KEY_SORT),
            )
        }
    }
}
