/*
 * Gives typed access to the views of the inflated fragment_splash layout. Both inflate overloads
 * end in bind, which looks up each required child in order and either builds the binding or
 * throws, naming the first absent id. The private constructor only stores what bind found, and
 * getRoot returns the root that bind cast to RelativeLayout.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binding for R.layout.fragment_splash: the splash and logo images, the loading container and the
 * buttons container with its three buttons. All fields are non-null, because bind builds an
 * instance only after every lookup succeeds.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final LinearLayout loadingContainer;

  /**
   * Private, so every instance comes from bind with all seven child views already looked up.
   */
  private FragmentSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCreateAccount, @NonNull MaterialButton btnSignIn,
      @NonNull MaterialButton btnSkip, @NonNull LinearLayout buttonsContainer,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivSplash,
      @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignIn = btnSignIn;
    this.btnSkip = btnSkip;
    this.buttonsContainer = buttonsContainer;
    this.ivLogo = ivLogo;
    this.ivSplash = ivSplash;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view is inflated on its own, so its root layout
    // parameters are not built against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so inflate returns the
    // layout's own root rather than the parent, and bind searches that root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id at the view that was
    // missing. For example, if btn_sign_in is absent, btnCreateAccount is found, id is
    // R.id.btn_sign_in when the break runs, and btn_skip and the rest are never searched.
    missingId: {
      id = R.id.btn_create_account;
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      AppCompatImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root would throw
      // ClassCastException here, after every child lookup has passed.
      return new FragmentSplashBinding((RelativeLayout) rootView, btnCreateAccount, btnSignIn,
          btnSkip, buttonsContainer, ivLogo, ivSplash, loadingContainer);
    }
    // The name has the form "package:id/entry", for example ending ":id/btn_skip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
