/*
 * Builds deep-link allow-list settings from the activation source: invoke maps source.observe()
 * and passes it to W_2.p with the repository's coroutineScope.
 */
package app.usecase;

import Pb.W_2;
import Pb.Z_2;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository$settings$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;
import li.yapp.sdk.core.data.api.response.ActivationJSON;

public final class DeeplinkAllowListSettingsSource extends va.n_2 implements ua.a_2 {
    public final DeeplinkAllowListRepository repository;
    public final ActivationRemoteDataSource source;

    public DeeplinkAllowListSettingsSource(ActivationRemoteDataSource activationRemoteDataSource, DeeplinkAllowListRepository deeplinkAllowListRepository) {
        super(0);
        this.source = activationRemoteDataSource;
        this.repository = deeplinkAllowListRepository;
    }

    @Override
    public final Object invoke() {
        // Unlike the layout-based sources, Z_2.a is passed as a value rather than called with 2
        // and 5000L. The last argument is a DeeplinkAllowList built from 0 and ia.v_2.S instead of
        // null.
        return W_2.p(new DeeplinkAllowListRepository$settings$2$invoke$$inlined$map$1(this.source.observe()), this.repository.coroutineScope, Z_2.a, new ActivationJSON.DeeplinkAllowList(0, ia.v_2.S));
    }
}
