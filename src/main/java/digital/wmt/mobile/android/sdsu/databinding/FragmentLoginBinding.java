/*
 * Binds the login layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_login and passes its root to bind, which finds every required child by id and
 * only then calls the private constructor. The result holds the root and twelve child views, all
 * final and non-null, so a fragment can read inputs and wire buttons without doing its own
 * lookups. If any child is missing, bind throws instead of returning a partly filled object.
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomInset;

  @NonNull
  public final AppCompatTextView btnForgotPassword;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatTextView btnLoginSocial;

  @NonNull
  public final TextInputEditText etEmail;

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
  public final TextInputLayout tiPassword;

  @NonNull
  public final View topInset;

  /**
   * Copies the views as given with no checks, so the non-null promise of each field rests on bind,
   * its only caller, having rejected every missing view.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull View bottomInset,
      @NonNull AppCompatTextView btnForgotPassword, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatTextView btnLoginSocial, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull AppCompatImageView ivLogo,
      @NonNull FrameLayout progressView, @NonNull LinearLayout rootContent,
      @NonNull TextInputLayout tiEmail, @NonNull TextInputLayout tiPassword,
      @NonNull View topInset) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnLoginSocial = btnLoginSocial;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.progressView = progressView;
    this.rootContent = rootContent;
    this.tiEmail = tiEmail;
    this.tiPassword = tiPassword;
    this.topInset = topInset;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the ViewBinding contract so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_ attributes against a container,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attachment is
    // always false here so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching is done by hand below, which needs a non-null parent; a true flag with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failed id; the return
    // inside is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.bottom_inset;
      View bottomInset = ViewBindings.findChildViewById(rootView, id);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      AppCompatTextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_social;
      AppCompatTextView btnLoginSocial = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSocial == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if et_email and ti_password are both absent the break
      // happens here and only et_email is reported.
      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.ti_password;
      TextInputLayout tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.top_inset;
      View topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      // The cast runs after every lookup has passed, so a root that is not a RelativeLayout ends
      // in a ClassCastException, not the missing-view message.
      return new FragmentLoginBinding((RelativeLayout) rootView, bottomInset, btnForgotPassword,
          btnLogin, btnLoginSocial, etEmail, etPassword, ivLogo, progressView, rootContent,
          tiEmail, tiPassword, topInset);
    }
    // Reached only through a break; the id's full resource name, in package:type/entry form, makes
    // the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
