/*
 * Inflates the activity_main layout and keeps typed references to its LinearLayout root and five
 * child views. Both inflate overloads finish in bind, which looks up each child by id in a fixed
 * order. It then either builds an instance through the private constructor or throws, so no
 * instance ever holds a null view. Callers get a binding from inflate, or from bind on a view they
 * already inflated, then read the public fields and getRoot.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import digital.wmt.mobile.android.sdsu.R;

/**
 * All fields are final and set once in the constructor, each pointing at a view inside the
 * hierarchy returned by getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatImageView ivToolbarLogo;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topInset;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull AppCompatImageView ivToolbarLogo,
      @NonNull FragmentContainerView navHostFragment, @NonNull Toolbar toolbar,
      @NonNull View topInset) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.ivToolbarLogo = ivToolbarLogo;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
    this.topInset = topInset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so parent only supplies layout params and attaching is done
    // separately below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still naming the missing view, so the constructor
    // is skipped.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_logo;
      AppCompatImageView ivToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLogo == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_inset;
      View topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigation, ivToolbarLogo,
          navHostFragment, toolbar, topInset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
