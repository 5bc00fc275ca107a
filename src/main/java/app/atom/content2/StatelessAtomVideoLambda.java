/*
 * Content lambdas for a box scope that forward to VideoContentForPreview. Each classId runs the
 * same steps: cast the arguments, require a non-null BoxScope, fill in its change bit if the
 * caller left it unknown, then either skip or draw. Only the BoxScope's bits are forwarded. The
 * six STUB instances therefore behave identically and differ only in identity.
 */
package app.atom.content2;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class StatelessAtomVideoLambda extends Lambda implements Function3 {

  /**
   * Separate instances per id. Callers comparing lambdas by reference see six distinct objects,
   * though calling any of them has the same result.
   */
  public static final StatelessAtomVideoLambda STUB0 = new StatelessAtomVideoLambda(3, 0);
  public static final StatelessAtomVideoLambda STUB1 = new StatelessAtomVideoLambda(3, 1);
  public static final StatelessAtomVideoLambda STUB2 = new StatelessAtomVideoLambda(3, 2);
  public static final StatelessAtomVideoLambda STUB3 = new StatelessAtomVideoLambda(3, 3);
  public static final StatelessAtomVideoLambda STUB4 = new StatelessAtomVideoLambda(3, 4);
  public static final StatelessAtomVideoLambda STUB5 = new StatelessAtomVideoLambda(3, 5);
  /**
   * Picks a branch, but every branch has the same body, so the value does not change what is
   * drawn.
   */
  public final int classId;

  public StatelessAtomVideoLambda(int i, int classId) {
    super(i);
    this.classId = classId;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (this.classId) {
      case 0:
        {
          BoxScope boxScope = (BoxScope) p1;
          Composer composer = (Composer) p2;
          int intValue = ((Number) p3).intValue();
          Intrinsics.checkNotNullParameter(boxScope, "$this$StatelessAtomVideo");
          // Mask 14 holds the BoxScope's change state. When it is zero the composer is asked, and
          // 4 (changed) or 2 (same) is added. Example: 0 with a changed scope becomes 4.
          if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
          }
          // 18 under mask 91 means unchanged and not forced. Example: 18 & 91 = 18, so a skipping
          // composer reuses the old output. With 4, 4 & 91 = 0, so the content is drawn.
          if ((intValue & 91) == 18 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
          } else {
            // Only the scope bits are passed on. Example: 18 & 14 = 2, and 4 & 14 = 4.
            AtomVideoKt._access$VideoContentForPreview(boxScope, composer, intValue & 14);
          }
          return Unit.INSTANCE;
        }
      // Id 1 repeats id 0 step for step.
      case 1:
        {
          BoxScope boxScope = (BoxScope) p1;
          Composer composer = (Composer) p2;
          int intValue = ((Number) p3).intValue();
          Intrinsics.checkNotNullParameter(boxScope, "$this$StatelessAtomVideo");
          // Same rule as id 0: unknown scope state is resolved before the skip test.
          if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
          }
          if ((intValue & 91) == 18 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
          } else {
            AtomVideoKt._access$VideoContentForPreview(boxScope, composer, intValue & 14);
          }
          return Unit.INSTANCE;
        }
      // Id 2 also repeats id 0.
      case 2:
        {
          BoxScope boxScope = (BoxScope) p1;
          Composer composer = (Composer) p2;
          int intValue = ((Number) p3).intValue();
          Intrinsics.checkNotNullParameter(boxScope, "$this$StatelessAtomVideo");
          if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
          }
          if ((intValue & 91) == 18 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
          } else {
            AtomVideoKt._access$VideoContentForPreview(boxScope, composer, intValue & 14);
          }
          return Unit.INSTANCE;
        }
      // Id 3 repeats the same check, skip and forward sequence.
      case 3:
        {
          BoxScope boxScope = (BoxScope) p1;
          Composer composer = (Composer) p2;
          int intValue = ((Number) p3).intValue();
          Intrinsics.checkNotNullParameter(boxScope, "$this$StatelessAtomVideo");
          if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
          }
          if ((intValue & 91) == 18 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
          } else {
            AtomVideoKt._access$VideoContentForPreview(boxScope, composer, intValue & 14);
          }
          return Unit.INSTANCE;
        }
      // Id 4 is again identical to id 0.
      case 4:
        {
          BoxScope boxScope = (BoxScope) p1;
          Composer composer = (Composer) p2;
          int intValue = ((Number) p3).intValue();
          Intrinsics.checkNotNullParameter(boxScope, "$this$StatelessAtomVideo");
          if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
          }
          if ((intValue & 91) == 18 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
          } else {
            AtomVideoKt._access$VideoContentForPreview(boxScope, composer, intValue & 14);
          }
          return Unit.INSTANCE;
        }
      // Handles id 5 and any id outside 0 to 4, with the same body as the numbered cases.
      default:
        {
          BoxScope boxScope = (BoxScope) p1;
          Composer composer = (Composer) p2;
          int intValue = ((Number) p3).intValue();
          Intrinsics.checkNotNullParameter(boxScope, "$this$StatelessAtomVideo");
          if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
          }
          if ((intValue & 91) == 18 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
          } else {
            // Even here only mask-14 bits are forwarded, so higher flag bits never reach the
            // preview content.
            AtomVideoKt._access$VideoContentForPreview(boxScope, composer, intValue & 14);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
