/*
 * Binds the item_venue_spinner layout, whose root is itself an AppCompatTextView. No lookup
 * happens: bind casts the root and exposes it twice, through getRoot and as tvTitle.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.sdsu.R;

public final class ItemVenueSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemVenueSpinnerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_venue_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueSpinnerBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because the casts below accept null without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title view is the root, so tvTitle and rootView refer to one object. A root of another
    // type fails here with ClassCastException.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ItemVenueSpinnerBinding((AppCompatTextView) rootView, tvTitle);
  }
}
