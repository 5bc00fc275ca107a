package li.yapp.sdk.misc

/**
 * The Amostyle connection: its log tag.
 */
object YLAmostyleUtil {
    const val TAG = "YLAmostyleUtil"
}
