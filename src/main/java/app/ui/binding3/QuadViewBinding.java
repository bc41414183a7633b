/*
 * Binds the quad_view layout: a ConstraintLayout root with four required children typed only as
 * View. inflate builds the tree and calls bind, which looks up the four rows in order and stops at
 * the first one that is missing.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The rows are plain View references, so callers need a cast to use any widget-specific API.
 */
public final class QuadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as View, this lookup accepts any widget type with this id; only a missing id makes bind
   * fail.
   */
  @NonNull
  public final View rowOne;

  @NonNull
  public final View rowTwo;

  @NonNull
  public final View rowThree;

  @NonNull
  public final View rowFour;

  public QuadViewBinding(@NonNull ConstraintLayout rootView, @NonNull View rowOne,
      @NonNull View rowTwo, @NonNull View rowThree, @NonNull View rowFour) {
    this.root = rootView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than the parent; attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.quad_view, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id follows the lookups, so a break leaves it on the missing row. For example, if rowThree is
    // absent, id is R.id.quad_view_row_three.
    missingId: {
      id = R.id.quad_view_row_one;
      View rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.quad_view_row_two;
      View rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.quad_view_row_three;
      View rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.quad_view_row_four;
      View rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new QuadViewBinding((ConstraintLayout) rootView, rowOne, rowTwo, rowThree, rowFour);
    }
    // The resource name, not the number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
