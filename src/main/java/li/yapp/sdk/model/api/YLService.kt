package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.data.api.response.MemberIdSyncJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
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
     * プッシュ通知のトークン登録. Only the status of the answer is read.
     */
    @FormUrlEncoded
    @POST
    suspend fun requestUpdateFcmToken(
        @Url url: String,
        @Field("token") token: String,
        @Field("sender_id") senderId: String,
        @Field("activation_code") activationCode: String,
    ): Response<Unit>

    /**
     * フォト: the albums of a photo tab, or the photos of one album.
     */
    @GET
    suspend fun requestPhoto(@Url url: String): YLPhotoJSON

    @GET
    suspend fun requestPhotoDetail(@Url url: String): YLPhotoJSON

    /**
     * フォトフレーム: the frames of a photo frame tab.
     */
    @GET
    suspend fun requestPhotoFrame(@Url url: String): YLPhotoFrameJSON
}
