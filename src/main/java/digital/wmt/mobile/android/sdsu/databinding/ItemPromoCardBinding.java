/*
 * Binds the promo-card layout, a shapeable cover image and a title text view under a LinearLayout
 * root. inflate builds the root and passes it to bind. bind finds the cover, then the title, and
 * throws a NullPointerException naming the first absent id. A full match returns a binding whose
 * fields are not null.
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

import com.google.android.material.imageview.ShapeableImageView;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binds R.layout.item_promo_card: a shaped cover image and its caption.
 */
public final class ItemPromoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeableImageView, so a view with id iv_cover of another class throws
   * ClassCastException in bind, at the assignment of its lookup.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPromoCardBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating unattached keeps root as the layout's own root, which bind
    // needs. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_promo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is reported only after both children
      // are found.
      return new ItemPromoCardBinding((LinearLayout) rootView, ivCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
