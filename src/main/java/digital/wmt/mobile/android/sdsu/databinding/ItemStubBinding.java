/*
 * Wraps the item_stub layout, whose FrameLayout root is the only view it exposes. No child lookups
 * are made, so bind succeeds for any FrameLayout and fails only on a null or wrongly typed root.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.sdsu.R;

public final class ItemStubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemStubBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStubBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would be stored in the
    // @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStubBinding((FrameLayout) rootView);
  }
}
