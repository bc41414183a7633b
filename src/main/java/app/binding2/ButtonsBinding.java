/*
 * Inflates the component_button layout and collects typed references to its LinearLayout root, 28
 * MaterialButton children and one CheckboxComponent, so callers reach them through final fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind resolves every child by
 * id and only then calls the constructor, so a binding returned by bind or inflate always holds
 * all 29 children. A missing child aborts bind with a NullPointerException naming the first absent
 * id, and a root that is not a LinearLayout fails at the cast. The binding keeps no state beyond
 * the references it was built with.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;
import com.cysanex.fid.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implementing ViewBinding lets getRoot be used wherever that interface is expected; every field
 * is final and set once in the constructor, so a binding never switches to a different view after
 * construction.
 */
public final class ButtonsBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to LinearLayout; it is the layout's top view and is not
   * one of the looked-up children.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from R.id.button_no_border; the four noBorder fields all come from ids starting
   * button_no_border.
   */
  @NonNull
  public final MaterialButton noBorderButton;

  /**
   * Comes from button_no_border_secondary_color; the field names drop the _color part of the id,
   * so search by the id when tracing a button back to the layout.
   */
  @NonNull
  public final MaterialButton noBorderSecondaryButton;

  @NonNull
  public final MaterialButton noBorderWithIconButton;

  @NonNull
  public final MaterialButton noBorderWithIconSecondaryButton;

  /**
   * The twelve primarySize fields map to button_primary_size_* ids: Primary or Secondary in the
   * field matches _primary_color or _secondary_color, Outline matches _outline, and IconLeft or
   * IconRight matches _icon_left or _icon_right.
   */
  @NonNull
  public final MaterialButton primarySizePrimaryButton;

  @NonNull
  public final MaterialButton primarySizePrimaryIconLeftButton;

  @NonNull
  public final MaterialButton primarySizePrimaryIconRightButton;

  @NonNull
  public final MaterialButton primarySizePrimaryOutlineButton;

  @NonNull
  public final MaterialButton primarySizePrimaryOutlineIconLeftButton;

  @NonNull
  public final MaterialButton primarySizePrimaryOutlineIconRightButton;

  @NonNull
  public final MaterialButton primarySizeSecondaryButton;

  @NonNull
  public final MaterialButton primarySizeSecondaryIconLeftButton;

  @NonNull
  public final MaterialButton primarySizeSecondaryIconRightButton;

  @NonNull
  public final MaterialButton primarySizeSecondaryOutlineButton;

  @NonNull
  public final MaterialButton primarySizeSecondaryOutlineIconLeftButton;

  @NonNull
  public final MaterialButton primarySizeSecondaryOutlineIconRightButton;

  /**
   * The twelve small fields follow the same mapping with button_small_* ids, for example
   * smallSecondaryOutlineIconRightButton comes from
   * button_small_secondary_color_outline_icon_right.
   */
  @NonNull
  public final MaterialButton smallPrimaryButton;

  @NonNull
  public final MaterialButton smallPrimaryIconLeftButton;

  @NonNull
  public final MaterialButton smallPrimaryIconRightButton;

  @NonNull
  public final MaterialButton smallPrimaryOutlineButton;

  @NonNull
  public final MaterialButton smallPrimaryOutlineIconLeftButton;

  @NonNull
  public final MaterialButton smallPrimaryOutlineIconRightButton;

  @NonNull
  public final MaterialButton smallSecondaryButton;

  @NonNull
  public final MaterialButton smallSecondaryIconLeftButton;

  @NonNull
  public final MaterialButton smallSecondaryIconRightButton;

  @NonNull
  public final MaterialButton smallSecondaryOutlineButton;

  @NonNull
  public final MaterialButton smallSecondaryOutlineIconLeftButton;

  @NonNull
  public final MaterialButton smallSecondaryOutlineIconRightButton;

  /**
   * The only child that is not a MaterialButton; it is looked up last, after all 28 buttons.
   */
  @NonNull
  public final CheckboxComponent checkbox;

  public ButtonsBinding(@NonNull LinearLayout root, @NonNull MaterialButton noBorderButton,
      @NonNull MaterialButton noBorderSecondaryButton,
      @NonNull MaterialButton noBorderWithIconButton,
      @NonNull MaterialButton noBorderWithIconSecondaryButton,
      @NonNull MaterialButton primarySizePrimaryButton,
      @NonNull MaterialButton primarySizePrimaryIconLeftButton,
      @NonNull MaterialButton primarySizePrimaryIconRightButton,
      @NonNull MaterialButton primarySizePrimaryOutlineButton,
      @NonNull MaterialButton primarySizePrimaryOutlineIconLeftButton,
      @NonNull MaterialButton primarySizePrimaryOutlineIconRightButton,
      @NonNull MaterialButton primarySizeSecondaryButton,
      @NonNull MaterialButton primarySizeSecondaryIconLeftButton,
      @NonNull MaterialButton primarySizeSecondaryIconRightButton,
      @NonNull MaterialButton primarySizeSecondaryOutlineButton,
      @NonNull MaterialButton primarySizeSecondaryOutlineIconLeftButton,
      @NonNull MaterialButton primarySizeSecondaryOutlineIconRightButton,
      @NonNull MaterialButton smallPrimaryButton, @NonNull MaterialButton smallPrimaryIconLeftButton,
      @NonNull MaterialButton smallPrimaryIconRightButton,
      @NonNull MaterialButton smallPrimaryOutlineButton,
      @NonNull MaterialButton smallPrimaryOutlineIconLeftButton,
      @NonNull MaterialButton smallPrimaryOutlineIconRightButton,
      @NonNull MaterialButton smallSecondaryButton,
      @NonNull MaterialButton smallSecondaryIconLeftButton,
      @NonNull MaterialButton smallSecondaryIconRightButton,
      @NonNull MaterialButton smallSecondaryOutlineButton,
      @NonNull MaterialButton smallSecondaryOutlineIconLeftButton,
      @NonNull MaterialButton smallSecondaryOutlineIconRightButton,
      @NonNull CheckboxComponent checkbox) {
    this.root = root;
    this.noBorderButton = noBorderButton;
    this.noBorderSecondaryButton = noBorderSecondaryButton;
    this.noBorderWithIconButton = noBorderWithIconButton;
    this.noBorderWithIconSecondaryButton = noBorderWithIconSecondaryButton;
    this.primarySizePrimaryButton = primarySizePrimaryButton;
    this.primarySizePrimaryIconLeftButton = primarySizePrimaryIconLeftButton;
    this.primarySizePrimaryIconRightButton = primarySizePrimaryIconRightButton;
    this.primarySizePrimaryOutlineButton = primarySizePrimaryOutlineButton;
    this.primarySizePrimaryOutlineIconLeftButton = primarySizePrimaryOutlineIconLeftButton;
    this.primarySizePrimaryOutlineIconRightButton = primarySizePrimaryOutlineIconRightButton;
    this.primarySizeSecondaryButton = primarySizeSecondaryButton;
    this.primarySizeSecondaryIconLeftButton = primarySizeSecondaryIconLeftButton;
    this.primarySizeSecondaryIconRightButton = primarySizeSecondaryIconRightButton;
    this.primarySizeSecondaryOutlineButton = primarySizeSecondaryOutlineButton;
    this.primarySizeSecondaryOutlineIconLeftButton = primarySizeSecondaryOutlineIconLeftButton;
    this.primarySizeSecondaryOutlineIconRightButton = primarySizeSecondaryOutlineIconRightButton;
    this.smallPrimaryButton = smallPrimaryButton;
    this.smallPrimaryIconLeftButton = smallPrimaryIconLeftButton;
    this.smallPrimaryIconRightButton = smallPrimaryIconRightButton;
    this.smallPrimaryOutlineButton = smallPrimaryOutlineButton;
    this.smallPrimaryOutlineIconLeftButton = smallPrimaryOutlineIconLeftButton;
    this.smallPrimaryOutlineIconRightButton = smallPrimaryOutlineIconRightButton;
    this.smallSecondaryButton = smallSecondaryButton;
    this.smallSecondaryIconLeftButton = smallSecondaryIconLeftButton;
    this.smallSecondaryIconRightButton = smallSecondaryIconRightButton;
    this.smallSecondaryOutlineButton = smallSecondaryOutlineButton;
    this.smallSecondaryOutlineIconLeftButton = smallSecondaryOutlineIconLeftButton;
    this.smallSecondaryOutlineIconRightButton = smallSecondaryOutlineIconRightButton;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at construction; the narrowed return type spares callers a
    // cast from View.
    return root;
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the layout
    // root's own layout_ attributes are ignored; use the three-argument overload when those
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the
    // layout root rather than parent, which is the view bind needs; a non-null parent still
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.component_button, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it; the view is
    // added before bind runs, so it stays attached to parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout that lacks a required child fails inside
    // inflate itself.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose descendants carry these ids, not only one from
   * inflate; ViewBindings.findChildViewById searches below rootView and does not match rootView
   * itself.
   */
  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A successful lookup falls through to the next one, and break missingId skips the return and
    // lands on the error path with id still holding the id that failed; that is why id is assigned
    // before each lookup instead of being passed inline.
    missingId: {
      id = R.id.button_no_border;
      // The result type is inferred from the variable, so a child with this id that is not a
      // MaterialButton throws ClassCastException at this assignment instead of being treated as
      // missing.
      MaterialButton noBorderButton = ViewBindings.findChildViewById(rootView, id);
      if (noBorderButton == null) {
        break missingId;
      }

      id = R.id.button_no_border_secondary_color;
      MaterialButton noBorderSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (noBorderSecondaryButton == null) {
        break missingId;
      }

      id = R.id.button_no_border_with_icon;
      MaterialButton noBorderWithIconButton = ViewBindings.findChildViewById(rootView, id);
      if (noBorderWithIconButton == null) {
        break missingId;
      }

      id = R.id.button_no_border_with_icon_secondary_color;
      MaterialButton noBorderWithIconSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (noBorderWithIconSecondaryButton == null) {
        break missingId;
      }

      // Primary-size group: six primary color lookups, then six secondary color lookups, in the
      // same order as the fields; reordering them changes only which id is reported when several
      // are missing.
      id = R.id.button_primary_size_primary_color;
      MaterialButton primarySizePrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizePrimaryButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_primary_color_icon_left;
      MaterialButton primarySizePrimaryIconLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizePrimaryIconLeftButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_primary_color_icon_right;
      MaterialButton primarySizePrimaryIconRightButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizePrimaryIconRightButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_primary_color_outline;
      MaterialButton primarySizePrimaryOutlineButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizePrimaryOutlineButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_primary_color_outline_icon_left;
      MaterialButton primarySizePrimaryOutlineIconLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizePrimaryOutlineIconLeftButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_primary_color_outline_icon_right;
      MaterialButton primarySizePrimaryOutlineIconRightButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizePrimaryOutlineIconRightButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_secondary_color;
      MaterialButton primarySizeSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizeSecondaryButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_secondary_color_icon_left;
      MaterialButton primarySizeSecondaryIconLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizeSecondaryIconLeftButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_secondary_color_icon_right;
      MaterialButton primarySizeSecondaryIconRightButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizeSecondaryIconRightButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_secondary_color_outline;
      MaterialButton primarySizeSecondaryOutlineButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizeSecondaryOutlineButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_secondary_color_outline_icon_left;
      MaterialButton primarySizeSecondaryOutlineIconLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizeSecondaryOutlineIconLeftButton == null) {
        break missingId;
      }

      id = R.id.button_primary_size_secondary_color_outline_icon_right;
      MaterialButton primarySizeSecondaryOutlineIconRightButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySizeSecondaryOutlineIconRightButton == null) {
        break missingId;
      }

      // Small group: the same twelve variants as the primary-size group, resolved from
      // button_small_* ids in matching order.
      id = R.id.button_small_primary_color;
      MaterialButton smallPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPrimaryButton == null) {
        break missingId;
      }

      id = R.id.button_small_primary_color_icon_left;
      MaterialButton smallPrimaryIconLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPrimaryIconLeftButton == null) {
        break missingId;
      }

      id = R.id.button_small_primary_color_icon_right;
      MaterialButton smallPrimaryIconRightButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPrimaryIconRightButton == null) {
        break missingId;
      }

      id = R.id.button_small_primary_color_outline;
      MaterialButton smallPrimaryOutlineButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPrimaryOutlineButton == null) {
        break missingId;
      }

      id = R.id.button_small_primary_color_outline_icon_left;
      MaterialButton smallPrimaryOutlineIconLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPrimaryOutlineIconLeftButton == null) {
        break missingId;
      }

      id = R.id.button_small_primary_color_outline_icon_right;
      MaterialButton smallPrimaryOutlineIconRightButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPrimaryOutlineIconRightButton == null) {
        break missingId;
      }

      id = R.id.button_small_secondary_color;
      MaterialButton smallSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (smallSecondaryButton == null) {
        break missingId;
      }

      id = R.id.button_small_secondary_color_icon_left;
      MaterialButton smallSecondaryIconLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (smallSecondaryIconLeftButton == null) {
        break missingId;
      }

      id = R.id.button_small_secondary_color_icon_right;
      MaterialButton smallSecondaryIconRightButton = ViewBindings.findChildViewById(rootView, id);
      if (smallSecondaryIconRightButton == null) {
        break missingId;
      }

      id = R.id.button_small_secondary_color_outline;
      MaterialButton smallSecondaryOutlineButton = ViewBindings.findChildViewById(rootView, id);
      if (smallSecondaryOutlineButton == null) {
        break missingId;
      }

      id = R.id.button_small_secondary_color_outline_icon_left;
      MaterialButton smallSecondaryOutlineIconLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (smallSecondaryOutlineIconLeftButton == null) {
        break missingId;
      }

      id = R.id.button_small_secondary_color_outline_icon_right;
      MaterialButton smallSecondaryOutlineIconRightButton = ViewBindings.findChildViewById(rootView, id);
      if (smallSecondaryOutlineIconRightButton == null) {
        break missingId;
      }

      // Looked up last, so this id is reported only when all 28 buttons were found.
      id = R.id.checkbox;
      // A view with this id that is not a CheckboxComponent throws ClassCastException here, just
      // as the button lookups do.
      CheckboxComponent checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast throws ClassCastException when the
      // layout root is some other type, and no binding is created in that case.
      return new ButtonsBinding((LinearLayout) rootView, noBorderButton, noBorderSecondaryButton,
          noBorderWithIconButton, noBorderWithIconSecondaryButton, primarySizePrimaryButton,
          primarySizePrimaryIconLeftButton, primarySizePrimaryIconRightButton,
          primarySizePrimaryOutlineButton, primarySizePrimaryOutlineIconLeftButton,
          primarySizePrimaryOutlineIconRightButton, primarySizeSecondaryButton,
          primarySizeSecondaryIconLeftButton, primarySizeSecondaryIconRightButton,
          primarySizeSecondaryOutlineButton, primarySizeSecondaryOutlineIconLeftButton,
          primarySizeSecondaryOutlineIconRightButton, smallPrimaryButton,
          smallPrimaryIconLeftButton, smallPrimaryIconRightButton, smallPrimaryOutlineButton,
          smallPrimaryOutlineIconLeftButton, smallPrimaryOutlineIconRightButton,
          smallSecondaryButton, smallSecondaryIconLeftButton, smallSecondaryIconRightButton,
          smallSecondaryOutlineButton, smallSecondaryOutlineIconLeftButton,
          smallSecondaryOutlineIconRightButton, checkbox);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing checkbox
    // produces a message ending in id/checkbox rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException even though nothing was dereferenced, so
    // code that probes layouts which may lack a child has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
