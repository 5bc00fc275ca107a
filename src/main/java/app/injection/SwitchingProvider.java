/*
 * Builds dependency objects on demand from two integers fixed at construction. switchId says
 * whether sourceComponent is an activity component (0) or a fragment component (any other value),
 * and caseIndex picks the object within that group. Most cases construct their object inline with
 * new and pull dependencies from provider fields on the app-wide AppComponent or on the source
 * component, so one class serves every binding with the integer pair as its key. An unknown index
 * ends in an AssertionError carrying that index. A switchId that does not match the real type of
 * sourceComponent fails at the downcast with a ClassCastException.
 */
package app.injection;

import android.app.Activity;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.di.FragmentModule_PermissionManagerFactory;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.EmptyItemViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentation.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.model.api.YLService;

import s6.j4;

public final class SwitchingProvider implements G9.e_2 {
    /**
     * Its meaning depends on switchId: 0 to 2 are valid for activity components and 0 to 30 for
     * fragment components.
     */
    public final int caseIndex;
    /**
     * App-wide component that supplies the notification use cases, the ExoPlayer pool and
     * YLService.
     */
    public final AppComponent componentImpl;
    /**
     * Declared with the general type but downcast in get() to ActivityComponentImpl or
     * FragmentComponentImpl according to switchId.
     */
    public final F9.a_2 sourceComponent;
    public final int switchId;

    /**
     * Takes caseIndex before switchId, so swapping the two int arguments still compiles but
     * selects another binding. For example, (app, fragmentComponent, 9, 1) yields a
     * CarouselBlockViewBuilder, while (app, fragmentComponent, 1, 9) yields a ProgressViewBuilder.
     */
    public SwitchingProvider(AppComponent appComponent, F9.a_2 sourceComponent, int caseIndex, int switchId) {
        this.switchId = switchId;
        this.componentImpl = appComponent;
        this.sourceComponent = sourceComponent;
        this.caseIndex = caseIndex;
    }

