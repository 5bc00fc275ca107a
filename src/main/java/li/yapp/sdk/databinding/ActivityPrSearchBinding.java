/*
 * Binds the activity_pr_search layout: a LinearLayout root with the search field, cancel button,
 * result count, result list and progress container. Its constructor is private, so instances come
 * only from inflate or bind, and bind checks each view with View.requireViewById rather than a
 * null test.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * Holds the views of activity_pr_search that have an id.
 */
public final class ActivityPrSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchBarText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final FrameLayout progressBarContainer;

  private ActivityPrSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchBarText,
      @NonNull TextView cancelButton, @NonNull TextView resultCountText,
      @NonNull RecyclerView resultList, @NonNull FrameLayout progressBarContainer) {
    this.rootView = rootView;
    this.searchBarText = searchBarText;
    this.cancelButton = cancelButton;
    this.resultCountText = resultCountText;
    this.resultList = resultList;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are dropped, so whoever adds the root
    // supplies its layout params; there is no overload taking a parent.
    return bind(inflater.inflate(R.layout.activity_pr_search, null, false));
  }

  @NonNull
  public static ActivityPrSearchBinding bind(@NonNull View rootView) {
    // requireViewById throws IllegalArgumentException for an absent id, needs API 28 or later, and
    // also matches the root itself; each result is cast by the constructor's parameter type.
    return new ActivityPrSearchBinding((LinearLayout) rootView,
        rootView.requireViewById(R.id.search_bar_text), rootView.requireViewById(R.id.cancel_button),
        rootView.requireViewById(R.id.result_count_text), rootView.requireViewById(R.id.result_list),
        rootView.requireViewById(R.id.progress_bar_container));
  }
}
