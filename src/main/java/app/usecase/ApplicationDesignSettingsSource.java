/*
 * Builds the design settings value for ApplicationDesignSettingsRepository. invoke maps the layout
 * data source's observed output together with the repository and the JSON mapper. It then passes
 * that to W_2.p with the repository's coroutineScope, Z_2.a(2, 5000L) and null. Each invoke call
 * starts from a fresh source.observe(), and unlike the navigation item sources the result is not
 * wrapped in Pb.v_2.
 */
package app.usecase;

import Pb.W_2;
import Pb.Z_2;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository$applicationDesignSettings$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;

public final class ApplicationDesignSettingsSource extends va.n_2 implements ua.a_2 {
    public final ApplicationDesignSettingsRepository repository;
    public final LayoutJsonMapper mapper;
    public final LayoutRemoteDataSource source;

    public ApplicationDesignSettingsSource(LayoutRemoteDataSource layoutRemoteDataSource, ApplicationDesignSettingsRepository applicationDesignSettingsRepository, LayoutJsonMapper layoutJsonMapper) {
        super(0);
        this.source = layoutRemoteDataSource;
        this.repository = applicationDesignSettingsRepository;
        this.mapper = layoutJsonMapper;
    }

    @Override
    public final Object invoke() {
        return W_2.p(new ApplicationDesignSettingsRepository$applicationDesignSettings$2$invoke$$inlined$map$1(this.source.observe(), this.repository, this.mapper), this.repository.coroutineScope, Z_2.a(2, 5000L), null);
    }
}
