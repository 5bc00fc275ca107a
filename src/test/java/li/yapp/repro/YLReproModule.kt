package li.yapp.repro

import li.yapp.sdk.support.YLRepro
import module.ModuleInstance

/** The Repro module as a test bundles it: it keeps the tokens registered. */
class YLReproModule : ModuleInstance {
    override fun create(): Any = object : YLRepro() {
        override fun setRegistrationID(token: String) {
            tokens += token
        }
    }

    companion object {
        val tokens = mutableListOf<String>()
    }
}
