/*
 * Binds the item_title layout, a LinearLayout root with a pre-title and a title text view. The
 * inflate overloads create the root, and bind finds both children, pre-title first, returning an
 * instance or throwing with the name of the first one missing.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and, being final, never replaced, though the view itself stays
   * mutable.
   */
  @NonNull
  public final AppCompatTextView tvPreTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvPreTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvPreTitle = tvPreTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root, for when the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_pre_title;
      AppCompatTextView tvPreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Like every lookup here, this searches below rootView, so a root that itself carries
      // tv_title does not count as a match.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTitleBinding((LinearLayout) rootView, tvPreTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
