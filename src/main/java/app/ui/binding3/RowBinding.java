/*
 * Binds a LinearLayout-rooted row that holds two nested cell layouts and two text views. bind
 * finds each cell view by id and wraps it at once with CellBinding.bind, then finds the title and
 * value texts. The first id that cannot be found ends binding with a NullPointerException naming
 * it. ThreeRowBinding calls this bind once per row, so the same ids are resolved inside each row
 * view.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class RowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the first cell view, created by CellBinding.bind while this row is bound.
   */
  @NonNull
  public final CellBinding firstCell;

  @NonNull
  public final CellBinding secondCell;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public RowBinding(@NonNull LinearLayout rootView, @NonNull CellBinding firstCell,
      @NonNull CellBinding secondCell, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.firstCell = firstCell;
    this.secondCell = secondCell;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not the parent.
    View root = inflater.inflate(2131558945, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = 2131362207;
      View firstCell = ViewBindings.findChildViewById(rootView, id);
      if (firstCell == null) {
        break missingId;
      }
      // The second cell is looked up only after this nested bind returns, so a failure inside the
      // first cell surfaces before any check on the second.
      CellBinding binding_firstCell = CellBinding.bind(firstCell);

      id = 2131362208;
      View secondCell = ViewBindings.findChildViewById(rootView, id);
      if (secondCell == null) {
        break missingId;
      }
      CellBinding binding_secondCell = CellBinding.bind(secondCell);

      id = 2131362734;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363936;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new RowBinding((LinearLayout) rootView, binding_firstCell, binding_secondCell,
          titleText, valueText);
    }
    // Example: if both cells and the title are found but the value text is not, id holds the value
    // text's id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
