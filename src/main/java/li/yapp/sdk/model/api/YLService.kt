package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.data.api.response.MemberIdSyncJSON
import li.yapp.sdk.features.auth.data.api.AuthJSON
import li.yapp.sdk.features.auth.data.api.AuthLoginJSON
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.news.data.api.YLPrSearchJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.favorite.data.FavoriteIdsJSON
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.features.point1.data.PointCard1JSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.shop.data.api.CheckinJSON
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.ebook.data.api.BookPreviewJSON
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsJSON
import li.yapp.sdk.features.healthcare.data.api.HealthCareJSON
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import li.yapp.sdk.features.form2.data.api.AddressJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutJSON
import li.yapp.sdk.features.form2.data.api.FormSendResultJSON
import retrofit2.http.FieldMap
import retrofit2.http.Query
import retrofit2.http.Url
import li.yapp.sdk.features.ar.data.api.YLARCoreJSON
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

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
     * バイオ (bio / TelreTor popup) page feed, with the same cacheControl as requestCoupon.
     */
    @GET
    suspend fun requestBio(
        @Url url: String,
        @Header("Cache-Control") cacheControl: String?,
    ): YLBioJSON

    /**
     * クーポン一覧. A cacheControl of "no-cache" asks that no cached copy be used; null sends none.
     */
    @GET
    suspend fun requestCoupon(
        @Url url: String,
        @Header("Cache-Control") cacheControl: String?,
    ): YLCouponJSON

    /**
     * クーポン詳細, with the same cacheControl as requestCoupon.
     */
    @GET
    suspend fun requestCouponDetail(
        @Url url: String,
        @Header("Cache-Control") cacheControl: String?,
    ): YLCouponDetailJSON

    /**
     * クーポン使用: the coupon's use link. The body is not read.
     */
    @GET
    suspend fun requestUseCoupon(@Url url: String)

    /**
     * 店舗一覧 (the shop tab's link).
     */
    @GET
    suspend fun requestShopList(@Url url: String): YLShopJSON

    /**
     * 店舗詳細 (a shop's link).
     */
    @GET
    suspend fun requestShopDetail(@Url url: String): YLShopDetailJSON

    /**
     * GPSチェックイン: the shops in range of the position.
     */
    @GET
    suspend fun requestCheckin(
        @Url url: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
    ): CheckinJSON

    /**
     * カタログ一覧 (a catalog tab's list link).
     */
    @GET
    suspend fun requestCatalog(@Url url: String): CatalogJSON

    /**
     * カタログ詳細 (a product's detail link): the feed paged through on the detail screen.
     */
    @GET
    suspend fun requestCatalogDetail(@Url url: String): CatalogDetailJSON

    /**
     * 記事検索: the articles of a news tab's search url matching keyword.
     */
    @GET
    suspend fun requestPrSearch(@Url url: String, @Query("keyword") keyword: String): YLPrSearchJSON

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

    /**
     * Atom: a page's layout (spaces, groups, blocks, items).
     */
    @GET
    suspend fun requestAtomLayout(@Url url: String): AtomLayoutJSON

    /**
     * Atom: a page's property (title, reference time).
     */
    @GET
    suspend fun requestAtomProperty(@Url url: String): AtomPropertyJSON

    /**
     * Atom: a block's data (items or point-card data). A null cookie sends no Cookie header.
     */
    @GET
    suspend fun requestAtomData(
        @Url url: String,
        @Header("Cookie") cookie: String?,
    ): AtomDataJSON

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

    /**
     * 動画一覧 (also read for a video's detail).
     */
    @GET
    suspend fun requestVideoList(@Url url: String): YLVideoJSON

    /**
     * お知らせ履歴.
     */
    @GET
    suspend fun requestNotification(@Url url: String): li.yapp.sdk.features.notification.data.api.YLNotificationJSON

    /**
     * Auth: the login screen's settings (colours, labels, background).
     */
    @GET
    suspend fun requestAuth(@Url url: String): AuthJSON

    /**
     * Auth: logs in with an ID and password.
     */
    @FormUrlEncoded
    @POST
    suspend fun requestAuthLogin(
        @Url url: String,
        @Field("login_id") loginId: String,
        @Field("password") password: String,
    ): AuthLoginJSON

    /**
     * Auth: mails a forgotten ID and password to email. Only the status of the answer is read.
     */
    @FormUrlEncoded
    @POST
    suspend fun requestAuthSendMail(
        @Url url: String,
        @Field("email") email: String,
    ): Response<Unit>

    /**
     * 規約: the legal page's feed.
     */
    @GET
    suspend fun requestLegal(@Url url: String): YLLegalJSON

    /**
     * スクロールメニュー: the pages and design of a scroll menu.
     */
    @GET
    suspend fun requestScrollMenu(@Url url: String): ScrollMenuJSON

    /**
     * マイページのポイントカード.
     */
    @GET
    suspend fun requestPointCard1(@Url url: String): PointCard1JSON

    /**
     * スタンプカード.
     */
    @GET
    suspend fun requestStampcard(@Url url: String): YLStampcardJSON

    /**
     * ホームのフィード (the animated home layouts).
     */
    @GET
    suspend fun requestHomeFeed(@Url url: String): YLHomeJSON

    /**
     * AR: the images of an augmented-image tab.
     */
    @GET
    suspend fun requestARCoreImages(@Url url: String): YLARCoreJSON

    /**
     * Health care: the settings of a health-care tab (step target, incentive, colours).
     */
    @GET
    suspend fun requestHealthCare(@Url url: String): HealthCareJSON
}
