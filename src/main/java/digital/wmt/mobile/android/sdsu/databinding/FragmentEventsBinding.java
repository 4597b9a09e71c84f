/*
 * Binds the fragment_events layout, a LinearLayout root with six required children: an image view,
 * listEvents, progressLoading, spinnerContainer, spinnerEventFilter and tvEmpty. inflate loads the
 * layout and passes its root to bind. bind searches for each child in declaration order and hands
 * all six to the private constructor, or throws naming the first id it could not find. The
 * resulting object exposes the views as public final fields and the root through getRoot.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import digital.wmt.mobile.android.sdsu.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTicketmaster;

  @NonNull
  public final RecyclerView listEvents;

  @NonNull
  public final CircularProgressIndicator progressLoading;

  /**
   * spinnerContainer and spinnerEventFilter are found independently from the root, so the binding
   * does not depend on which of them encloses the other.
   */
  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final AppCompatSpinner spinnerEventFilter;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentEventsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTicketmaster, @NonNull RecyclerView listEvents,
      @NonNull CircularProgressIndicator progressLoading, @NonNull FrameLayout spinnerContainer,
      @NonNull AppCompatSpinner spinnerEventFilter, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.ivTicketmaster = ivTicketmaster;
    this.listEvents = listEvents;
    this.progressLoading = progressLoading;
    this.spinnerContainer = spinnerContainer;
    this.spinnerEventFilter = spinnerEventFilter;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    // When attaching, the root is added with addView after inflation, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // With six lookups, a layout missing both spinner_container and tv_empty reports
    // spinner_container, because it is searched fourth and tv_empty sixth.
    missingId: {
      id = R.id.iv_ticketmaster;
      AppCompatImageView ivTicketmaster = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketmaster == null) {
        break missingId;
      }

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

      id = R.id.spinner_container;
      FrameLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_event_filter;
      AppCompatSpinner spinnerEventFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEventFilter == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All six references are non-null at this point; the constructor only stores them.
      return new FragmentEventsBinding((LinearLayout) rootView, ivTicketmaster, listEvents,
          progressLoading, spinnerContainer, spinnerEventFilter, tvEmpty);
    }
    // The name is resolved from rootView's resources, so the id must belong to those resources or
    // getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
