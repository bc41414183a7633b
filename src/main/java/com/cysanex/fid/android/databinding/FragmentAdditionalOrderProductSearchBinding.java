/*
 * Wraps the fragment_additional_order_product_search layout in typed references to a Compose
 * header and its LinearLayout holder, a clear button, a RecyclerView for results, a progress bar
 * and a title TextView. Either inflate overload inflates the layout and hands the root to bind,
 * which resolves all six children in a fixed order. A binding only exists once every lookup has
 * succeeded. Otherwise bind throws a NullPointerException naming the first id that was not found.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalOrderProductSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout to match the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView additionalOrderSrpHeader;

  @NonNull
  public final LinearLayout additionalOrderSrpHeaderLayout;

  @NonNull
  public final Button buttonProductSearchClear;

  @NonNull
  public final RecyclerView listProductSearch;

  @NonNull
  public final ProgressBar progressBarProductSearch;

  @NonNull
  public final TextView textProductSearchTitle;

  /**
   * Private, so bind is the only source of instances and every field is set to a view that was
   * found.
   */
  private FragmentAdditionalOrderProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView additionalOrderSrpHeader,
      @NonNull LinearLayout additionalOrderSrpHeaderLayout,
      @NonNull Button buttonProductSearchClear, @NonNull RecyclerView listProductSearch,
      @NonNull ProgressBar progressBarProductSearch, @NonNull TextView textProductSearchTitle) {
    this.rootView = rootView;
    this.additionalOrderSrpHeader = additionalOrderSrpHeader;
    this.additionalOrderSrpHeaderLayout = additionalOrderSrpHeaderLayout;
    this.buttonProductSearchClear = buttonProductSearchClear;
    this.listProductSearch = listProductSearch;
    this.progressBarProductSearch = progressBarProductSearch;
    this.textProductSearchTitle = textProductSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentAdditionalOrderProductSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalOrderProductSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent can provide layout params. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_additional_order_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks its children, so on a failed lookup the root is left
    // in parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalOrderProductSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id holding the lookup that failed. For example, if
    // button_product_search_clear is absent, the two header lookups succeed, id becomes the
    // button's id, and the throw below reports that name.
    missingId: {
      id = R.id.additional_order_srp_header;
      ComposeView additionalOrderSrpHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderSrpHeader == null) {
        break missingId;
      }

      id = R.id.additional_order_srp_header_layout;
      LinearLayout additionalOrderSrpHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderSrpHeaderLayout == null) {
        break missingId;
      }

      id = R.id.button_product_search_clear;
      // The cast throws ClassCastException rather than returning null when the view under this id
      // is not a Button.
      Button buttonProductSearchClear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonProductSearchClear == null) {
        break missingId;
      }

      id = R.id.list_product_search;
      RecyclerView listProductSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listProductSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar_product_search;
      ProgressBar progressBarProductSearch = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarProductSearch == null) {
        break missingId;
      }

      id = R.id.text_product_search_title;
      TextView textProductSearchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProductSearchTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root must itself be a
      // ConstraintLayout or this cast throws.
      return new FragmentAdditionalOrderProductSearchBinding((ConstraintLayout) rootView,
          additionalOrderSrpHeader, additionalOrderSrpHeaderLayout, buttonProductSearchClear,
          listProductSearch, progressBarProductSearch, textProductSearchTitle);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
