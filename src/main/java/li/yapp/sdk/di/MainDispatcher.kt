package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineDispatcher that is Dispatchers.Main, the UI thread.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
