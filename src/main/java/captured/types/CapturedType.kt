/*
 * Wraps a projection and lazily builds its supertype list from an optional initializer. An
 * instance created with a parent compares and hashes as that parent, so copies share equality with
 * their root.
 */
package captured.types

import Ha.i_2
import Ka.U_2
import Ka.h_2
import mb.b_2
import s6.w0_2
import zb.P_2
import zb.v_2

class CapturedType(
	projection: P_2,
	init: (() -> List<v_2>)? = null,
	parent: CapturedType? = null,
	typeParameter: U_2? = null,
) : b_2 {
	val projection = projection
	var initializer: (() -> List<v_2>)? = init
	val typeParameter = typeParameter
	val parent = parent

	/**
	 * PUBLICATION mode lets concurrent first reads each run the initializer, but only one result
	 * is kept. With a null initializer the value is null, and p() turns that into an empty list.
	 */
	val supertypesLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
		initializer?.invoke()
	}

	override fun k(): List<U_2> = emptyList()

	override fun p(): Collection<v_2> = supertypesLazy.value ?: emptyList()

	override fun a(): h_2? = null

	override fun o(): i_2 = w0_2.f(projection.b())

	override fun b(): Boolean = false

	override fun c(): P_2 = projection

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		// Equality is by identity of the root object: a copy whose parent is X equals X and every
		// other copy of X.
		return (parent ?: this) === ((other as CapturedType).parent ?: other)
	}

	override fun hashCode(): Int {
		return parent?.hashCode() ?: super.hashCode()
	}

	override fun toString() = "CapturedType($projection)"
}
