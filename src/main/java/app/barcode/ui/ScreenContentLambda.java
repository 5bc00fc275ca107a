/*
 * Composable content for the barcode screen, called with the view model state, the composer and
 * changed flags. It always emits a full-size box. For BarcodeReaderReady it adds the camera
 * preview, the capture frame, and a second box placed from the frame's bottom that holds the
 * setting layout with a torch toggle. For Setting it shows a centered progress bar, and other
 * states add an empty group. The use-case, camera-control and flash-unit state holders shared with
 * the camera code are passed in and read or handed on here.
 */
package app.barcode.ui;

import composelayout.LayoutFunctions;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import composebox.ModifierSpec;

import android.util.Size;

import androidx.compose.ui.Modifier;

import composeruntime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import composeruntime.ComposerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import composeruntime.SkippableUpdater;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

import sharedutils.ModifierUtils;

import kotlincore.Unit;

import kotlinfunctions.Function0;
import kotlinfunctions.Function1;
import kotlinfunctions.Function3;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

import androidx.compose.ui.Alignment;
import composeui.Alignments;
import androidx.compose.ui.Modifier;
import composeui.ModifierCompanion;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.*;
import composenode.NodeOperations;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import composeoutline.ComposeOutlines;

public final class ScreenContentLambda extends Lambda implements Function3 {
    public final CaptureFrameLayout $captureLayout;
    public final MutableState $useCase$delegate;
    public final Density $density;
    public final MutableState $cameraControl$delegate;
    public final MutableState $hasFlashUnit$delegate;
    /**
     * When this value changes, the remembered FlashToggleAction is rebuilt, so a click always
     * flips relative to the current light state.
     */
    public final boolean $isOnLight;
    public final LightButtonInfo $lightButtonInfo;
    public final boolean $showSetting;
    public final Function0 $onSettingClick;
    public final Size $previewSize;

