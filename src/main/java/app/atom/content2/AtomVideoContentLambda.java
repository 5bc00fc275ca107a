/*
 * Holds every argument of one AtomVideoContent call and replays that call each time it is invoked
 * with a Composer. The stored changed flags are forwarded with their lowest bit set. The incoming
 * int argument is read but ignored.
 */
package app.atom.content2;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class AtomVideoContentLambda extends Lambda implements Function2 {
  public final Modifier modifier;
  public final Image image;
  public final Uri uri;
  public final boolean isPreview;
  public final boolean isLoading;
  public final boolean isError;
  public final Function3 errorContent;
  public final Function0 onRetry;
  public final int changed;

  /**
   * Arguments are kept in the same order they are passed in invoke: function3 becomes
   * errorContent, function0 becomes onRetry, and i becomes the changed flags.
   */
  public AtomVideoContentLambda(Modifier modifier, Image image, Uri uri, boolean isPreview, boolean isLoading, boolean isError, Function3 function3, Function0 function0, int i) {
    super(2);
    this.modifier = modifier;
    this.image = image;
    this.uri = uri;
    this.isPreview = isPreview;
    this.isLoading = isLoading;
    this.isError = isError;
    this.errorContent = function3;
    this.onRetry = function0;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((Number) p2).intValue();
    // The Composer is the first invoke argument; the changed value comes from the field, so stored
    // 0 is sent as 1.
    AtomVideoKt.AtomVideoContent(this.modifier, this.image, this.uri, this.isPreview, this.isLoading, this.isError, this.errorContent, this.onRetry, (Composer) p1, k0.q_2.U(this.changed | 1));
    return Unit.INSTANCE;
  }
}
