/*
 * Inflates or binds the ds_component_product_overlay layout and exposes its title and description
 * texts and its three buttons, one positive and two negative, as typed fields, with the root typed
 * as ConstraintLayout. Both inflate overloads create a detached view first and only then
 * optionally add it to a parent, after which bind resolves each id in alphabetical order. An
 * instance exists only if all five views were found and the root really is a ConstraintLayout.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

public final class DsComponentProductOverlayBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout by the cast in bind, so getRoot() can hand out that type without
   * further casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView componentOverlayDescriptionText;

  @NonNull
  public final Button componentOverlayNegativeButton;

  /**
   * Required alongside componentOverlayNegativeButton; bind fails if the layout lacks either of
   * the two negative buttons.
   */
  @NonNull
  public final Button componentOverlayNegativeVerticalButton;

  @NonNull
  public final Button componentOverlayPositiveButton;

  @NonNull
  public final TextView componentOverlayTitleText;

  private DsComponentProductOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView componentOverlayDescriptionText,
      @NonNull Button componentOverlayNegativeButton,
      @NonNull Button componentOverlayNegativeVerticalButton,
      @NonNull Button componentOverlayPositiveButton, @NonNull TextView componentOverlayTitleText) {
    this.rootView = rootView;
    this.componentOverlayDescriptionText = componentOverlayDescriptionText;
    this.componentOverlayNegativeButton = componentOverlayNegativeButton;
    this.componentOverlayNegativeVerticalButton = componentOverlayNegativeVerticalButton;
    this.componentOverlayPositiveButton = componentOverlayPositiveButton;
    this.componentOverlayTitleText = componentOverlayTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentProductOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentProductOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the new root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.ds_component_product_overlay, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // view is added before bind runs, so it stays in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComponentProductOverlayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.component_overlay_description_text;
      TextView componentOverlayDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayDescriptionText == null) {
        break missingId;
      }

      id = R.id.component_overlay_negative_button;
      Button componentOverlayNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayNegativeButton == null) {
        break missingId;
      }

      id = R.id.component_overlay_negative_vertical_button;
      Button componentOverlayNegativeVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayNegativeVerticalButton == null) {
        break missingId;
      }

      id = R.id.component_overlay_positive_button;
      Button componentOverlayPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayPositiveButton == null) {
        break missingId;
      }

      id = R.id.component_overlay_title_text;
      TextView componentOverlayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayTitleText == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a ConstraintLayout
      // yields ClassCastException instead of the missing-view error.
      return new DsComponentProductOverlayBinding((ConstraintLayout) rootView,
          componentOverlayDescriptionText, componentOverlayNegativeButton,
          componentOverlayNegativeVerticalButton, componentOverlayPositiveButton,
          componentOverlayTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
