/*
 * Binds the holder_offer_department layout: a LinearLayout root with two TextViews. inflate and
 * bind both return a binding whose final fields hold those views. bind rejects a tree that lacks
 * either id with a NullPointerException naming the first one missing.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOfferDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOfferDepartmentCount;

  @NonNull
  public final TextView textOfferDepartmentLabel;

  private HolderOfferDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textOfferDepartmentCount, @NonNull TextView textOfferDepartmentLabel) {
    this.rootView = rootView;
    this.textOfferDepartmentCount = textOfferDepartmentCount;
    this.textOfferDepartmentLabel = textOfferDepartmentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfferDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated LinearLayout comes back instead of the parent because attachToRoot is false.
    // That keeps the root cast in bind valid, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.holder_offer_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferDepartmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The count view is checked before the label, so a tree missing both reports
      // text_offer_department_count. A view with that id that is not a TextView throws
      // ClassCastException.
      TextView textOfferDepartmentCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_offer_department_count);
      if (textOfferDepartmentCount == null) {
        id = R.id.text_offer_department_count;
        break missingId;
      }

      TextView textOfferDepartmentLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_offer_department_label);
      if (textOfferDepartmentLabel == null) {
        id = R.id.text_offer_department_label;
        break missingId;
      }

      // Both children exist at this point, and only a root that is not a LinearLayout can still
      // make this line throw.
      return new HolderOfferDepartmentBinding((LinearLayout) rootView, textOfferDepartmentCount,
          textOfferDepartmentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
