/*
 * Maps a point-card block whose data is not in the layout but is fetched when its Flow is
 * collected. data() emits Loading, requests dataUrl with the cookie string CookieManager holds for
 * that address, parses the answer's pointCard object with Gson and emits the result of
 * map(PointCardDataJSON). Any exception thrown while requesting, parsing or mapping becomes an
 * Error carrying the exception's message, or an empty string if it has none.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.webkit.CookieManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.PointCardDataJSON
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.pointcard.PointCardData

/**
 * ポイントカードブロック. Its data is asked of dataUrl with the WebView's cookies for that address
 * (the member's sign-in); it starts as Loading and ends as NoLogin, Card or Error.
 */
class PointCardBlockMapper(
    private val gson: Gson,
    private val cookieManager: CookieManager,
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    private val dataSource: AtomDataRemoteDataSource,
) {
    fun map(json: AtomLayoutJSON.Block): PointCardBlock = PointCardBlock(
        id = json.id,
        appearance = appearanceMapper.container(json.appearance),
        data = data(json.dataUrl),
    )

    /**
     * The flow is cold, so each collection emits Loading again and repeats the request.
     */
    private fun data(dataUrl: String): Flow<PointCardData> = flow {
        emit(PointCardData.Loading)
        val answer = dataSource.request(dataUrl, cookieManager.getCookie(dataUrl))
        // Gson returns null for a null JsonObject, so an answer without pointCard becomes the
        // default JSON, whose empty status maps to an Error with an empty message.
        val pointCard = gson.fromJson(answer.pointCard, PointCardDataJSON::class.java) ?: PointCardDataJSON()
        emit(map(pointCard))
    }.catch { emit(PointCardData.Error(it.message.orEmpty())) }

    /**
     * Only exactly "no_login" and "card" are recognised. Each branch reads only its own fields, so
     * a no_login answer ignores code and pointText.
     */
    fun map(json: PointCardDataJSON): PointCardData = when (json.status) {
        "no_login" -> PointCardData.NoLogin(
            imageUri = appearanceMapper.uri(json.imageUri),
            message = json.message,
            loginButtonText = json.loginButtonText,
            loginAction = actionMapper.map(json.loginAction),
            registerButtonText = json.registerButtonText,
            registerAction = actionMapper.map(json.registerAction),
        )
        "card" -> PointCardData.Card(
            code = json.code,
            codeType = json.codeType,
            pointText = json.pointText,
            pointUnit = json.pointUnit,
            accessoryTexts = json.accessoryTexts,
            action = actionMapper.map(json.action),
            eventAnalytics = actionMapper.map(json.analytics),
        )
        else -> PointCardData.Error(json.message)
    }
}
