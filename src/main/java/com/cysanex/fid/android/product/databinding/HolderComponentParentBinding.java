/*
 * Binds holder_component_parent, a ConstraintLayout holding an arrow ImageView, a title TextView
 * and a separator View. inflate builds the layout without attaching it, adds it to parent when
 * asked, then calls bind. bind resolves the three children by id in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderComponentParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView holderImageArrow;

  @NonNull
  public final TextView holderTextTitle;

  /**
   * Typed as a plain View, so the layout may use any view class under view_sep.
   */
  @NonNull
  public final View viewSep;

  private HolderComponentParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView holderImageArrow, @NonNull TextView holderTextTitle,
      @NonNull View viewSep) {
    this.rootView = rootView;
    this.holderImageArrow = holderImageArrow;
    this.holderTextTitle = holderTextTitle;
    this.viewSep = viewSep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderComponentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderComponentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_component_parent, parent, false);
    // Attaching here instead of through the inflater's third argument means root stays the
    // inflated layout, not the parent, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderComponentParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reaching the return means the arrow, title and separator were all found; falling out of the
    // block means one lookup failed.
    missingId: {
      id = R.id.holder_image_arrow;
      ImageView holderImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (holderImageArrow == null) {
        break missingId;
      }

      id = R.id.holder_text_title;
      TextView holderTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTextTitle == null) {
        break missingId;
      }

      id = R.id.view_sep;
      View viewSep = ViewBindings.findChildViewById(rootView, id);
      if (viewSep == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new HolderComponentParentBinding((ConstraintLayout) rootView, holderImageArrow,
          holderTextTitle, viewSep);
    }
    // id holds the last id assigned before the break. For example, it is view_sep when only the
    // separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
