/*
 * Gives typed access to the five views of a filter group layout: an expand image, two holder
 * layouts, the title text and a FilterItemRecyclerView of items. bind looks up each by ID under
 * the given root and builds the binding only when all five are found; otherwise it throws naming
 * the first missing one. inflate attaches the layout to a required parent and binds against that
 * parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentFilterItemFilterGroupBinding implements ViewBinding {
  /**
   * Set to the view given to bind; when created through inflate it is the parent, which holds the
   * layout's views as children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final LinearLayoutCompat groupHolder;

  @NonNull
  public final FilterItemRecyclerView groupItems;

  @NonNull
  public final TextView groupTextTitle;

  @NonNull
  public final ConstraintLayout groupTitleHolder;

  private DsComponentFilterItemFilterGroupBinding(@NonNull View rootView,
      @NonNull ImageView expandImage, @NonNull LinearLayoutCompat groupHolder,
      @NonNull FilterItemRecyclerView groupItems, @NonNull TextView groupTextTitle,
      @NonNull ConstraintLayout groupTitleHolder) {
    this.rootView = rootView;
    this.expandImage = expandImage;
    this.groupHolder = groupHolder;
    this.groupItems = groupItems;
    this.groupTextTitle = groupTextTitle;
    this.groupTitleHolder = groupTitleHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentFilterItemFilterGroupBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.expand_image;
      // Each lookup's result is cast to the local's type at assignment, so a view with the right
      // ID but another class throws ClassCastException rather than returning null.
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.group_holder;
      LinearLayoutCompat groupHolder = ViewBindings.findChildViewById(rootView, id);
      if (groupHolder == null) {
        break missingId;
      }

      id = R.id.group_items;
      FilterItemRecyclerView groupItems = ViewBindings.findChildViewById(rootView, id);
      if (groupItems == null) {
        break missingId;
      }

      id = R.id.group_text_title;
      TextView groupTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTextTitle == null) {
        break missingId;
      }

      id = R.id.group_title_holder;
      ConstraintLayout groupTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleHolder == null) {
        break missingId;
      }

      return new DsComponentFilterItemFilterGroupBinding(rootView, expandImage, groupHolder,
          groupItems, groupTextTitle, groupTitleHolder);
    }
    // Example: if group_items were absent, the first two lookups succeed, the third returns null,
    // id is left at R.id.group_items, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentFilterItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the new views to it, which is why bind is then run on
    // parent itself.
    inflater.inflate(R.layout.ds_component_filter_item_filter_group, parent);
    return bind(parent);
  }
}
