/*
 * Draws the fallback for an atom image that has nothing to show. invoke receives the BoxScope, the
 * Composer and the change flags from Compose. It lays out one layout node that takes the parent
 * box's size, filled with the image's no-image background color. The fixed placeholder drawable is
 * emitted inside that node only when noImage is false. The modifier, image and flag are captured
 * once in the constructor and read on every composition.
 */
package app.atom.content2;

import D0.B_2;

import Q0.c0_2;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import k0.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;

import s6.g6_2;

import t6.t_2;

// Box in the no-image background color; shows the placeholder icon unless noImage is set
public final class AtomImageNoImageContent extends Lambda implements Function3 {
  /**
   * Applied through matchParentSize, so the box takes the parent box's bounds before this
   * modifier's own settings.
   */
  public final Modifier modifier;
  /**
   * Read only for getNoImageBackgroundColor; nothing else from the image is used here.
   */
  public final Image image;
  /**
   * True suppresses only the icon; the background box is still drawn.
   */
  public final boolean noImage;

  public AtomImageNoImageContent(Modifier modifier, Image image, boolean noImage) {
    super(3);
    this.modifier = modifier;
    this.image = image;
    this.noImage = noImage;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    BoxScope boxScope = (BoxScope) p1;
    Composer composer = (Composer) p2;
    int intValue = ((Number) p3).intValue();
    Intrinsics.checkNotNullParameter(boxScope, "$this$AtomImage");
    // When the caller did not report whether the BoxScope changed (mask 14 all zero), ask the
    // composer and record 4 for changed or 2 for unchanged. Example: flags 0 with a changed scope
    // become 4.
    if ((intValue & 14) == 0) {
      intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
    }
    // Flags 18 under mask 91 mean no input changed. Only then, and only if the composer allows
    // skipping, is the previous output kept and the body left.
    if ((intValue & 91) == 18) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
      }
    }
    Modifier boxModifier = androidx.compose.foundation.a_2.b(boxScope.matchParentSize(this.modifier), B_2.b(this.image.getNoImageBackgroundColor()), B_2.a);
    androidx.compose.ui.BiasAlignment alignment = x0.a_2.W;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startReplaceableGroup(733328855);
    MeasurePolicy measurePolicy = X.r_2.c(alignment, false, composerImpl);
    composerImpl.startReplaceableGroup(-1323940314);
    int compoundKeyHash = composerImpl.getCompoundKeyHash();
    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
    S0.j.E.getClass();
    kotlin.jvm.functions.Function0 nodeFactory = S0.i_2.b;
    androidx.compose.runtime.internal.ComposableLambda content = c0_2.j(boxModifier);
    // On first composition a node is created from the factory; on later passes the existing node
    // is reused and only its properties are rewritten below.
    composerImpl.startReusableNode();
    if (composerImpl.getInserting()) {
      composerImpl.createNode(nodeFactory);
    } else {
      composerImpl.useNode();
    }
    k0.q_2.S(measurePolicy, composerImpl, S0.i_2.e);
    k0.q_2.S(localMap, composerImpl, S0.i_2.d);
    kotlin.jvm.functions.Function2 keyHashSetter = S0.i_2.f;
    // The key hash is stored on insert, or when it differs from the remembered value. This avoids
    // a write on every recomposition.
    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
      Qc.a_2.p(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter);
    }
    Qc.a_2.q(0, content, new v0_2(composerImpl), composerImpl, 2058660585);
    composerImpl.startReplaceableGroup(373406461);
    // The optional icon sits inside its own replaceable group, so the group structure stays valid
    // whether noImage flips to true or to false.
    if (!this.noImage) {
      g6_2.a(t_2.a(composerImpl, R.drawable.ic_atom_video_no_image), null, null, null, Q0.i_2.d, 0.0f, null, composerImpl, 24632, 108);
    }
    Qc.a_2.t(composerImpl, false, false, true, false);
    composerImpl.endReplaceableGroup();
    return Unit.INSTANCE;
  }
}
