/*
 * Binds the gallery block layout: it either inflates the layout or accepts its existing root, then
 * looks up the RecyclerView by R.id.list_content. bind is the single place the private constructor
 * is called, so listContent is checked non-null before any instance exists.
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
 * Binds R.layout.item_gallery_block: the RecyclerView of pictures under a FrameLayout root.
 */
public final class ItemGalleryBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same id as in the other block layouts; the lookup only searches below this binding's root, so
   * those do not clash.
   */
  @NonNull
  public final RecyclerView listContent;

  private ItemGalleryBlockBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listContent) {
    this.rootView = rootView;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent LayoutParams; the caller adds it or uses the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_block, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBlockBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      return new ItemGalleryBlockBinding((FrameLayout) rootView, listContent);
    }
    // Reached only on a failed lookup, so id is R.id.list_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
