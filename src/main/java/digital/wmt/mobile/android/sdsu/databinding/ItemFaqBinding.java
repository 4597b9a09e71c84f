/*
 * Inflates or wraps the question row and holds its button, arrow image, answer text and question
 * text. Creation always runs through bind, which finds each view by id below the root and throws
 * on the first one it cannot find, so a built binding never holds a null view. getRoot returns the
 * same LinearLayout that bind was given.
 */
package digital.wmt.mobile.android.sdsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import digital.wmt.mobile.android.sdsu.R;

/**
 * Binds R.layout.item_faq: a question with its arrow, the answer under it and an action button.
 */
public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found first in bind, so a layout missing both the button and the question reports btn_action.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAction,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivArrow = ivArrow;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with false, lets the inflater build LayoutParams of the parent's type
    // without adding the view.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast to LinearLayout fails on any other
      // root type.
      return new ItemFaqBinding((LinearLayout) rootView, btnAction, ivArrow, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
