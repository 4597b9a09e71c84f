/*
 * Binds fragment_gameday: a RelativeLayout root with bgContinue, btnContinue, listContent,
 * progressLoading and tvEmpty. inflate loads the layout without attaching it, optionally adds it
 * to the parent, and passes the root to bind. bind looks up the five views in a fixed order and
 * builds the immutable holder, or throws a NullPointerException that names the first missing id.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import digital.wmt.mobile.android.sdsu.R;

public final class FragmentGamedayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bgContinue and btnContinue are distinct views found by distinct ids, bg_continue and
   * btn_continue, and both must exist for bind to succeed.
   */
  @NonNull
  public final FrameLayout bgContinue;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final CircularProgressIndicator progressLoading;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentGamedayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgContinue, @NonNull AppCompatTextView btnContinue,
      @NonNull RecyclerView listContent, @NonNull CircularProgressIndicator progressLoading,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.bgContinue = bgContinue;
    this.btnContinue = btnContinue;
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
  public static FragmentGamedayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes be resolved
    // against parent while leaving it detached.
    View root = inflater.inflate(R.layout.fragment_gameday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamedayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The two continue views are checked first; if bg_continue is missing, no other id is searched
    // and the message names bg_continue.
    missingId: {
      id = R.id.bg_continue;
      FrameLayout bgContinue = ViewBindings.findChildViewById(rootView, id);
      if (bgContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      // The cast requires the root view itself to be a RelativeLayout; a different root type fails
      // here with ClassCastException after all lookups succeed.
      return new FragmentGamedayBinding((RelativeLayout) rootView, bgContinue, btnContinue,
          listContent, progressLoading, tvEmpty);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
