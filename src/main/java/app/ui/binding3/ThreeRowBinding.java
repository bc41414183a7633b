/*
 * Binds a LinearLayout that stacks three rows, each wrapped in a RowBinding. inflate builds the
 * tree from a fixed layout resource, adds it to a parent only on request, and calls bind. bind
 * finds each row view by its own id and at once calls RowBinding.bind on it, so the checks inside
 * one row run before the next row is looked up.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ThreeRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RowBinding firstRow;

  @NonNull
  public final RowBinding secondRow;

  @NonNull
  public final RowBinding thirdRow;

  public ThreeRowBinding(@NonNull LinearLayout root, @NonNull RowBinding firstRow,
      @NonNull RowBinding secondRow, @NonNull RowBinding thirdRow) {
    this.root = root;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThreeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the stacked layout root rather than the parent.
    View root = inflater.inflate(2131558944, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeRowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = 2131362209;
      View firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }
      // A missing child inside a row makes RowBinding.bind throw with that child's id; since all
      // three rows are bound with the same inner ids, that message does not tell which row failed.
      RowBinding binding_firstRow = RowBinding.bind(firstRow);

      id = 2131362210;
      View secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }
      RowBinding binding_secondRow = RowBinding.bind(secondRow);

      id = 2131362211;
      View thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }
      RowBinding binding_thirdRow = RowBinding.bind(thirdRow);

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ThreeRowBinding((LinearLayout) rootView, binding_firstRow, binding_secondRow,
          binding_thirdRow);
    }
    // Example: if the first row is bound but the second row view itself is missing, id holds the
    // second row's outer id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
