/*
 * Builds the navigation bar's right button items for NavigationSettingsRepository, mirroring the
 * left button source with its own map class. invoke maps the layout source's observe() output with
 * the JSON mapper and passes it to W_2.p with the repository's coroutineScope, Z_2.a(2, 5000L) and
 * null. The result is then wrapped in Pb.v_2 with 1.
 */
package app.usecase;

import Pb.W_2;
import Pb.Z_2;

import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository$navigationBarRightButtonItems$2$invoke$$inlined$map$1;
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;

public final class NavigationRightButtonItemsSource extends va.n_2 implements ua.a_2 {
    public final NavigationSettingsRepository repository;
    public final LayoutJsonMapper mapper;
    public final LayoutRemoteDataSource source;

    public NavigationRightButtonItemsSource(LayoutRemoteDataSource layoutRemoteDataSource, NavigationSettingsRepository navigationSettingsRepository, LayoutJsonMapper layoutJsonMapper) {
        super(0);
        this.source = layoutRemoteDataSource;
        this.repository = navigationSettingsRepository;
        this.mapper = layoutJsonMapper;
    }

    @Override
    public final Object invoke() {
        return new Pb.v_2(W_2.p(new NavigationSettingsRepository$navigationBarRightButtonItems$2$invoke$$inlined$map$1(this.source.observe(), this.mapper), this.repository.coroutineScope, Z_2.a(2, 5000L), null), 1);
    }
}
