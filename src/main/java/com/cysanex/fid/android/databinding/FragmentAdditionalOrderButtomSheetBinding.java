/*
 * Holds the views of the fragment_additional_order_buttom_sheet layout: an add-products button,
 * title and description texts, a MessageComponent for errors, and an image with a ConstraintLayout
 * Group. inflate builds the views without attaching them to the parent, attaches them only on
 * request and passes the root to bind. bind checks the six ids in field order, casts the root to
 * ConstraintLayout and then calls the private constructor. Since nothing else creates instances, a
 * binding either has all six views or is never returned.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.MessageComponent;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalOrderButtomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton additionalOrderAddProducts;

  @NonNull
  public final AppCompatTextView additionalOrderDescription;

  /**
   * This project widget is found by id like any other view; bind does not touch its content.
   */
  @NonNull
  public final MessageComponent additionalOrderErrorView;

  @NonNull
  public final AppCompatTextView additionalOrderTitle;

  @NonNull
  public final AppCompatImageView additionalOrderValid;

  /**
   * A ConstraintLayout Group draws nothing, but its visibility is applied to the views it
   * references. A visibility set directly on one of those views can therefore be overridden by the
   * group.
   */
  @NonNull
  public final Group additionalOrderValidGroup;

  /**
   * bind has already checked the arguments for null, so they are stored as given.
   */
  private FragmentAdditionalOrderButtomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton additionalOrderAddProducts,
      @NonNull AppCompatTextView additionalOrderDescription,
      @NonNull MessageComponent additionalOrderErrorView,
      @NonNull AppCompatTextView additionalOrderTitle,
      @NonNull AppCompatImageView additionalOrderValid, @NonNull Group additionalOrderValidGroup) {
    this.rootView = rootView;
    this.additionalOrderAddProducts = additionalOrderAddProducts;
    this.additionalOrderDescription = additionalOrderDescription;
    this.additionalOrderErrorView = additionalOrderErrorView;
    this.additionalOrderTitle = additionalOrderTitle;
    this.additionalOrderValid = additionalOrderValid;
    this.additionalOrderValidGroup = additionalOrderValidGroup;
  }

  /**
   * Returns the same ConstraintLayout that bind cast, typed so callers can use it directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalOrderButtomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalOrderButtomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_additional_order_buttom_sheet, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalOrderButtomSheetBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor and fall through to the error
    // path with id set.
    missingId: {
      id = R.id.additional_order_add_products;
      MaterialButton additionalOrderAddProducts = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderAddProducts == null) {
        break missingId;
      }

      id = R.id.additional_order_description;
      AppCompatTextView additionalOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderDescription == null) {
        break missingId;
      }

      id = R.id.additional_order_error_view;
      MessageComponent additionalOrderErrorView = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderErrorView == null) {
        break missingId;
      }

      id = R.id.additional_order_title;
      AppCompatTextView additionalOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderTitle == null) {
        break missingId;
      }

      id = R.id.additional_order_valid;
      AppCompatImageView additionalOrderValid = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderValid == null) {
        break missingId;
      }

      id = R.id.additional_order_valid_group;
      Group additionalOrderValidGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderValidGroup == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAdditionalOrderButtomSheetBinding((ConstraintLayout) rootView,
          additionalOrderAddProducts, additionalOrderDescription, additionalOrderErrorView,
          additionalOrderTitle, additionalOrderValid, additionalOrderValidGroup);
    }
    // getResourceName builds a readable name from the id that failed, so the exception names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
