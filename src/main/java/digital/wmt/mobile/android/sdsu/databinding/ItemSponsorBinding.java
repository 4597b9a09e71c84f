/*
 * Binds the item_sponsor layout, a LinearLayout root holding a sponsor image and a presented-by
 * text view. Either inflate overload leads into bind, which resolves both children in order and
 * wraps them in an instance whose fields stay fixed for its life.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

public final class ItemSponsorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSponsor;

  @NonNull
  public final AppCompatTextView tvPresentedBy;

  private ItemSponsorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSponsor,
      @NonNull AppCompatTextView tvPresentedBy) {
    this.rootView = rootView;
    this.ivSponsor = ivSponsor;
    this.tvPresentedBy = tvPresentedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attachment happens separately below, after
    // inflation but before bind.
    View root = inflater.inflate(R.layout.item_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSponsorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the first missing view.
      // For example, if iv_sponsor is found but tv_presented_by is not, the message names
      // tv_presented_by.
      id = R.id.iv_sponsor;
      AppCompatImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.tv_presented_by;
      AppCompatTextView tvPresentedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentedBy == null) {
        break missingId;
      }

      return new ItemSponsorBinding((LinearLayout) rootView, ivSponsor, tvPresentedBy);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
