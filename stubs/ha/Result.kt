// Stand-in: kotlin.Result under a renamed name (the real class is an inline class: a holder whose a(value) boxes the value as Result).
package ha

object Result {
    @JvmStatic
    fun a(value: Any?): Any = kotlin.Result.success(value)
}
