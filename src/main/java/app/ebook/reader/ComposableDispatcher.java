/*
 * Stores a kind and two argument slots, and on invoke calls the composable that kind selects. The
 * calls cover the book reader screen, atom blocks, navigation bar parts, barcode screen parts,
 * video player parts, composition local providers and lazy layout items. The Object slots are cast
 * to different types for each kind, so callers must pair the kind with matching values. Most kinds
 * pass value, with its lowest bit set, through k0.q_2.U as the callee's flags; kinds 4 and 17
 * handle flags differently.
 */
package app.ebook.reader;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;

import app.lambda.g2_2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicatorKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import s6.d6;

/**
 * 種別ごとにコンポーザブルを呼び出すアクションを保持するクラスです。
 */
public final class ComposableDispatcher extends Lambda implements Function2 {
    /**
     * Kinds 0 to 18 each have a case. Any other value, such as 19, reaches the default VideoPlayer
     * call.
     */
    public final int kind;
    public final Object first;
    /**
     * For most kinds this holds the caller's changed flags. For kind 4 it is the item index handed
     * to the provider.
     */
    public final int value;
    public final Object second;
    /**
     * Fixes kind 4, with the provider in first, the index in value and the key-like object in
     * second, matching the Item call in invoke.
     */
    public ComposableDispatcher(int value, androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider content, Object obj) {
        super(2);
        this.kind = 4;
        this.first = content;
        this.value = value;
        this.second = obj;
    }
    /**
     * General form, where the caller picks the kind. first and second must hold the types that
     * kind's case casts them to, or invoke throws ClassCastException.
     */
    public ComposableDispatcher(Object obj, Object obj2, int value, int kind) {
        super(2);
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.value = value;
    }
    /**
     * Fixes kind 18 and stores the arguments crosswise, the first in second and the second in
     * first. invoke passes second then first to LifecycleEffect, so the callee receives them in
     * constructor order.
     */
    public ComposableDispatcher(Function0 function0, Function0 function02, int value) {
        super(2);
        this.kind = 18;
        this.second = function0;
        this.first = function02;
        this.value = value;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer)obj;
        // Only kind 4 reads the incoming flags. Every other kind derives its flags from value.
        int changedFlags = ((Number)obj2).intValue();
        // This is computed for every kind, although kind 4 passes fixed flags and kind 17 computes
        // its own.
        int iUpdateChangedFlags = k0.q_2.U(this.value | 1);
        switch (this.kind) {
            case 0:
                BookReaderScreenKt.BookReaderScreen((BookReaderViewModel) this.first, (Function0) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 1:
                d6.a((Modifier) this.first, (Function1) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 2:
                T0.S_2.a((T0.u_2) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 3:
                TitleKt.Title((Modifier) this.first, (TitleBlockViewBlueprint) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 4:
                // Kind 4 draws the item unless the incoming flags masked with 11 equal 2 and the
                // composer is skipping. For example, flags 2 skip while the composer is skipping,
                // and flags 3 always draw. The item itself always gets flags 64.
                if ((changedFlags & 11) != 2 || !((ComposerImpl)composerHost).getSkipping()) {
                    ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) this.first).Item(this.value, this.second, composerHost, 64);
                } else {
                    ((ComposerImpl)composerHost).skipToGroupEnd();
                }
                break;
            case 5:
                AtomVideoKt._access$PlayerView((Modifier) this.first, (androidx.media3.exoplayer.ExoPlayer) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 6:
                DisclosureIndicatorKt.DisclosureIndicator((Modifier) this.first, (DisclosureIndicatorAppearance) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 7:
                VerticalItemContentLayoutKt.ContentWithDisclosureIndicator((Function2) this.first, (DisclosureIndicatorAppearance) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 8:
                i0.g_2.a((androidx.compose.runtime.internal.ComposableLambda) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 9:
                g2_2.a((Z0.s_2) this.first, (Function2) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 10:
                ProvidedValue[] providedValueArr = (ProvidedValue[]) this.first;
                // The array is copied first, so any change the callee makes to the array it
                // receives does not reach the one stored here.
                ProvidedValue[] providedValueArrCopyOf = Arrays.copyOf(providedValueArr, providedValueArr.length);
                k0.q_2.b(providedValueArrCopyOf, (androidx.compose.runtime.internal.ComposableLambda) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 11:
                k0.q_2.a((ProvidedValue) this.first, (Function2) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 12:
                NavigationBarKt._access$NavigationBarBackgroundImage((androidx.compose.foundation.layout.BoxScope) this.first, (Uri) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 13:
                NavigationBarKt.NavigationBarButton((NavigationItem) this.first, (Function0) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 14:
                s6.s0_2.b((Modifier) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 15:
                BarcodeReaderScreenKt.CaptureFrame((Modifier) this.first, (CaptureFrameLayout) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 16:
                BarcodeReaderScreenKt.LightButton((LightButtonInfo) this.first, (Function0) this.second, composerHost, iUpdateChangedFlags);
                break;
            case 17:
                ((androidx.compose.runtime.internal.ComposableLambda) this.first).invoke(this.second, composerHost, k0.q_2.U(this.value) | 1);
                break;
            case 18:
                VideoPlayerScreenKt.LifecycleEffect((Function0) this.second, (Function0) this.first, composerHost, iUpdateChangedFlags);
                break;
            default:
                // Reached by any kind not listed above, with first cast to a Modifier and second
                // to a Player.
                VideoPlayerScreenKt.VideoPlayer((Modifier) this.first, (androidx.media3.common.Player) this.second, composerHost, iUpdateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
