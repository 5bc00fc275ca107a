/*
 * Binds the activity_pdf_reader layout, a FrameLayout root around a single WebView. inflate adds
 * the root to parent by hand only when asked, then bind looks up the WebView and throws
 * NullPointerException naming web_view when it is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the activity_pdf_reader layout.
 */
public final class ActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  public ActivityPdfReaderBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
    WebView webView = (WebView) ViewBindings.findChildViewById(R.id.web_view, rootView);
    if (webView == null) {
      // The resource name, in the form li.yapp.sdk:id/web_view, is looked up only on this failure
      // path.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.web_view)));
    }
    // Casting the root to FrameLayout throws ClassCastException for any other root type; once
    // built, the WebView field is never null.
    return new ActivityPdfReaderBinding((FrameLayout) rootView, webView);
  }
}
