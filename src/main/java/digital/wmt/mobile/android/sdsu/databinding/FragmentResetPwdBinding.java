/*
 * Binds the fragment_reset_pwd layout: inflate builds the view tree, and bind finds eight required
 * children by id, among them an email field and its text input layout, a reset button, a logo, a
 * progress container, a content column and inset views. The private constructor runs only when
 * every lookup succeeds, so every field of a returned instance is non-null; otherwise bind throws,
 * naming the first missing id in lookup order.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import digital.wmt.mobile.android.sdsu.R;

public final class FragmentResetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomInset;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final View topInset;

  /**
   * Takes the views as bind found them, with no checks of its own.
   */
  private FragmentResetPwdBinding(@NonNull RelativeLayout rootView, @NonNull View bottomInset,
      @NonNull AppCompatButton btnReset, @NonNull TextInputEditText etEmail,
      @NonNull AppCompatImageView ivLogo, @NonNull FrameLayout progressView,
      @NonNull LinearLayout rootContent, @NonNull TextInputLayout tiEmail,
      @NonNull View topInset) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.btnReset = btnReset;
    this.etEmail = etEmail;
    this.ivLogo = ivLogo;
    this.progressView = progressView;
    this.rootContent = rootContent;
    this.tiEmail = tiEmail;
    this.topInset = topInset;
  }

  /**
   * Returns the root as RelativeLayout, narrowing ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout_ attributes are ignored and nothing is attached.
   */
  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the call returns this layout's root; parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block with id still set; the return is reached
    // only when all eight are found.
    missingId: {
      id = R.id.bottom_inset;
      View bottomInset = ViewBindings.findChildViewById(rootView, id);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // If et_email and ti_email were both missing, this break comes first and the message names
      // et_email only.
      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.root_content;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.ti_email;
      TextInputLayout tiEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiEmail == null) {
        break missingId;
      }

      id = R.id.top_inset;
      View topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type shows as a ClassCastException
      // after all lookups pass.
      return new FragmentResetPwdBinding((RelativeLayout) rootView, bottomInset, btnReset, etEmail,
          ivLogo, progressView, rootContent, tiEmail, topInset);
    }
    // Resolves the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
