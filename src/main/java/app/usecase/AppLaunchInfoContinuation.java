/*
 * Continuation frame for AppLaunchInfoRepository.getAppLaunchInfoList: on resume it records the
 * value in result, sets the top bit of label and calls getAppLaunchInfoList again with itself.
 * That call's value is returned unchanged, suspension marker included.
 */
package app.usecase;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;

public final class AppLaunchInfoContinuation extends na.c_2 {
    public AppLaunchInfoRepository savedRepository;
    public Object result;
    public int label;
    public final AppLaunchInfoRepository appLaunchInfoRepository;

    public AppLaunchInfoContinuation(AppLaunchInfoRepository appLaunchInfoRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.appLaunchInfoRepository = appLaunchInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.appLaunchInfoRepository.getAppLaunchInfoList(this);
    }
}
