package li.yapp.sdk.features.valvilia.data.api

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * …/queryparams/v3, with its trees already made entities (YLValviLiaRemoteDataSource).
 */
data class QueryParamsResponse(val queryparams: QueryParamInfo)

/**
 * The JSON of …/queryparams/v3.
 */
data class QueryParamsJSON(val queryparams: QueryParamsBody) {
    data class QueryParamsBody(
        val categories: List<TreeNode>?,
        val brands: List<TreeNode>?,
        val toggles: List<QueryParamInfo.Toggle>?,
        val sorts: List<QueryParamInfo.Sort>?,
    )

    /**
     * A category or brand and the ones below it.
     */
    data class TreeNode(val id: String, val label: String, val children: List<TreeNode>?)
}
