/*
 * Wraps the fragment_faq layout, whose RelativeLayout root must contain list_content,
 * progress_loading and tv_empty. bind checks those three ids and builds the object only if all are
 * found; the inflate overloads inflate the layout first and then defer to bind.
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

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final CircularProgressIndicator progressLoading;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentFaqBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The label gives a single exit for every failed check, so one statement after the block
    // builds the error for whichever id was last assigned.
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

      // getRoot later returns this same cast rootView object.
      return new FragmentFaqBinding((RelativeLayout) rootView, listContent, progressLoading,
          tvEmpty);
    }
    // concat appends the resolved name directly after the fixed prefix, whose trailing space is
    // the only separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
