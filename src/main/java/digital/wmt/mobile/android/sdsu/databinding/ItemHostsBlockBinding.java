/*
 * Inflates or wraps the hosts block layout and exposes its RecyclerView and three text views.
 * inflate(LayoutInflater) calls the three-argument inflate, which inflates detached, adds to the
 * parent on request and passes the root to bind. bind tries list_content, tv_block_title,
 * tv_description and tv_subtitle in that order and builds the binding only when all four are
 * present.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binds R.layout.item_hosts_block: a RecyclerView of hosts and three text views under a
 * LinearLayout root.
 */
public final class ItemHostsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id R.id.list_content with other block layouts; lookups are scoped to this root, so
   * they do not collide.
   */
  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final AppCompatTextView tvBlockTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private ItemHostsBlockBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listContent,
      @NonNull AppCompatTextView tvBlockTitle, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.listContent = listContent;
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
  public static ItemHostsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false the inflater returns the block's own root, which bind then
    // needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_hosts_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostsBlockBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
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

      // Reached with all four views found; the root must be a LinearLayout or the cast throws.
      return new ItemHostsBlockBinding((LinearLayout) rootView, listContent, tvBlockTitle,
          tvDescription, tvSubtitle);
    }
    // For example, with list_content and tv_block_title found but tv_description absent, id is
    // R.id.tv_description and tv_subtitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
