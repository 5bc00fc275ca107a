/*
 * Maps the activation source's observe() output to the deep-link allow list. invoke returns that
 * map object directly, without the W_2.p step the settings source adds, so every call builds a new
 * one.
 */
package app.usecase;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository$deepLinkAllowList$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;

public final class DeeplinkAllowListSource extends va.n_2 implements ua.a_2 {
    public final ActivationRemoteDataSource source;

    public DeeplinkAllowListSource(ActivationRemoteDataSource activationRemoteDataSource) {
        super(0);
        this.source = activationRemoteDataSource;
    }

    @Override
    public final Object invoke() {
        return new DeeplinkAllowListRepository$deepLinkAllowList$2$invoke$$inlined$map$1(this.source.observe());
    }
}
