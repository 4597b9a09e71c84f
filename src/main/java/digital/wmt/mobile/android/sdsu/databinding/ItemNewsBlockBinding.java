/*
 * Wraps one inflated news-block layout and gives typed references to its title, subtitle,
 * description, carousel pager and dot tabs. Both inflate overloads inflate the layout unattached
 * and end in bind, so every instance is built by bind. bind looks up the five children in a fixed
 * order and stops at the first one that is absent. It then throws a NullPointerException naming
 * that resource. The root is cast and the binding built only when all five are found.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binds R.layout.item_news_block: three text views, the news ViewPager and its dots.
 */
public final class ItemNewsBlockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout pagerDots;

  @NonNull
  public final AppCompatTextView tvBlockTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final ViewPager vpCarousel;

  private ItemNewsBlockBinding(@NonNull LinearLayout rootView, @NonNull TabLayout pagerDots,
      @NonNull AppCompatTextView tvBlockTitle, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvSubtitle, @NonNull ViewPager vpCarousel) {
    this.rootView = rootView;
    this.pagerDots = pagerDots;
    this.tvBlockTitle = tvBlockTitle;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.vpCarousel = vpCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from until the
   * root is added somewhere.
   */
  @NonNull
  public static ItemNewsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens by hand
    // afterwards, so root stays the layout's own root for bind. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBlockBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.pager_dots;
      TabLayout pagerDots = ViewBindings.findChildViewById(rootView, id);
      if (pagerDots == null) {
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

      id = R.id.vp_carousel;
      ViewPager vpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpCarousel == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemNewsBlockBinding((LinearLayout) rootView, pagerDots, tvBlockTitle,
          tvDescription, tvSubtitle, vpCarousel);
    }
    // Example: with tv_description absent, id still holds R.id.tv_description, so the message ends
    // in the resource name ":id/tv_description". The label and this local share a name without
    // clashing, since Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