    public ScreenContentLambda(Size size, CaptureFrameLayout captureFrameLayout, Density density, MutableState mutableBoolState, boolean z, LightButtonInfo lightButtonInfo, boolean z9, Function0 function0, MutableState mutableBoolState2, MutableState mutableBoolState3) {
        super(3);
        this.$previewSize = size;
        this.$captureLayout = captureFrameLayout;
        this.$density = density;
        this.$useCase$delegate = mutableBoolState;
        this.$isOnLight = z;
        this.$lightButtonInfo = lightButtonInfo;
        this.$showSetting = z9;
        this.$onSettingClick = function0;
        this.$cameraControl$delegate = mutableBoolState2;
        this.$hasFlashUnit$delegate = mutableBoolState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        YLBarcodeReaderViewModel.State state = (YLBarcodeReaderViewModel.State) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(state, "it");
        // If no bit of mask 14 is set in the incoming flags, the composer is asked whether state
        // changed and 4 or 2 is ORed in; e.g. flags 0 with an unchanged state give 2.
        int i = (iIntValue & 14) == 0 ? iIntValue | (((Composer) composer).changed(state) ? 4 : 2) : iIntValue;
        // Content is emitted unless the flags masked with 91 equal 18 while the composer is
        // skipping. For example, flags 2 give 2 & 91 = 2, so the body composes. Only in the other
        // case does skipToGroupEnd keep the previous output.
        if ((i & 91) != 18 || !((Composer) composer).getSkipping()) {
            androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // One modifier is reused for the outer box, the preview, the capture frame and as the
            // base of the settings box.
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            Composer composerImpl = (Composer) composer;
            // Outer box node that fills the screen.
            composerImpl.startReplaceableGroup(733328855);
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int i10 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = NodeOperations.Constructor;
            ComposableLambda materializer = LayoutFunctions.modifierMaterializerOf(fillElement);
            // On first composition a new node is created from the node factory; on recomposition
            // the existing node is reused and only updated.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeOperations.SetMeasurePolicy;
            ComposeFunctions.updateNode(measurePolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = NodeOperations.SetCompositionLocalMap;
            ComposeFunctions.updateNode(localMap, composerImpl, setLocalMap);
            Function2 setKeyHash = NodeOperations.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, e.g.
            // an unchanged hash on recomposition skips the write.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i10))) {
                ComposeOutlines.setCompositeKeyHash(i10, composerImpl, i10, setKeyHash);
            }
            ComposeOutlines.invokeMaterializer(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Each state opens its own replaceable group with a distinct key, so moving between
            // states replaces the content instead of reusing another state's slots.
            switch (state) {
                case BarcodeReaderReady: {
                    Object objI = ComposeOutlines.startGroupsAndRemember(composerImpl, -1822384119, -1822383897);
                    Object empty = ComposerDefaults.EMPTY;
                    // Created only the first time and then reused, so the preview always gets the
                    // same callback instance, which keeps the use-case state it captured first.
                    if (objI == empty) {
                        objI = new ScannerStateLambda(this.$useCase$delegate);
                        composerImpl.updateRememberedValue(objI);
                    }
                    Function1 onUseCase = (Function1) objI;
                    composerImpl.endReplaceableGroup();
                    BarcodeReaderScreenKt._access$CameraPreview(fillElement, this.$previewSize, onUseCase, composerImpl, 454);
                    CaptureFrameLayout layout = this.$captureLayout;
                    BarcodeReaderScreenKt.CaptureFrame(fillElement, layout, composerImpl, 70);
                    float top_D9Ej5fM = layout.getTopOffset_D9Ej5fM();
                    // The second argument is the frame's top offset plus its content height, e.g.
                    // 100dp plus 200dp gives 300dp, the point where the capture frame ends.
                    Modifier settingModifier = ModifierUtils.applySpec(androidx.compose.foundation.layout.a_2.n(fillElement, 0.0f, layout.getContentHeight_u2uoSUM(this.$density) + top_D9Ej5fM, 0.0f, 0.0f, 13), new ModifierSpec(3, 8));
                    // Box node below the capture frame holding the setting buttons.
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int i11 = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    ComposableLambda materializer2 = LayoutFunctions.modifierMaterializerOf(settingModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeFunctions.updateNode(measurePolicy2, composerImpl, setMeasurePolicy);
                    ComposeFunctions.updateNode(localMap2, composerImpl, setLocalMap);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i11))) {
                        ComposeOutlines.setCompositeKeyHash(i11, composerImpl, i11, setKeyHash);
                    }
                    ComposeOutlines.invokeMaterializer(0, materializer2, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                    composerImpl.startReplaceableGroup(-164398310);
                    boolean isOnLight = this.$isOnLight;
                    boolean zG2 = composerImpl.changed(isOnLight);
                    Object objI2 = composerImpl.rememberedValue();
                    // A new FlashToggleAction is remembered when isOnLight differs from the
                    // previous pass or nothing is remembered yet. For example, turning the light
                    // on replaces the action that would turn it on with one that turns it off.
                    if (zG2 || objI2 == empty) {
                        objI2 = new FlashToggleAction(this.$cameraControl$delegate, isOnLight);
                        composerImpl.updateRememberedValue(objI2);
                    }
                    Function0 onLightClick = (Function0) objI2;
                    composerImpl.endReplaceableGroup();
                    // Reading the flash-unit state during composition makes this content recompose
                    // when ScannerSetupTask records flash availability.
                    boolean hasFlashUnit = BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$8(this.$hasFlashUnit$delegate);
                    BarcodeReaderScreenKt._access$SettingLayout(onLightClick, this.$lightButtonInfo, hasFlashUnit, this.$showSetting, this.$onSettingClick, composerImpl, 0);
                    // These end calls must pair in reverse with the starts of the settings box and
                    // of this branch; moving or dropping one unbalances the composer's groups.
                    ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false);
                    composerImpl.endReplaceableGroup();
                    break;
                }
                case Setting:
                    composerImpl.startReplaceableGroup(-1822382507);
                    // While the state is Setting, only the progress bar is shown, centered in the
                    // outer box.
                    BarcodeReaderScreenKt._access$ModuleDownloadProgressBar(boxScope.align(modifierCompanion, Alignments.Center), composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                    break;
                // Init, SettingCompleted and any other state emit an empty group under their own
                // key, leaving the outer box without content.
                case Init:
                    composerImpl.startReplaceableGroup(-1822382274);
                    composerImpl.endReplaceableGroup();
                    break;
                case SettingCompleted:
                    composerImpl.startReplaceableGroup(-1822382198);
                    composerImpl.endReplaceableGroup();
                    break;
                default:
                    composerImpl.startReplaceableGroup(-1822382176);
                    composerImpl.endReplaceableGroup();
                    break;
            }
            // Closes the outer box opened at the start of the body.
            ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
