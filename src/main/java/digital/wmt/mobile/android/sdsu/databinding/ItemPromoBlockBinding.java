/*
 * Binds the promo-block layout: an action button, a cover image and three text views under a
 * LinearLayout root. Every path ends in bind, which checks the button, cover, block title,
 * description and subtitle in that order. It throws a NullPointerException naming the first
 * missing id. Only after all five are found is the root cast and the final fields filled, so a
 * built binding holds no null view.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binds R.layout.item_promo_block: three text views, a cover image and an action button.
 */
public final class ItemPromoBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the private constructor and read by callers directly.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvBlockTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private ItemPromoBlockBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAction,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvBlockTitle,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCover = ivCover;
    this.tvBlockTitle = tvBlockTitle;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating unattached keeps root as the inflated layout rather than
    // the parent, so bind searches the right tree. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.item_promo_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBlockBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // The checks follow the constructor's argument order, and only the first failure is reported.
    // Example: with btn_action and tv_subtitle both absent, the error names btn_action, and the
    // subtitle is never looked up.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_block_title;
      AppCompatTextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here rather than the missing-view error.
      return new ItemPromoBlockBinding((LinearLayout) rootView, btnAction, ivCover, tvBlockTitle,
          tvDescription, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
