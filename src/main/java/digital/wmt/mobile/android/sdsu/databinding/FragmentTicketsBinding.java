/*
 * Inflates or wraps the fragment_tickets layout and exposes its five buttons as typed fields. Both
 * inflate overloads end in bind. bind looks up each button by id in a fixed order and builds the
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing id. The root must be a ScrollView, or bind's cast fails.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binding for R.layout.fragment_tickets: a ScrollView root with the four manage-tickets buttons
 * and the buy-tickets button.
 */
public final class FragmentTicketsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnBuyTickets;

  @NonNull
  public final MaterialButton btnManageTicketsAztecs;

  @NonNull
  public final MaterialButton btnManageTicketsLegion;

  @NonNull
  public final MaterialButton btnManageTicketsSdsu;

  @NonNull
  public final MaterialButton btnManageTicketsWave;

  /**
   * Private, so an instance comes only from bind, after every lookup has succeeded.
   */
  private FragmentTicketsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnBuyTickets, @NonNull MaterialButton btnManageTicketsAztecs,
      @NonNull MaterialButton btnManageTicketsLegion, @NonNull MaterialButton btnManageTicketsSdsu,
      @NonNull MaterialButton btnManageTicketsWave) {
    this.rootView = rootView;
    this.btnBuyTickets = btnBuyTickets;
    this.btnManageTicketsAztecs = btnManageTicketsAztecs;
    this.btnManageTicketsLegion = btnManageTicketsLegion;
    this.btnManageTicketsSdsu = btnManageTicketsSdsu;
    this.btnManageTicketsWave = btnManageTicketsWave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view, which bind needs; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // The first missing view ends the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_buy_tickets;
      // findChildViewById searches the views below rootView, so a button outside this layout's
      // tree is not found.
      MaterialButton btnBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTickets == null) {
        break missingId;
      }

      id = R.id.btn_manage_tickets_aztecs;
      MaterialButton btnManageTicketsAztecs = ViewBindings.findChildViewById(rootView, id);
      if (btnManageTicketsAztecs == null) {
        break missingId;
      }

      id = R.id.btn_manage_tickets_legion;
      MaterialButton btnManageTicketsLegion = ViewBindings.findChildViewById(rootView, id);
      if (btnManageTicketsLegion == null) {
        break missingId;
      }

      id = R.id.btn_manage_tickets_sdsu;
      MaterialButton btnManageTicketsSdsu = ViewBindings.findChildViewById(rootView, id);
      if (btnManageTicketsSdsu == null) {
        break missingId;
      }

      id = R.id.btn_manage_tickets_wave;
      MaterialButton btnManageTicketsWave = ViewBindings.findChildViewById(rootView, id);
      if (btnManageTicketsWave == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ScrollView, for example when bind gets
      // the root of another layout.
      return new FragmentTicketsBinding((ScrollView) rootView, btnBuyTickets,
          btnManageTicketsAztecs, btnManageTicketsLegion, btnManageTicketsSdsu,
          btnManageTicketsWave);
    }
    // Reached only after a break, so id is the failed lookup. The name has the form
    // package:id/entry, for example ending in :id/btn_manage_tickets_wave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
