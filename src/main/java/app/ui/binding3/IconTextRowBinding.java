/*
 * Exposes the icon button and text label of a LinearLayout row. bind resolves the two children by
 * id in order, button first, and inflate combines layout inflation with that binding step.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Represents a row with an icon button and text.
 */
public final class IconTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final TextView label;

  /**
   * Keeps references only; the null checks happen in bind, not here.
   */
  public IconTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iconButton,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If both children are missing, only the icon button's id is reported, because the block exits
   * at the first null. Example: if the button is found and the label is absent, id holds the
   * label's id when the exception is built.
   */
  @NonNull
  public static IconTextRowBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362296;
      ImageButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = 2131364258;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new IconTextRowBinding((LinearLayout) rootView, iconButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconTextRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but defers attaching, then adds the root only when
   * asked, so parent must then be non-null.
   */
  @NonNull
  public static IconTextRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558705, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
