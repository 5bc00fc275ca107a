/*
 * Supplies a RuntimeChecker built on the injected Context.
 */
package li.yapp.sdk.di

import android.content.Context
import dagger.Module
import dagger.Provides
import li.yapp.sdk.core.util.RuntimeChecker

/**
 * 実行環境の確認を提供する.
 */
@Module
class RuntimeConfigModule {

    /**
     * This binding has no scope, so each injection builds a fresh instance.
     */
    @Provides
    fun provideRuntimeChecker(context: Context): RuntimeChecker = RuntimeChecker(context)
}
