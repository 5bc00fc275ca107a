package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineDispatcher that is Dispatchers.IO, for blocking reads and writes.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
