// Stand-in: Play services' ModuleInstall (the client that asks the device's Play services app
// whether an optional module is installed) in place of the served class. Without that app it
// answers that the modules asked about are installed; installing is never needed.
package com.google.android.gms.common.moduleinstall;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ModuleInstall {
    public static ModuleInstallClient getClient(Context context) {
        return new Client();
    }

    static final class Client implements ModuleInstallClient {
        private static <T> Task<T> unsupported() {
            return Tasks.forException(new UnsupportedOperationException("no Play services app"));
        }

        @Override public Task<ModuleAvailabilityResponse> areModulesAvailable(OptionalModuleApi... apis) {
            return Tasks.forResult(new ModuleAvailabilityResponse(true, 0));
        }
        @Override public Task<Void> deferredInstall(OptionalModuleApi... apis) { return unsupported(); }
        @Override public Task<ModuleInstallIntentResponse> getInstallModulesIntent(OptionalModuleApi... apis) { return unsupported(); }
        @Override public Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) { return unsupported(); }
        @Override public Task<Void> releaseModules(OptionalModuleApi... apis) { return unsupported(); }
        @Override public Task<Boolean> unregisterListener(InstallStatusListener listener) { return unsupported(); }
        @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { throw new UnsupportedOperationException("no Play services app"); }
    }
}
