/*
 * Turns the compose_header layout into one object with typed references to its views. inflate
 * builds the view tree and passes its root to bind, which finds each required child by id and
 * gives them all to the constructor. bind can also be called alone on a tree that was inflated
 * elsewhere. The object only holds final references and does no work of its own; callers read its
 * fields to fill the two ComposeView hosts, the icon and the text views.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and eleven children. Each field is set once in the constructor and never
 * reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class ComposeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to the views the Group references,
   * not just to the Group itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ComposeView composeTop;

  @NonNull
  public final ComposeView composeBottom;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final TextView tertiaryLabel;

  public ComposeHeaderBinding(@NonNull ConstraintLayout root, @NonNull Group group,
      @NonNull ComposeView composeTop, @NonNull ComposeView composeBottom,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull View divider,
      @NonNull TextView subtitle, @NonNull TextView caption, @NonNull TextView primaryLabel,
      @NonNull TextView secondaryLabel, @NonNull TextView tertiaryLabel) {
    this.root = root;
    this.group = group;
    this.composeTop = composeTop;
    this.composeBottom = composeBottom;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
    this.caption = caption;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. A non-null parent is used only to build layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.compose_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup sets id before it searches, so after a break id holds the view that was not
    // found. For example, if the title is absent, id is R.id.compose_header_title and the four
    // views already found are dropped.
    missingId: {
      id = R.id.compose_header_group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.compose_header_compose_top;
      ComposeView composeTop = ViewBindings.findChildViewById(rootView, id);
      if (composeTop == null) {
        break missingId;
      }

      id = R.id.compose_header_compose_bottom;
      ComposeView composeBottom = ViewBindings.findChildViewById(rootView, id);
      if (composeBottom == null) {
        break missingId;
      }

      id = R.id.compose_header_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.compose_header_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.compose_header_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.compose_header_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.compose_header_caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.compose_header_primary_label;
      TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.compose_header_secondary_label;
      TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.compose_header_tertiary_label;
      TextView tertiaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the root of the passed
      // tree to be a ConstraintLayout; any other type throws ClassCastException.
      return new ComposeHeaderBinding((ConstraintLayout) rootView, group, composeTop, composeBottom,
          icon, title, divider, subtitle, caption, primaryLabel, secondaryLabel, tertiaryLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
