package li.yapp.sdk.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * アプリ全体で共有するGson.
 * One instance, made on first use; the feed and setting JSON of the app is read and written with it.
 */
object YLGsonUtil {

    private val gson: Gson by lazy { GsonBuilder().create() }

    @JvmStatic
    fun gson(): Gson = gson
}
