/*
 * Binds fragment_home, a RelativeLayout that holds two RecyclerViews, listCategories and
 * listContent, plus progressLoading and tvEmpty. Each inflate path ends in bind, which fetches all
 * four children by id before the private constructor runs. A binding therefore exists only when
 * every view is present; otherwise a NullPointerException names the first missing one.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * listCategories and listContent share a type but come from different ids, list_categories and
   * list_content, so swapping the ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final RecyclerView listCategories;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final CircularProgressIndicator progressLoading;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listCategories, @NonNull RecyclerView listContent,
      @NonNull CircularProgressIndicator progressLoading, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.listCategories = listCategories;
    this.listContent = listContent;
    this.progressLoading = progressLoading;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching so that bind receives the layout
    // root; attachment, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Order is list_categories, list_content, progress_loading, tv_empty; a layout lacking only
    // list_content fails on the second lookup.
    missingId: {
      id = R.id.list_categories;
      RecyclerView listCategories = ViewBindings.findChildViewById(rootView, id);
      if (listCategories == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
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

      // Only reached with four non-null views; the root cast must also succeed.
      return new FragmentHomeBinding((RelativeLayout) rootView, listCategories, listContent,
          progressLoading, tvEmpty);
    }
    // On the error path, rootView's resources translate the stored id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
