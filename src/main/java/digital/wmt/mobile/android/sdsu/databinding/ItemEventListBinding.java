/*
 * Inflates the event-row layout, or wraps one already inflated, and keeps typed references to its
 * cover image, title and date views. Both inflate overloads end in bind, which looks each view up
 * by id and only then calls the private constructor, so every public field is non-null in any
 * instance that exists.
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

/**
 * Binding for R.layout.item_event_list: the event row of TMEventsAdapter, a LinearLayout root with
 * the cover image, the title and the date text.
 */
public final class ItemEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemEventListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams until a
    // parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, which then only supplies LayoutParams;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    // The first missing view ends the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemEventListBinding((LinearLayout) rootView, ivCover, tvDateTime, tvTitle);
    }
    // id still holds the failed lookup: with the cover found but tv_date_time absent, it names
    // tv_date_time, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
