package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.data.api.response.MemberIdSyncJSON
import li.yapp.sdk.features.ebook.data.api.BookPreviewJSON
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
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
     * ValviLia: the child query parameters (sizes, colours) of a category and brand.
     */
    @GET
    suspend fun requestValviLiaChildQueryParams(
        @Url url: String,
        @Query("category_id") categoryId: String,
        @Query("brand_id") brandId: String,
    ): ChildQueryParamsResponse

    /**
     * 電子書籍: the preview of a book (its pages or its PDF), at the address the book names.
     */
    @GET
    suspend fun requestBookPreview(@Url url: String): BookPreviewJSON

    /**
     * 電子書籍: the list of book series of a tab.
     */
    @GET
    suspend fun requestBookList(@Url url: String): YLBookJSON

    /**
     * 電子書籍: a book's detail and volumes. A null id sends no id parameter.
     */
    @GET
    suspend fun requestBookDetail(@Url url: String, @Query("id") id: String?): YLBookDetailJSON
}
