/*
 * Abstract type with no members that joins three interfaces into one contract.
 */
package app.injection;

public abstract class ComponentEntryPoint implements C9.a_2, C9.e_2, F9.a_2 {
}
