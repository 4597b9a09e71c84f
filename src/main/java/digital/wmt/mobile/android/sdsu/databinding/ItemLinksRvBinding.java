/*
 * Inflates or wraps a layout holding one RecyclerView, found by R.id.grid_links under a
 * FrameLayout root. inflate passes its root to bind, the only caller of the private constructor,
 * so gridLinks is non-null in any instance.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binds R.layout.item_links_rv: one RecyclerView of tiles under a FrameLayout root.
 */
public final class ItemLinksRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView gridLinks;

  private ItemLinksRvBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView gridLinks) {
    this.rootView = rootView;
    this.gridLinks = gridLinks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinksRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinksRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root; attaching is done below with
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_links_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinksRvBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.grid_links;
      RecyclerView gridLinks = ViewBindings.findChildViewById(rootView, id);
      if (gridLinks == null) {
        break missingId;
      }

      // The root must be a FrameLayout, else ClassCastException.
      return new ItemLinksRvBinding((FrameLayout) rootView, gridLinks);
    }
    // Only grid_links is looked up, so id is always R.id.grid_links here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
