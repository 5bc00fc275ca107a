/*
 * Empty marker interface; AppEntryPointHolder implements it without adding methods.
 */
package app.injection;

public interface ComponentMarker {
}
