// Stand-in: kotlin.Result under its obfuscated name (the real class is an inline class: a holder whose a(value) boxes the value as Result).
package ha

object h_2 {
    @JvmStatic
    fun a(value: Any?): Any = kotlin.Result.success(value)
}
