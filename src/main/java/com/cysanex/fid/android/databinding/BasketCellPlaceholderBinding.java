/*
 * Binds the basket_cell_placeholder layout: under a ConstraintLayout root it holds one included
 * header placeholder and three included cell placeholders. bind finds each include's root by id
 * and wraps it in that layout's own binding class, so the four fields give access to nested views
 * rather than plain Views. The three cell fields share PlpCellPlaceholderBinding but come from
 * distinct ids, so each wraps its own copy of the included layout.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasketCellPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBasketPlaceholderBinding plpCellHeaderPlaceholder;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder1;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder2;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder3;

  private BasketCellPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBasketPlaceholderBinding plpCellHeaderPlaceholder,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder1,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder2,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder3) {
    this.rootView = rootView;
    this.plpCellHeaderPlaceholder = plpCellHeaderPlaceholder;
    this.plpCellPlaceholder1 = plpCellPlaceholder1;
    this.plpCellPlaceholder2 = plpCellPlaceholder2;
    this.plpCellPlaceholder3 = plpCellPlaceholder3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCellPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCellPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_cell_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCellPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each nested bind runs right after its lookup. A view
      // missing inside the header include therefore throws from HeaderBasketPlaceholderBinding
      // before any cell id is checked.
      id = R.id.plp_cell_header_placeholder;
      View plpCellHeaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (plpCellHeaderPlaceholder == null) {
        break missingId;
      }
      HeaderBasketPlaceholderBinding binding_plpCellHeaderPlaceholder = HeaderBasketPlaceholderBinding.bind(plpCellHeaderPlaceholder);

      // Example: if plp_cell_placeholder1 is present but plp_cell_placeholder2 is absent, the
      // header and first cell are bound, id is left at plp_cell_placeholder2, and the break leads
      // to an exception naming that id.
      id = R.id.plp_cell_placeholder1;
      View plpCellPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder1 == null) {
        break missingId;
      }
      PlpCellPlaceholderBinding binding_plpCellPlaceholder1 = PlpCellPlaceholderBinding.bind(plpCellPlaceholder1);

      id = R.id.plp_cell_placeholder2;
      View plpCellPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder2 == null) {
        break missingId;
      }
      PlpCellPlaceholderBinding binding_plpCellPlaceholder2 = PlpCellPlaceholderBinding.bind(plpCellPlaceholder2);

      id = R.id.plp_cell_placeholder3;
      View plpCellPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder3 == null) {
        break missingId;
      }
      PlpCellPlaceholderBinding binding_plpCellPlaceholder3 = PlpCellPlaceholderBinding.bind(plpCellPlaceholder3);

      // The root cast assumes a ConstraintLayout. The nested bindings are passed whole, so callers
      // reach the placeholder views through them.
      return new BasketCellPlaceholderBinding((ConstraintLayout) rootView,
          binding_plpCellHeaderPlaceholder, binding_plpCellPlaceholder1,
          binding_plpCellPlaceholder2, binding_plpCellPlaceholder3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
