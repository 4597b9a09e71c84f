/*
 * Binds fragment_buy_tickets, a RelativeLayout holding listEvents, progressLoading and tvEmpty, to
 * one immutable object. Inflation and existing views both go through bind, which fetches each
 * child by id. It throws a NullPointerException naming the first one absent, so a returned binding
 * always has all three views.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import digital.wmt.mobile.android.sdsu.R;

/**
 * progressLoading and tvEmpty use the same ids, progress_loading and tv_empty, as the other
 * fragment bindings in this package, while the list here is looked up as list_events.
 */
public final class FragmentBuyTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listEvents;

  @NonNull
  public final CircularProgressIndicator progressLoading;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentBuyTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listEvents, @NonNull CircularProgressIndicator progressLoading,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.listEvents = listEvents;
    this.progressLoading = progressLoading;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_buy_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyTicketsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Ids are checked in the order list_events, progress_loading, tv_empty, and id keeps the last
    // one tried.
    missingId: {
      id = R.id.list_events;
      RecyclerView listEvents = ViewBindings.findChildViewById(rootView, id);
      if (listEvents == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      CircularProgressIndicator progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentBuyTicketsBinding((RelativeLayout) rootView, listEvents, progressLoading,
          tvEmpty);
    }
    // The message therefore names only the first missing view, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
