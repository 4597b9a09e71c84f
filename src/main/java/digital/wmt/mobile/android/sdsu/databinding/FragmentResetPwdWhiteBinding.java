/*
 * Maps the fragment_reset_pwd_white layout onto a RelativeLayout root plus seven child views held
 * in public final fields: an email text field, a TextInputLayout, a reset button, a progress
 * frame, a content container and two inset views. Both inflate overloads lead into bind, and bind
 * can also wrap a root that already exists. bind resolves every child before it constructs the
 * object, so a returned instance holds no null field. If the layout lacks any child, bind throws
 * instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import digital.wmt.mobile.android.sdsu.R;

public final class FragmentResetPwdWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomInset;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final View topInset;

  private FragmentResetPwdWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomInset, @NonNull AppCompatButton btnReset,
      @NonNull TextInputEditText etEmail, @NonNull FrameLayout progressView,
      @NonNull LinearLayout rootContent, @NonNull TextInputLayout tiEmail,
      @NonNull View topInset) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.btnReset = btnReset;
    this.etEmail = etEmail;
    this.progressView = progressView;
    this.rootContent = rootContent;
    this.tiEmail = tiEmail;
    this.topInset = topInset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to derive the root's layout parameters from, so
    // prefer the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root instead of the parent. The
    // parent only shapes the root's layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_reset_pwd_white, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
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

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      // The cast assumes a RelativeLayout root; any other root type fails with ClassCastException.
      return new FragmentResetPwdWhiteBinding((RelativeLayout) rootView, bottomInset, btnReset,
          etEmail, progressView, rootContent, tiEmail, topInset);
    }
    // Reached through any break, with id holding the first absent view in lookup order: a layout
    // missing both et_email and top_inset reports et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
