/*
 * Builds the more title for NavigationSettingsRepository: invoke maps the layout source's
 * observe() output and passes it to W_2.p with the repository's coroutineScope and Z_2.a(2,
 * 5000L). Unlike the item sources, no mapper is used, the last argument is an empty string and the
 * result is not wrapped in Pb.v_2.
 */
package app.usecase;

import Pb.W_2;
import Pb.Z_2;

import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository$moreTitle$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;

public final class NavigationMoreTitleSource extends va.n_2 implements ua.a_2 {
    public final NavigationSettingsRepository repository;
    public final LayoutRemoteDataSource source;

    public NavigationMoreTitleSource(LayoutRemoteDataSource layoutRemoteDataSource, NavigationSettingsRepository navigationSettingsRepository) {
        super(0);
        this.source = layoutRemoteDataSource;
        this.repository = navigationSettingsRepository;
    }

    @Override
    public final Object invoke() {
        return W_2.p(new NavigationSettingsRepository$moreTitle$2$invoke$$inlined$map$1(this.source.observe()), this.repository.coroutineScope, Z_2.a(2, 5000L), "");
    }
}
