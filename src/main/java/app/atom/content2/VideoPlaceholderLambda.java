/*
 * One class serves two unrelated three-argument callbacks, and the meaning of first, second and
 * isPreview depends on classId. With id 0 it is AnimatedVisibility content: it passes the Image,
 * thumbnail Uri and preview flag to AtomVideoPlaceHolder, sized to the parent box. With any other
 * id it acts as a layout-change callback on a form list. When the height changes, it recomputes
 * the list's top padding from the Form2InputPageFragment and applies it.
 */
package app.atom.content2;

import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolderKt;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

// Case 0 shows the video placeholder; otherwise re-pads the form list when its height changes
public final class VideoPlaceholderLambda extends Lambda implements Function3 {
  public final int classId;
  /**
   * The Image for id 0, or the RecyclerView for other ids; a wrong type fails with
   * ClassCastException at the cast.
   */
  public final Object first;
  /**
   * The thumbnail Uri for id 0, or the Form2InputPageFragment for other ids.
   */
  public final Object second;
  /**
   * Forwarded as the placeholder's preview flag for id 0, or as the third argument of
   * calculatePaddingTop otherwise.
   */
  public final boolean isPreview;

  public VideoPlaceholderLambda(int i, Object first, Object second, boolean isPreview) {
    super(3);
    this.classId = i;
    this.first = first;
    this.second = second;
    this.isPreview = isPreview;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (this.classId) {
      case 0:
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // The scope must be non-null but is otherwise unused; the placeholder fills the parent
        // through matchParentSize.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(companion);
        Image image = (Image) this.first;
        Uri thumbnailUri = (Uri) this.second;
        boolean isPreview = this.isPreview;
        AtomVideoPlaceHolderKt.AtomVideoPlaceHolder(fillModifier, image, thumbnailUri, isPreview, composer, 512, 0);
        return Unit.INSTANCE;
      default:
        View view = (View) p1;
        Rect rect = (Rect) p2;
        Rect rect2 = (Rect) p3;
        // All three arguments must be non-null; the view itself is not read.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(rect, "newRect");
        Intrinsics.checkNotNullParameter(rect2, "oldRect");
        // Only a height change triggers work; a change in width alone, or no change, leaves the
        // padding as it is.
        if (rect.height() != rect2.height()) {
          Form2InputPageFragment form2InputPageFragment = (Form2InputPageFragment) this.second;
          RecyclerView recyclerView = (RecyclerView) this.first;
          int paddingTop = Form2InputPageFragment._access$calculatePaddingTop(form2InputPageFragment, recyclerView, this.isPreview);
          // A negative result is clamped. Example: -12 becomes 0, while 48 is applied unchanged.
          if (paddingTop < 0) {
            paddingTop = 0;
          }
          // Only the top padding is replaced; left, right and bottom keep their current values.
          recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        }
        return Unit.INSTANCE;
    }
  }
}
