/*
 * Inflates or wraps the logo item layout and exposes its image as ivLogo. Both inflate overloads
 * end in bind, which looks up R.id.iv_logo below the FrameLayout root and either constructs the
 * binding or throws NullPointerException naming that id.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binds R.layout.item_logo: one logo image under a FrameLayout root.
 */
public final class ItemLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null in any instance, since bind checks it before construction.
   */
  @NonNull
  public final AppCompatImageView ivLogo;

  private ItemLogoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Any root type other than FrameLayout fails this cast.
      return new ItemLogoBinding((FrameLayout) rootView, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name of iv_logo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
