package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineDispatcher that is Dispatchers.Default, for CPU-bound work.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
