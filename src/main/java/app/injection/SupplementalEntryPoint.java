/*
 * Joins Hilt's ViewModelComponent and two more interfaces, and declares no members.
 */
package app.injection;

public abstract class SupplementalEntryPoint implements B9.e_2, F9.a_2, dagger.hilt.android.components.ViewModelComponent {
}
