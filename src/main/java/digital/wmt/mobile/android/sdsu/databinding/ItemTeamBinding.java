/*
 * Binds the item_team layout, a LinearLayout root with an icon image and a SwitchCompat toggle.
 * The inflate overloads produce the root view, and bind looks up both children, icon first and
 * then switch, reporting the first one absent by resource name.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

public final class ItemTeamBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the root only through the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SwitchCompat swTeam;

  private ItemTeamBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull SwitchCompat swTeam) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.swTeam = swTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sw_team;
      // The lookup is generic, so the view found under sw_team is taken as a SwitchCompat. A
      // different widget type there fails with ClassCastException.
      SwitchCompat swTeam = ViewBindings.findChildViewById(rootView, id);
      if (swTeam == null) {
        break missingId;
      }

      return new ItemTeamBinding((LinearLayout) rootView, ivIcon, swTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
