package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.data.api.response.MemberIdSyncJSON
import li.yapp.sdk.features.form2.data.api.AddressJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutJSON
import li.yapp.sdk.features.form2.data.api.FormSendResultJSON
import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import retrofit2.http.FieldMap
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
     * Form2: the layout of a form (pages, components, appearance).
     */
    @GET
    suspend fun requestForm2Layout(@Url url: String): FormLayoutJSON

    /**
     * Form2: sends the entered values, form-encoded, to the form's send URL.
     */
    @FormUrlEncoded
    @POST
    suspend fun requestForm2Send(
        @Url url: String,
        @FieldMap values: Map<String, String>,
    ): FormSendResultJSON

    /**
     * Form2: the address of a postal code, for address autofill.
     */
    @GET
    suspend fun requestForm2Address(
        @Url url: String,
        @Query("postal_code") postalCode: String,
    ): AddressJSON
}
