/*
 * Continuation frame for PermissionRepository.displayedAtIntroPermissions: resuming stores the
 * value in result, sets the top bit of label and re-enters that call with this frame.
 */
package app.usecase;

import li.yapp.sdk.core.data.PermissionRepository;

public final class IntroPermissionContinuation extends na.c_2 {
    public Object result;
    public int label;
    public final PermissionRepository repository;

    public IntroPermissionContinuation(PermissionRepository permissionRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = permissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.displayedAtIntroPermissions(this);
    }
}
