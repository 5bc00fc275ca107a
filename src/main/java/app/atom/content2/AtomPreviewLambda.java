/*
 * Serves as a single entry point for thirty preview composables of the atom text, video,
 * disclosure indicator, item and accessory container elements. classId is fixed at construction
 * and picks the preview. invoke passes the given Composer together with the stored changed flags,
 * with their lowest bit set, to the chosen preview. Every branch returns Unit, and no id makes the
 * call fail.
 */
package app.atom.content2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicatorKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ImageItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.TextItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemDKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemEKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

// Runs the atom composable preview selected by classId
public final class AtomPreviewLambda extends Lambda implements Function2 {
  /**
   * Changed flags captured at construction; these, not the second invoke argument, are forwarded
   * on every call.
   */
  public final int changed;
  /**
   * Ids 0 to 28 each map to one preview. Any other value, including negatives, falls through to
   * the default branch.
   */
  public final int classId;

  public AtomPreviewLambda(int changed, int classId) {
    super(2);
    this.classId = classId;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    // The incoming int was cast and dropped above; only the stored value goes on, with bit 1 OR'd
    // in. So stored 0 is passed as 1, and stored 6 as 7.
    int i = this.changed;
    switch (this.classId) {
      case 0:
        // Id 0 is the plain text element preview.
        AtomTextKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 1:
        // Ids 1 to 6 cover the video element in loaded and unloaded states, each in a plain, error
        // or loading-progress variant.
        AtomVideoKt._access$PreviewAtomVideoLoaded(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 2:
        AtomVideoKt._access$PreviewAtomVideoLoadedError(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 3:
        AtomVideoKt._access$PreviewAtomVideoLoadedLoadingProgress(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 4:
        // Ids 4 to 6 repeat the three variants of ids 1 to 3 for the unloaded video.
        AtomVideoKt._access$PreviewAtomVideoUnloaded(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 5:
        AtomVideoKt._access$PreviewAtomVideoUnloadedError(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 6:
        AtomVideoKt._access$PreviewAtomVideoUnloadedLodingProgress(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 7:
        // Id 7 calls the indicator's preview directly rather than through an _access$ bridge like
        // the other branches.
        DisclosureIndicatorKt.PreviewDisclosureIndicator(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 8:
        // Ids 8 to 20 each show one item kind: cards A to C, horizontal A to C, image, text, then
        // vertical A to E.
        CardItemAKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 9:
        CardItemBKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 10:
        CardItemCKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 11:
        // Ids 11 to 13 are the horizontal item previews, kept apart from the content-layout
        // previews at ids 21 to 26.
        HorizontalItemAKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 12:
        HorizontalItemBKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 13:
        HorizontalItemCKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 14:
        ImageItemAKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 15:
        TextItemAKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 16:
        // Ids 16 to 20 run the vertical item kinds A to E in order.
        VerticalItemAKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 17:
        VerticalItemBKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 18:
        VerticalItemCKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 19:
        VerticalItemDKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 20:
        VerticalItemEKt._access$Preview(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 21:
        // Ids 21 to 26 cross image-at-end and image-at-start with three disclosure indicator
        // variants: contents, none, and text contents.
        HorizontalItemContentLayoutKt._access$Preview_ImageEnd_DisclosureIndicatorContents(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 22:
        HorizontalItemContentLayoutKt._access$Preview_ImageEnd_DisclosureIndicatorNone(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 23:
        HorizontalItemContentLayoutKt._access$Preview_ImageEnd_DisclosureIndicatorTextContents(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 24:
        // Ids 24 to 26 mirror ids 21 to 23 with the image at the start.
        HorizontalItemContentLayoutKt._access$Preview_ImageStart_DisclosureIndicatorContents(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 25:
        HorizontalItemContentLayoutKt._access$Preview_ImageStart_DisclosureIndicatorNone(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 26:
        HorizontalItemContentLayoutKt._access$Preview_ImageStart_DisclosureIndicatorTextContents(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 27:
        // Id 27 renders the sample image used by the content layout previews.
        HorizontalItemContentLayoutKt._access$SampleImage(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      case 28:
        // Id 28 is the inner accessory container preview.
        InnerAccessoryContainerKt._access$PreviewInnerAccessoryContainer(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
      default:
        // Covers id 29 and every unknown id, so a bad id renders the outer accessory container
        // instead of failing.
        OuterAccessoryContainerKt._access$PreviewOuterAccessoryContainer(composer, k0.q_2.U(i | 1));
        return Unit.INSTANCE;
    }
  }
}
