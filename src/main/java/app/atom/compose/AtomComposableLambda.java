/*
 * Packs twenty-three distinct three-argument callbacks into one Function3 class: the branch fixed
 * at construction selects which body invoke runs, and the single target object supplies that
 * body's captured state, cast to the type the branch expects. Most branches are composable content
 * slots that take a scope, a Composer and an int of change flags. They skip when the flags and the
 * composer allow it, and otherwise emit layouts for atom blueprints, text, video or a full-screen
 * view. The rest are plain callbacks that forward to a view model, a state holder or a function
 * kept in a MutableState. Two branches return a value instead of Unit.
 */
package app.atom.compose;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.compose2.DispatchingLambda;

import atom.item.view.HorizontalItemAComposable;
import atom.item.view.HorizontalItemBComposable;
import atom.item.view.HorizontalItemCComposable;
import atom.item.view.VerticalItemAComposable;
import atom.item.view.VerticalItemBComposable;
import atom.item.view.VerticalItemCComposable;

import compose.ComposeNodeHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.FullScreenViewFactory;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ComposableSingletons$TextItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ComposableSingletons$VerticalItemDKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ComposableSingletons$VerticalItemEKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.model.gson.YLLink;

// region Compose関連

// Several three-argument lambdas share this class; the branch passed to the constructor selects the body.
public final class AtomComposableLambda extends Lambda implements Function3 {
    /**
     * Selects the body run by invoke; values 0 through 21 have their own cases, and any other
     * value, negative ones included, runs the default padding branch.
     */
    public final int branch;
    /**
     * Captured state for the selected body; its expected type differs by branch (an activity, a
     * fragment, a blueprint, a MutableState, a lambda and so on), and a mismatch surfaces only as
     * a ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    /**
     * Arity 3 passed to Lambda matches Function3; both fields are final and set only here, so an
     * instance always runs the same branch with the same target.
     */
    public AtomComposableLambda(int branch, Object target) {
        super(3);
        this.branch = branch;
        this.target = target;
    }