    /**
     * Each call runs the chosen case again, so every case that uses new returns a fresh object on
     * every call.
     */
    @Override
    public final Object get() {
        // switchId 0 serves the activity component, any other value the fragment component
        switch (this.switchId) {
            case 0:
                ActivityComponentImpl activityComponent = (ActivityComponentImpl) this.sourceComponent;
                int activityIndex = this.caseIndex;
                // Index 0, handled after this if, yields the activity's permission manager;
                // indexes 1 and 2 are handled inside it.
                if (activityIndex != 0) {
                    if (activityIndex == 1) {
                        Activity activity = activityComponent.activity;
                        androidx.fragment.app.FragmentActivity fragmentActivity;
                        try {
                            // A null activity passes this cast unchanged; only a non-null activity
                            // of another type reaches the catch.
                            fragmentActivity = (androidx.fragment.app.FragmentActivity) activity;
                        } catch (ClassCastException e) {
                            // Turns the cast failure into an IllegalStateException that names the
                            // activity and keeps the original exception as its cause.
                            throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
                        }
                        j4.a(fragmentActivity);
                        return fragmentActivity;
                    } else if (activityIndex == 2) {
                        AppComponent appComponent = this.componentImpl;
                        // Each call creates a new receiver bound to this component's activity,
                        // with both notification use cases taken from the app-wide providers.
                        return new NotificationDialogRequestReceiver(activityComponent.activity, (NotificationHistoryUseCase) appComponent.notificationHistoryUseCaseProvider.get(), (ReadNotificationUseCase) appComponent.readNotificationUseCaseProvider.get());
                    } else {
                        // Reached for any activity index outside 0 to 2, such as 3 or -1.
                        throw new AssertionError(activityIndex);
                    }
                }
                // The provider's result is cast to FragmentActivity again, so a provider that
                // returns another type fails here with a ClassCastException.
                return ActivityModule_PermissionManagerFactory.permissionManager(activityComponent.activityModule, (androidx.fragment.app.FragmentActivity) activityComponent.fragmentActivityProvider.get());
            // Any nonzero switchId, positive or negative, lands here and treats sourceComponent as
            // a fragment component.
            default:
                AppComponent component = this.componentImpl;
                FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) this.sourceComponent;
                int fragmentIndex = this.caseIndex;
                switch (fragmentIndex) {
                    case 0:
                        // Fragment-scoped permission manager, built from the fragment module and
                        // the fragment itself rather than from the activity.
                        return FragmentModule_PermissionManagerFactory.permissionManager(fragmentComponent.fragmentModule, fragmentComponent.fragment);
                    case 1:
                        return new ProgressViewBuilder();
                    case 2:
                        return new ErrorViewBuilder();
                    case 3:
                        // Cases 3, 4, 8 and 9 each pass in the component's viewBuilders() result.
                        // The other builders up to case 26 take no arguments, apart from the two
                        // video builders.
                        return new BasicPageViewBuilder(fragmentComponent.viewBuilders());
                    case 4:
                        return new MainSpaceViewBuilder(fragmentComponent.viewBuilders());
                    case 5:
                        return new TitleBlockViewBuilder();
                    case 6:
                        return new TitleButtonBlockViewBuilder();
                    case 7:
                        return new ButtonBlockViewBuilder();
                    case 8:
                        return new HorizontalScrollBlockViewBuilder(fragmentComponent.viewBuilders());
                    case 9:
                        return new CarouselBlockViewBuilder(fragmentComponent.viewBuilders());
                    case 10:
                        return new PointCardBlockViewBuilder();
                    case 11:
                        // Cases 11 and 23 both take the ExoPlayerInstancePool from the app-wide
                        // provider, so the video block builder and the video item builder each
                        // receive whatever that provider returns.
                        return new VideoPlayerBlockViewBuilder((ExoPlayerInstancePool) component.exoPlayerInstancePoolProvider.get());
                    case 12:
                        return new EmptyItemViewBuilder();
                    case 13:
                        return new HorizontalItemAComposeViewBuilder();
                    case 14:
                        return new HorizontalItemBComposeViewBuilder();
                    case 15:
                        return new HorizontalItemCComposeViewBuilder();
                    case 16:
                        return new VerticalItemAComposeViewBuilder();
                    case 17:
                        return new VerticalItemBComposeViewBuilder();
                    case 18:
                        return new VerticalItemCComposeViewBuilder();
                    case 19:
                        return new VerticalItemDComposeViewBuilder();
                    case 20:
                        return new VerticalItemEComposeViewBuilder();
                    case 21:
                        return new ImageItemAComposeViewBuilder();
                    case 22:
                        return new TextItemAComposeViewBuilder();
                    case 23:
                        return new VideoItemAComposeViewBuilder((ExoPlayerInstancePool) component.exoPlayerInstancePoolProvider.get());
                    case 24:
                        return new CardItemAComposeViewBuilder();
                    case 25:
                        return new CardItemBComposeViewBuilder();
                    case 26:
                        return new CardItemCComposeViewBuilder();
                    case 27:
                        // Cases 27 to 29 form a chain: use case over repository, over remote data
                        // source, over YLService. Each layer gets the next one through a provider
                        // field instead of building it inline.
                        return new YLPhotoFrameUseCase((YLPhotoFrameRepository) fragmentComponent.photoFrameRepositoryProvider.get());
                    case 28:
                        return new YLPhotoFrameRepository((YLPhotoFrameRemoteDataSource) fragmentComponent.photoFrameRemoteDataSourceProvider.get());
                    case 29:
                        return new YLPhotoFrameRemoteDataSource((YLService) component.ylServiceProvider.get());
                    case 30:
                        // Wraps this same provider in a SwitchingProviderFactory.
                        return new SwitchingProviderFactory(this);
                    default:
                        // Reached for any fragment index outside 0 to 30, such as 31 or -1.
                        throw new AssertionError(fragmentIndex);
                }
        }
    }
}
