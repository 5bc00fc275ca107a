package li.yapp.sdk.model.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * リダイレクト先を調べるAPI.
 * The client behind it does not follow redirects, so a redirect comes back as it is: its status
 * and its Location header name where the address leads.
 */
interface RedirectApiService {

    @GET
    suspend fun requestRedirect(@Url url: String): Response<ResponseBody>
}
