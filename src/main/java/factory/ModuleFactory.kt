package factory

import module.ModuleInstance
import kotlin.reflect.KClass

/** Finds an optional module by its class: the module's own no-argument instance, if it is one. */
object ModuleFactory {
    fun find(moduleClass: KClass<*>): ModuleInstance? =
        moduleClass.java.getDeclaredConstructor().newInstance() as? ModuleInstance
}
