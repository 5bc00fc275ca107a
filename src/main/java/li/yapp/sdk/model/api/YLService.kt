package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.data.api.response.MemberIdSyncJSON
import li.yapp.sdk.features.favorite.data.FavoriteIdsJSON
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsJSON
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * コンテンツサーバーのAPI.
 * Every request names its address: a relative url is resolved against the base URL the service
 * was built with (NetworkModule), a full address is used as it is. An HTTP error or an unreadable
 * body is thrown.
 */
interface YLService {

    /**
     * レイアウト情報 (tab bar, navigation bar, more, design).
     */
    @GET
    suspend fun requestLayout(@Url url: String): LayoutJSON

    /**
     * アクティベーション情報.
     */
    @GET
    suspend fun requestActivation(@Url url: String): ActivationJSON

    /**
     * 外部会員IDの同期. A null memberId sends no member_id parameter.
     */
    @GET
    suspend fun requestMemberIdSync(
        @Url url: String,
        @Query("member_id") memberId: String?,
    ): MemberIdSyncJSON

    /**
     * ValviLia: the child query parameters (sizes, colours) of a category and brand. A null id
     * sends no parameter.
     */
    @GET
    suspend fun requestValviLiaChildQueryParams(
        @Url url: String,
        @Query("category_id") categoryId: String?,
        @Query("brand_id") brandId: String?,
    ): ChildQueryParamsResponse

    /**
     * ValviLia: the catalogue's appearance (…/appearance).
     */
    @GET
    suspend fun requestValviLiaAppearance(@Url url: String): AppearanceResponse

    /**
     * ValviLia: the search conditions (…/queryparams/v3).
     */
    @GET
    suspend fun requestValviLiaQueryParams(@Url url: String): QueryParamsJSON

    /**
     * ValviLia: one page of products (…/products?<condition>&page=N; the query is in url).
     */
    @GET
    suspend fun requestValviLiaProductList(@Url url: String): ProductListResponse

    /**
     * ValviLia: a product's detail (…/product/{id}).
     */
    @GET
    suspend fun requestValviLiaProductDetail(@Url url: String): ProductDetailResponse

    /**
     * お気に入りIDの一覧.
     */
    @GET
    suspend fun requestFavoriteIds(@Url url: String): FavoriteIdsJSON

    /**
     * お気に入りの追加・削除 (url: …/add or …/remove); the answer is the new list.
     */
    @GET
    suspend fun requestFavoriteUpdate(@Url url: String, @Query("id") favoriteId: String): FavoriteIdsJSON
}
