/*
 * Binds the toolbar component, whose root must be an appcompat Toolbar, to its seven child views:
 * image views, a label, two image buttons and a ConstraintLayout Group. bind searches for them
 * below the root in declaration order and throws a NullPointerException naming the first missing
 * id. Only when all seven are found is the root cast to Toolbar. The one-argument inflate yields a
 * detached toolbar; the three-argument form inflates detached and adds the result to parent when
 * asked.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.Nullable;
import app.design.config.R;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView toolbarArrowDown;

  @NonNull
  public final ImageView toolbarDriveIcon;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so
   * changing this field can affect several toolbar views together.
   */
  @NonNull
  public final Group toolbarGroupDriveSelection;

  @NonNull
  public final TextView toolbarLabelText;

  @NonNull
  public final ImageView toolbarLeftIcon;

  @NonNull
  public final ImageButton toolbarRightIcon;

  @NonNull
  public final ImageButton toolbarSearchIcon;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView toolbarArrowDown,
      @NonNull ImageView toolbarDriveIcon, @NonNull Group toolbarGroupDriveSelection,
      @NonNull TextView toolbarLabelText, @NonNull ImageView toolbarLeftIcon,
      @NonNull ImageButton toolbarRightIcon, @NonNull ImageButton toolbarSearchIcon) {
    this.rootView = rootView;
    this.toolbarArrowDown = toolbarArrowDown;
    this.toolbarDriveIcon = toolbarDriveIcon;
    this.toolbarGroupDriveSelection = toolbarGroupDriveSelection;
    this.toolbarLabelText = toolbarLabelText;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarSearchIcon = toolbarSearchIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The order of these lookups decides the reported id. For example, with both
    // toolbar_label_text and toolbar_search_icon absent, the message names only
    // toolbar_label_text.
    missingId: {
      id = R.id.toolbar_arrow_down;
      ImageView toolbarArrowDown = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarArrowDown == null) {
        break missingId;
      }

      id = R.id.toolbar_drive_icon;
      ImageView toolbarDriveIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarDriveIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_group_drive_selection;
      Group toolbarGroupDriveSelection = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroupDriveSelection == null) {
        break missingId;
      }

      id = R.id.toolbar_label_text;
      TextView toolbarLabelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLabelText == null) {
        break missingId;
      }

      id = R.id.toolbar_left_icon;
      ImageView toolbarLeftIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_right_icon;
      ImageButton toolbarRightIcon = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_search_icon;
      ImageButton toolbarSearchIcon = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchIcon == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that holds every child but is not a Toolbar
      // fails with ClassCastException rather than the missing-view error.
      return new ToolbarBinding((Toolbar) rootView, toolbarArrowDown, toolbarDriveIcon,
          toolbarGroupDriveSelection, toolbarLabelText, toolbarLeftIcon, toolbarRightIcon,
          toolbarSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the toolbar gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_component_toolbar_view, parent, false);
    // When attachToParent is true the caller has to supply a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
