/*
 * Gives typed access to a sub-header layout whose ConstraintLayout root holds a title, a subtitle,
 * a filter button with a count, a tagline RecyclerView and a tagline scroll button. Both inflate
 * overloads hand the new view tree to bind. bind resolves all six children before building the
 * binding, so every public field is non-null once construction succeeds. A missing child aborts
 * with a NullPointerException naming its resource id.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlpSubHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView taglineList;

  @NonNull
  public final ImageButton taglineScrollButton;

  @NonNull
  public final TextView title;

  private PlpSubHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton filterButton, @NonNull TextView filterCount,
      @NonNull TextView subtitle, @NonNull RecyclerView taglineList,
      @NonNull ImageButton taglineScrollButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.filterCount = filterCount;
    this.subtitle = subtitle;
    this.taglineList = taglineList;
    this.taglineScrollButton = taglineScrollButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so the two steps
    // stay separate.
    View root = inflater.inflate(R.layout.plp_sub_header, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpSubHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Children are checked from filter_button to title and the block stops at the first null.
      // For example, if both subtitle and title are missing, the message names subtitle.
      id = R.id.filter_button;
      ImageButton filterButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_count;
      TextView filterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tagline_list;
      RecyclerView taglineList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taglineList == null) {
        break missingId;
      }

      id = R.id.tagline_scroll_button;
      ImageButton taglineScrollButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (taglineScrollButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new PlpSubHeaderBinding((ConstraintLayout) rootView, filterButton, filterCount,
          subtitle, taglineList, taglineScrollButton, title);
    }
    // After a break, id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
