package module

/** An optional module bundled with the app: creates the object it provides. */
interface ModuleInstance {
    fun create(): Any?
}
