/*
 * Binds the item_tenants_block layout, a LinearLayout root with a RecyclerView and three text
 * views for block title, description and subtitle. bind resolves the four children in the order
 * list, title, description, subtitle, and stops at the first one absent, throwing with its name.
 * Only a complete set reaches the private constructor. Each inflate overload ends in bind, so the
 * same checks apply whether the view is newly inflated or supplied by the caller.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

public final class ItemTenantsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final AppCompatTextView tvBlockTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private ItemTenantsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listContent, @NonNull AppCompatTextView tvBlockTitle,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.tvBlockTitle = tvBlockTitle;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenantsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenantsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tenants_block, parent, false);
    // Adding after inflation keeps the returned value the layout root. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenantsBlockBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.tv_block_title;
      AppCompatTextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Argument order must match the constructor: list, block title, description, subtitle. The
      // three text views share one type, so a swap would compile but wire the wrong views.
      return new ItemTenantsBlockBinding((LinearLayout) rootView, listContent, tvBlockTitle,
          tvDescription, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
