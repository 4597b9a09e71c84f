/*
 * Binds the activity_psdk_host layout by passing either a fresh inflation or an existing view to
 * bind. bind resolves btnSignOut, presenceSDK and tvTitle under the LinearLayout root and returns
 * them in one immutable holder. A missing view stops construction and raises a
 * NullPointerException naming it, so the three public fields are never null.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

public final class ActivityPsdkHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSignOut;

  @NonNull
  public final FrameLayout presenceSDK;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityPsdkHostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSignOut, @NonNull FrameLayout presenceSDK,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.presenceSDK = presenceSDK;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsdkHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsdkHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; with attachToRoot true the
    // inflater would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_psdk_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsdkHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the order btn_sign_out, presenceSDK, tv_title; when two are missing, the
    // error names the earlier one.
    missingId: {
      id = R.id.btn_sign_out;
      AppCompatTextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.presenceSDK;
      FrameLayout presenceSDK = ViewBindings.findChildViewById(rootView, id);
      if (presenceSDK == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPsdkHostBinding((LinearLayout) rootView, btnSignOut, presenceSDK,
          tvTitle);
    }
    // getResourceName turns the id recorded before the failed lookup into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
