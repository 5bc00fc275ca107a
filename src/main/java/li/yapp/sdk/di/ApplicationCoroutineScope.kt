package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineScope that lives as long as the application.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationCoroutineScope
