/*
 * Maps the fragment_signup layout onto a RelativeLayout root and fifteen public final child
 * fields: four text fields, four TextInputLayout views, a register button, a social login text
 * view, a logo image, a progress frame, a content container and two inset views. The inflate
 * overloads create the view tree and pass its root to bind, which can also be called directly on
 * an existing root. bind requires every child. It returns an object only after all fifteen lookups
 * succeed and otherwise throws with the name of the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import digital.wmt.mobile.android.sdsu.R;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomInset;

  @NonNull
  public final AppCompatTextView btnLoginSocial;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * etConfirmPassword and etPassword are separate fields, and nothing in this class links their
   * contents.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiPasswordConfirmation;

  @NonNull
  public final View topInset;

  private FragmentSignupBinding(@NonNull RelativeLayout rootView, @NonNull View bottomInset,
      @NonNull AppCompatTextView btnLoginSocial, @NonNull AppCompatButton btnRegister,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull AppCompatImageView ivLogo, @NonNull FrameLayout progressView,
      @NonNull LinearLayout rootContent, @NonNull TextInputLayout tiEmail,
      @NonNull TextInputLayout tiName, @NonNull TextInputLayout tiPassword,
      @NonNull TextInputLayout tiPasswordConfirmation, @NonNull View topInset) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.btnLoginSocial = btnLoginSocial;
    this.btnRegister = btnRegister;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.progressView = progressView;
    this.rootContent = rootContent;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tiPassword = tiPassword;
    this.tiPasswordConfirmation = tiPasswordConfirmation;
    this.topInset = topInset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root, not parent; a
    // non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      // If bind then fails, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null decides the reported id: with both et_name
      // and iv_logo absent, et_name is named because it is checked first.
      id = R.id.bottom_inset;
      View bottomInset = ViewBindings.findChildViewById(rootView, id);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.btn_login_social;
      AppCompatTextView btnLoginSocial = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSocial == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Unlike the white signup binding, this one requires an iv_logo image view, so a layout
      // without it fails here.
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

      id = R.id.ti_name;
      TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.ti_password;
      TextInputLayout tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.ti_password_confirmation;
      TextInputLayout tiPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tiPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.top_inset;
      View topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      // Only reached once all fifteen views were found. The cast demands a RelativeLayout root and
      // throws ClassCastException for any other type.
      return new FragmentSignupBinding((RelativeLayout) rootView, bottomInset, btnLoginSocial,
          btnRegister, etConfirmPassword, etEmail, etName, etPassword, ivLogo, progressView,
          rootContent, tiEmail, tiName, tiPassword, tiPasswordConfirmation, topInset);
    }
    // id still holds the failing lookup's id, so getResourceName yields its package:type/entry
    // name for the message. The exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
