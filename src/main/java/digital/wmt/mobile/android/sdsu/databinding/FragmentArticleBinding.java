/*
 * Holds the views of the fragment_article layout under its RelativeLayout root: listContent,
 * progressLoading and tvEmpty. The two inflate overloads load the layout and delegate to bind,
 * which confirms each view exists before calling the private constructor. bind can also wrap a
 * view inflated elsewhere, as long as it contains all three ids.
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

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final CircularProgressIndicator progressLoading;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listContent, @NonNull CircularProgressIndicator progressLoading,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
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
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when there is no container; the result is detached, and the caller adds it to
    // a hierarchy to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // If listContent resolves but progress_loading does not, control leaves here with id equal to
    // R.id.progress_loading, and tv_empty is never searched.
    missingId: {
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

      // Reached only when all three lookups return non-null views; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentArticleBinding((RelativeLayout) rootView, listContent, progressLoading,
          tvEmpty);
    }
    // Although this is a lookup failure, it is reported as a NullPointerException carrying the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
