/*
 * Maps the fragment_settings layout, rooted in a ScrollView, onto nineteen public final fields:
 * six clickable text views, nine divider views, an inner LinearLayout, two SwitchCompat toggles
 * and a username text view. Callers get an instance from an inflate overload, which inflates and
 * then delegates, or by passing an already inflated root straight to bind. bind looks up every
 * child in a fixed order and builds the object only once all are found, so each field is non-null
 * for the instance's lifetime. Otherwise it throws, naming the first child it could not find.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final AppCompatTextView btnPrivacy;

  @NonNull
  public final AppCompatTextView btnSignup;

  @NonNull
  public final AppCompatTextView btnTeams;

  @NonNull
  public final AppCompatTextView btnTerms;

  @NonNull
  public final View dividerLocationNotif;

  @NonNull
  public final View dividerLogin;

  @NonNull
  public final View dividerLogout;

  @NonNull
  public final View dividerNotifications;

  @NonNull
  public final View dividerPrivacy;

  @NonNull
  public final View dividerSignup;

  @NonNull
  public final View dividerTeams;

  @NonNull
  public final View dividerTerms;

  @NonNull
  public final View dividerUsername;

  /**
   * A LinearLayout found inside the root, separate from the ScrollView that getRoot returns.
   */
  @NonNull
  public final LinearLayout settingsRootView;

  /**
   * SwitchCompat extends CompoundButton, so the toggles' checked state and change listeners come
   * from that API.
   */
  @NonNull
  public final SwitchCompat swLocationNotif;

  @NonNull
  public final SwitchCompat swNotifications;

  @NonNull
  public final AppCompatTextView tvUsername;

  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView btnLogin,
      @NonNull AppCompatTextView btnLogout, @NonNull AppCompatTextView btnPrivacy,
      @NonNull AppCompatTextView btnSignup, @NonNull AppCompatTextView btnTeams,
      @NonNull AppCompatTextView btnTerms, @NonNull View dividerLocationNotif,
      @NonNull View dividerLogin, @NonNull View dividerLogout, @NonNull View dividerNotifications,
      @NonNull View dividerPrivacy, @NonNull View dividerSignup, @NonNull View dividerTeams,
      @NonNull View dividerTerms, @NonNull View dividerUsername,
      @NonNull LinearLayout settingsRootView, @NonNull SwitchCompat swLocationNotif,
      @NonNull SwitchCompat swNotifications, @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnPrivacy = btnPrivacy;
    this.btnSignup = btnSignup;
    this.btnTeams = btnTeams;
    this.btnTerms = btnTerms;
    this.dividerLocationNotif = dividerLocationNotif;
    this.dividerLogin = dividerLogin;
    this.dividerLogout = dividerLogout;
    this.dividerNotifications = dividerNotifications;
    this.dividerPrivacy = dividerPrivacy;
    this.dividerSignup = dividerSignup;
    this.dividerTeams = dividerTeams;
    this.dividerTerms = dividerTerms;
    this.dividerUsername = dividerUsername;
    this.settingsRootView = settingsRootView;
    this.swLocationNotif = swLocationNotif;
    this.swNotifications = swNotifications;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the ScrollView root itself; the
    // parent, if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs on the fresh root after any attachment, so a layout missing a child still fails
    // even though the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: the six text views come
      // first, then the nine dividers, then the container, the two switches and the username view.
      id = R.id.btn_login;
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      AppCompatTextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btn_teams;
      AppCompatTextView btnTeams = ViewBindings.findChildViewById(rootView, id);
      if (btnTeams == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      AppCompatTextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      // A divider missing here is reported only if all six text views before it were found; for
      // example, with both btn_terms and divider_login absent, the message names btn_terms.
      id = R.id.divider_location_notif;
      View dividerLocationNotif = ViewBindings.findChildViewById(rootView, id);
      if (dividerLocationNotif == null) {
        break missingId;
      }

      id = R.id.divider_login;
      View dividerLogin = ViewBindings.findChildViewById(rootView, id);
      if (dividerLogin == null) {
        break missingId;
      }

      id = R.id.divider_logout;
      View dividerLogout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLogout == null) {
        break missingId;
      }

      id = R.id.divider_notifications;
      View dividerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotifications == null) {
        break missingId;
      }

      id = R.id.divider_privacy;
      View dividerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrivacy == null) {
        break missingId;
      }

      id = R.id.divider_signup;
      View dividerSignup = ViewBindings.findChildViewById(rootView, id);
      if (dividerSignup == null) {
        break missingId;
      }

      id = R.id.divider_teams;
      View dividerTeams = ViewBindings.findChildViewById(rootView, id);
      if (dividerTeams == null) {
        break missingId;
      }

      id = R.id.divider_terms;
      View dividerTerms = ViewBindings.findChildViewById(rootView, id);
      if (dividerTerms == null) {
        break missingId;
      }

      id = R.id.divider_username;
      View dividerUsername = ViewBindings.findChildViewById(rootView, id);
      if (dividerUsername == null) {
        break missingId;
      }

      id = R.id.settings_root_view;
      LinearLayout settingsRootView = ViewBindings.findChildViewById(rootView, id);
      if (settingsRootView == null) {
        break missingId;
      }

      id = R.id.sw_location_notif;
      SwitchCompat swLocationNotif = ViewBindings.findChildViewById(rootView, id);
      if (swLocationNotif == null) {
        break missingId;
      }

      id = R.id.sw_notifications;
      SwitchCompat swNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swNotifications == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The cast requires the root to be a
      // ScrollView; a different root type throws ClassCastException rather than the missing-view
      // error.
      return new FragmentSettingsBinding((ScrollView) rootView, btnLogin, btnLogout, btnPrivacy,
          btnSignup, btnTeams, btnTerms, dividerLocationNotif, dividerLogin, dividerLogout,
          dividerNotifications, dividerPrivacy, dividerSignup, dividerTeams, dividerTerms,
          dividerUsername, settingsRootView, swLocationNotif, swNotifications, tvUsername);
    }
    // Here id holds the first absent child's id, and getResourceName turns it into its
    // package:type/entry form for the message. The label and this local can share the name
    // missingId because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
