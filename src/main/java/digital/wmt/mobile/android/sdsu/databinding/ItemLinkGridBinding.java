/*
 * Inflates or wraps the link grid layout and keeps typed references to its RecyclerView, its
 * TabLayout and a FrameLayout found by R.id.tabs_container. bind looks up rv_links, tabs and
 * tabs_container in that order below the root and builds the binding only when all three are
 * found, else throws naming the first missing id. Both inflate overloads end in bind, and the
 * instance holds nothing but these final views.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binds R.layout.item_link_grid: the pages of tiles and, under them, the tabs that mark the
 * current page.
 */
public final class ItemLinkGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout tabsContainer;

  private ItemLinkGridBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLinks,
      @NonNull TabLayout tabs, @NonNull FrameLayout tabsContainer) {
    this.rootView = rootView;
    this.rvLinks = rvLinks;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the grid's root, not parent.
    View root = inflater.inflate(R.layout.item_link_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkGridBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Found before tabs_container, so if both are missing the message names tabs.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types throw ClassCastException.
      return new ItemLinkGridBinding((LinearLayout) rootView, rvLinks, tabs, tabsContainer);
    }
    // For example, with rv_links and tabs found and tabs_container absent, id is
    // R.id.tabs_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
