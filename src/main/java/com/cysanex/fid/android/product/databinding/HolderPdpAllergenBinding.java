/*
 * Wraps the holder_pdp_allergen layout. inflate creates the LinearLayout tree from the resource,
 * and bind pulls out the allergen title TextView and the separator view by id, storing both with
 * the root in final fields. bind checks the title first and the separator second, and throws
 * naming whichever is missing first, so a built instance holds both views.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.product.R;

public final class HolderPdpAllergenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPdpAllergenTitle;

  @NonNull
  public final View viewPdpAllergenSeparator;

  private HolderPdpAllergenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPdpAllergenTitle, @NonNull View viewPdpAllergenSeparator) {
    this.rootView = rootView;
    this.textPdpAllergenTitle = textPdpAllergenTitle;
    this.viewPdpAllergenSeparator = viewPdpAllergenSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPdpAllergenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPdpAllergenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_pdp_allergen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPdpAllergenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported when that view is missing.
    int id;
    // The title must be a TextView, or the assignment fails with a ClassCastException. The
    // separator is typed as a plain View, so any view type with that id satisfies its lookup.
    missingId: {
      id = R.id.text_pdp_allergen_title;
      TextView textPdpAllergenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPdpAllergenTitle == null) {
        break missingId;
      }

      // Reached only when the title was found, so a break from here leaves id naming the
      // separator.
      id = R.id.view_pdp_allergen_separator;
      View viewPdpAllergenSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPdpAllergenSeparator == null) {
        break missingId;
      }

      return new HolderPdpAllergenBinding((LinearLayout) rootView, textPdpAllergenTitle,
          viewPdpAllergenSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
