/*
 * Wraps the question-list block: inflates its layout or takes an existing root, and exposes the
 * one RecyclerView found by R.id.list_content. Both inflate overloads funnel into bind, the single
 * path to the private constructor.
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
 * Binds R.layout.item_faqs_block: the RecyclerView of questions under a FrameLayout root.
 */
public final class ItemFaqsBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  private ItemFaqsBlockBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listContent) {
    this.rootView = rootView;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_faqs_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqsBlockBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // With a single lookup, id can only be R.id.list_content when the block is left.
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, else ClassCastException.
      return new ItemFaqsBlockBinding((FrameLayout) rootView, listContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of list_content, so the failing view can be
    // identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