    /**
     * Dispatches on branch; every case casts the three untyped arguments itself, so callers must
     * pass the shapes the chosen branch expects, and all cases return Unit except 3 and 6.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                String imageUrl = (String) obj;
                String title = (String) obj2;
                YLLink ylLink = (YLLink) obj3;
                // Only imageUrl and title are null-checked; ylLink is handed to redirect even when
                // it is null.
                Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                Intrinsics.checkNotNullParameter(title, "title");
                ((YLPrSearchActivity) this.target).getViewModel().redirect(imageUrl, title, ylLink);
                return Unit.INSTANCE;
            }

            case 1: {
                app.lambda.Q1_2 it = (app.lambda.Q1_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(it, "it");
                // Skip check shared by many branches: with flags 16, 16 & 81 is 16, so if the
                // composer reports it may skip, the whole group is jumped over and nothing is
                // re-emitted; any other result, such as 0 or 17, runs the body.
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Hands the captured target, two null arguments and this composer with flags 6
                    // to i0.e0_2.h.
                    i0.e0_2.h((app.lambda.Q1_2) this.target, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // Materializes the modifier onto the node being composed.
                Composer composer = ((SkippableUpdater) obj).composer;
                Composer composer2 = (Composer) obj2;
                // The hash is taken from the composer passed as obj2, while all writes below go
                // through the composer held by the SkippableUpdater.
                int currentCompositeKeyHash = ((ComposerImpl) composer2).getCompoundKeyHash();
                // s6.h5_2.f receives the composer and the captured Modifier, and its result is
                // what gets written onto the node.
                Modifier materialized = s6.h5_2.f(composer2, (Modifier) this.target);
                ComposerImpl composer3 = (ComposerImpl) composer;
                // Opens a replaceable group that the endReplaceableGroup below closes; nothing in
                // between returns early, so the pair stays balanced.
                composer3.startReplaceableGroup(509942095);
                k0.q_2.S(materialized, composer3, S0.i_2.c);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = S0.i_2.f;
                // The hash is written only while inserting or when the remembered value differs:
                // remembered 42 with current 42 on recomposition writes nothing, while remembered
                // 42 with current 57 rewrites it.
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash)) {
                    ComposeNodeHelper.updateCompositeKeyHash(currentCompositeKeyHash, composer3, currentCompositeKeyHash, setCompositeKeyHash);
                }
                composer3.endReplaceableGroup();
                return Unit.INSTANCE;
            }

            case 3: {
                ComposerImpl composer = (ComposerImpl) obj2;
                // The group opened and closed here is empty but keeps the group sequence the same
                // on every call; the branch then returns the captured target itself rather than
                // Unit, ignoring obj and obj3.
                composer.startReplaceableGroup(438406499);
                composer.endReplaceableGroup();
                return (S.B_2) this.target;
            }

            case 4: {
                ViewBlueprint viewBlueprint = (ViewBlueprint) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Unlike the plain 81 mask, this variant first records whether the blueprint
                // changed when the caller left the low bits unset: flags 16 with an unchanged
                // blueprint become 18, and 18 & 91 is 18, so it may skip; a changed blueprint
                // gives 20, and 20 & 91 is 16, so the body runs.
                if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(viewBlueprint) ? 4 : 2) : intValue) & 91) == 18
                        && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else if (viewBlueprint != null) {
                    // Reached only for a non-null blueprint; a null one emits nothing, not even
                    // the group opened below.
                    AtomFragment atomFragment = (AtomFragment) this.target;
                    // Builders are looked up by the blueprint's exact runtime class, so a subclass
                    // without its own entry finds no provider and nothing is drawn.
                    javax.inject.Provider builderProvider = (javax.inject.Provider) atomFragment.getBuilders().get(viewBlueprint.getClass());
                    ComposableBuilder composableBuilder = null;
                    if (builderProvider != null) {
                        composableBuilder = (ComposableBuilder) builderProvider.get();
                    }
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    composer2.startReplaceableGroup(1818994990);
                    // With no provider the group is still opened and closed and stays empty;
                    // otherwise the builder draws the blueprint with the fragment's view model and
                    // that view model's current screen state.
                    if (composableBuilder != null) {
                        composableBuilder.Content(viewBlueprint, androidx.compose.foundation.layout.c_2.c, atomFragment.getViewModel(), atomFragment.getViewModel().getScreenState(), composer2, 4656);
                    }
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // Forwards all three values to whatever Function3 the captured MutableState holds
                // at the moment of the call, so replacing the state's value redirects later calls
                // without rebuilding this lambda.
                float floatValue = ((Number) obj).floatValue();
                // obj2 arrives boxed; C0.c_2.a unwraps it to a packed long and box rewraps it
                // before the call, so the stored function receives a boxed value again.
                long packedValue = C0.c_2.a(obj2);
                float floatValue2 = ((Number) obj3).floatValue();
                ((Function3) ((androidx.compose.runtime.MutableState) this.target).getValue()).invoke(floatValue, C0.c_2.box(packedValue), floatValue2);
                return Unit.INSTANCE;
            }

            case 6: {
                ComposerImpl composer = (ComposerImpl) obj2;
                // Two nested groups wrap a cache keyed on the target; the inner start and end must
                // stay paired inside the outer pair.
                composer.startReplaceableGroup(-1415685722);
                composer.startReplaceableGroup(1157296644);
                X.G_2 key = (X.G_2) this.target;
                boolean changed = composer.changed(key);
                Object rememberedValue = composer.rememberedValue();
                // A new X.L_2 is built only when the key changed or the slot holds k0.k_2.a;
                // otherwise the cached instance is reused, so recompositions with the same key
                // share one object.
                if (changed || rememberedValue == k0.k_2.a) {
                    rememberedValue = new X.L_2(key);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                X.L_2 remembered = (X.L_2) rememberedValue;
                composer.endReplaceableGroup();
                // Returns the cached object rather than Unit; obj and obj3 are ignored in this
                // branch.
                return remembered;
            }

            case 7: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The name string only labels the NullPointerException thrown for a null scope;
                // the scope is otherwise unused in this branch.
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Builds the modifier from Modifier.Companion and 1.0F through two layout
                    // helpers; branches 9 to 17 and 19 start from the same chain.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    TitleBlockViewBlueprint blueprint = (TitleBlockViewBlueprint) this.target;
                    // AtomText receives the title blueprint's text appearance and text, with flags
                    // 6 and 0.
                    AtomTextKt.AtomText(modifier, blueprint.getTextAppearance(), blueprint.getText(), composer, 6, 0);
                }
                return Unit.INSTANCE;
            }

            case 8: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$StatelessAtomVideo");
                // Same changed-flag check as the blueprint branch, applied to the box scope, since
                // here the scope is actually used to size the player.
                if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(scope) ? 4 : 2) : intValue) & 91) == 18
                        && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The player view is sized to match its parent box and given the captured
                    // ExoPlayer; this branch neither creates nor releases the player.
                    AtomVideoKt._access$PlayerView(scope.matchParentSize(Modifier.Companion), (androidx.media3.exoplayer.ExoPlayer) this.target, composer, 64);
                }
                return Unit.INSTANCE;
            }

            case 9: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    HorizontalItemAViewBlueprint blueprint = (HorizontalItemAViewBlueprint) this.target;
                    // Both content slots are composable lambdas made by s0.f_2.b from
                    // HorizontalItemAComposable with selectors 0 and 1, each under its own fixed
                    // key; image width comes from the blueprint's image appearance, and all three
                    // accessory lists are passed through unchanged.
                    HorizontalItemContentLayoutKt.HorizontalItemContentLayout(modifier, blueprint.getImageAppearance().getWidth(), blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), s0.f_2.b(composer, 2042972773, new HorizontalItemAComposable(blueprint, 0)), s0.f_2.b(composer, 1476060740, new HorizontalItemAComposable(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 153317382);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    HorizontalItemBViewBlueprint blueprint = (HorizontalItemBViewBlueprint) this.target;
                    // Same call shape as branch 9, with the B composables under their own fixed
                    // keys and the same flag value 153317382.
                    HorizontalItemContentLayoutKt.HorizontalItemContentLayout(modifier, blueprint.getImageAppearance().getWidth(), blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), s0.f_2.b(composer, -522047004, new HorizontalItemBComposable(blueprint, 0)), s0.f_2.b(composer, -1088959037, new HorizontalItemBComposable(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 153317382);
                }
                return Unit.INSTANCE;
            }

            case 11: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    HorizontalItemCViewBlueprint blueprint = (HorizontalItemCViewBlueprint) this.target;
                    // Same call shape as branch 9, with the C composables under their own fixed
                    // keys.
                    HorizontalItemContentLayoutKt.HorizontalItemContentLayout(modifier, blueprint.getImageAppearance().getWidth(), blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), s0.f_2.b(composer, 1207900515, new HorizontalItemCComposable(blueprint, 0)), s0.f_2.b(composer, 640988482, new HorizontalItemCComposable(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 153317382);
                }
                return Unit.INSTANCE;
            }

            case 12: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    // Text-only item: image width is passed as 0.0F and the position is fixed at
                    // START, so no image settings are read from the blueprint.
                    HorizontalItemImagePosition horizontalItemImagePosition = HorizontalItemImagePosition.START;
                    TextItemAViewBlueprint blueprint = (TextItemAViewBlueprint) this.target;
                    DisclosureIndicatorAppearance disclosureIndicator = blueprint.getDisclosureIndicator();
                    // The image slot is a shared singleton lambda, and only the text slot is built
                    // per call, through DispatchingLambda selector 9.
                    Function2 imageContent = ComposableSingletons$TextItemAKt.INSTANCE.getLambda_1$ValvaniaSDK_release();
                    androidx.compose.runtime.internal.ComposableLambda textContent = s0.f_2.b(composer, 1594941549, new DispatchingLambda(9, blueprint));
                    List<Accessory<AccessoryAppearance.Position.Outer>> contentsAccessories = blueprint.getContentsAccessories();
                    // Image and text accessories are both the shared empty list; only the contents
                    // accessories come from the blueprint.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    HorizontalItemContentLayoutKt.HorizontalItemContentLayout(modifier, 0.0F, horizontalItemImagePosition, disclosureIndicator, imageContent, textContent, contentsAccessories, emptyList, emptyList, composer, 115569078);
                }
                return Unit.INSTANCE;
            }

            case 13: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    VerticalItemAViewBlueprint blueprint = (VerticalItemAViewBlueprint) this.target;
                    // The vertical layout takes no image width; both slots come from
                    // VerticalItemAComposable selectors 0 and 1, and the flags are 19164678.
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier, blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), s0.f_2.b(composer, 1612088646, new VerticalItemAComposable(blueprint, 0)), s0.f_2.b(composer, -885428187, new VerticalItemAComposable(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 19164678);
                }
                return Unit.INSTANCE;
            }

            case 14: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    VerticalItemBViewBlueprint blueprint = (VerticalItemBViewBlueprint) this.target;
                    // Same call shape as branch 13, with the B composables under their own keys.
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier, blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), s0.f_2.b(composer, -1446666107, new VerticalItemBComposable(blueprint, 0)), s0.f_2.b(composer, 350784356, new VerticalItemBComposable(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 19164678);
                }
                return Unit.INSTANCE;
            }

            case 15: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    VerticalItemCViewBlueprint blueprint = (VerticalItemCViewBlueprint) this.target;
                    // Same call shape as branch 13, with the C composables under their own keys.
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier, blueprint.getImageViewPosition(), blueprint.getDisclosureIndicator(), s0.f_2.b(composer, -210453564, new VerticalItemCComposable(blueprint, 0)), s0.f_2.b(composer, 1586996899, new VerticalItemCComposable(blueprint, 1)), blueprint.getContentsAccessories(), blueprint.getImageAccessories(), blueprint.getTextAccessories(), composer, 19164678);
                }
                return Unit.INSTANCE;
            }

            case 16: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    // Image position is fixed at TOP and the image slot is a shared singleton, so
                    // only the text slot (DispatchingLambda selector 10) is built here; image
                    // accessories are always the empty list.
                    VerticalItemImagePosition verticalItemImagePosition = VerticalItemImagePosition.TOP;
                    VerticalItemDViewBlueprint blueprint = (VerticalItemDViewBlueprint) this.target;
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier, verticalItemImagePosition, blueprint.getDisclosureIndicator(), ComposableSingletons$VerticalItemDKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), s0.f_2.b(composer, -1471757854, new DispatchingLambda(10, blueprint)), blueprint.getContentsAccessories(), EmptyList.INSTANCE, blueprint.getTextAccessories(), composer, 18640438);
                }
                return Unit.INSTANCE;
            }

            case 17: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    // Mirrors branch 16 for the E blueprint, with its own singleton image slot and
                    // DispatchingLambda selector 11 for the text.
                    VerticalItemImagePosition verticalItemImagePosition = VerticalItemImagePosition.TOP;
                    VerticalItemEViewBlueprint blueprint = (VerticalItemEViewBlueprint) this.target;
                    VerticalItemContentLayoutKt.VerticalItemContentLayout(modifier, verticalItemImagePosition, blueprint.getDisclosureIndicator(), ComposableSingletons$VerticalItemEKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), s0.f_2.b(composer, -235545311, new DispatchingLambda(11, blueprint)), blueprint.getContentsAccessories(), EmptyList.INSTANCE, blueprint.getTextAccessories(), composer, 18640438);
                }
                return Unit.INSTANCE;
            }

            case 18: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The name string only labels the NullPointerException for a null scope; this
                // branch lays out its content in a column instead of using the box scope.
                Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Column layout holding the target content, emitted inline.
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    composer2.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    // The measure policy is computed from X.l_2.c and x0.a_2.e0 before any node
                    // work, because it is written onto the node right after the node exists.
                    MeasurePolicy measurePolicy = X.y_2.a(X.l_2.c, x0.a_2.e0, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0 nodeFactory = S0.i_2.b;
                    androidx.compose.runtime.internal.ComposableLambda materializer = Q0.c0_2.j(companion);
                    // Order matters: the reusable node is started, then created on insertion or
                    // reused on recomposition, and only after that can the setters below write to
                    // it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Writes the measure policy and then the current composition local map onto
                    // the node through the two setter functions.
                    k0.q_2.S(measurePolicy, composer2, S0.i_2.e);
                    k0.q_2.S(localMap, composer2, S0.i_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = S0.i_2.f;
                    // Same rule as branch 2: the key hash is written only while inserting or when
                    // the remembered hash differs from the current one.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeNodeHelper.updateCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    // Runs the materializer for Modifier.Companion against the node through a
                    // SkippableUpdater before any children are composed.
                    ComposeNodeHelper.applyMaterializer(0, materializer, new SkippableUpdater(composer2), composer2, 2058660585);
                    // The captured content receives the shared ColumnScopeInstance and flags 6, so
                    // it composes as the column's children.
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    ((Function3) this.target).invoke(columnScope, composer2, 6);
                    // Closes the groups and the node opened above; the start and end calls in this
                    // branch must stay balanced if either side changes.
                    ComposeNodeHelper.endNodeGroups(composer2, false, true, false, false);
                }
                return Unit.INSTANCE;
            }

            case 19: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Unlike branch 18, the captured lambda receives this modifier rather than a
                    // scope, with flags 54.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F));
                    ((androidx.compose.runtime.internal.ComposableLambda) this.target).invoke(modifier, composer, 54);
                }
                return Unit.INSTANCE;
            }

            case 20: {
                ViewBlueprint viewBlueprint = (ViewBlueprint) obj;
                // Both trailing arguments arrive boxed and are unwrapped to packed longs.
                long packedValue = l1.k_2.a(obj2);
                long packedValue2 = l1.k_2.a(obj3);
                // The blueprint serves as the key and must not be null; only the low 32 bits of
                // each packed long are passed on, so 0x0000000A00000014 yields 20 and the high
                // half is dropped.
                Intrinsics.checkNotNullParameter(viewBlueprint, "key");
                ((MainSpaceState) this.target).onContentSizeChanged$ValvaniaSDK_release(viewBlueprint, (int) (packedValue & 0xffffffffL), (int) (packedValue2 & 0xffffffffL));
                return Unit.INSTANCE;
            }

            case 21: {
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Calls i0.g2_2.b with the captured string, followed by zeros, nulls and false
                    // for the remaining parameters; the trailing 0, 0 and 131070 are the flag
                    // arguments.
                    i0.g2_2.b((String) this.target, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            // Any branch outside 0 to 21 lands here; the captured object must then be a
            // FullScreenFragmentActivity.
            default: {
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // Same changed-flag check, keyed on the padding values, so different padding
                // forces the body to run again.
                if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : intValue) & 91) == 18
                        && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The modifier is derived from a layout constant and the incoming padding, so
                    // the full-screen view follows the padding supplied by the caller.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, paddingValues);
                    // Each run of the body creates a new FullScreenViewFactory wrapping the
                    // activity and hands it to o1.j.a together with the modifier.
                    o1.j.a(new FullScreenViewFactory((FullScreenFragmentActivity) this.target), modifier, null, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

// endregion
