package li.yapp.sdk.analytics

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 計測データの送信API (Valvania data hub).
 */
interface YLAnalyticsService {

    /** Sends recorded analytics events (a JSON array); only the status of the answer is read. */
    @POST
    suspend fun sendEvents(@Url url: String, @Body events: JsonElement): Response<Unit>
}
