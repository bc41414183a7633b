/*
 * Binds the views of the toolbar_plp_result layout, whose root is a CollapsingToolbarLayout, to
 * typed public fields, so callers reach two image buttons, a RecyclerView and three TextViews
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each required child by id in a fixed order and builds the holder only once
 * all are found. If a child is missing, bind throws an exception naming the first absent id, so a
 * layout edit that drops or renames one of these ids fails here and not at first use.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPlpResultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as collapsingToolbarPlp.
   */
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final ImageButton buttonToolbarPlpFilters;

  @NonNull
  public final ImageButton buttonToolbarPlpTagLine;

  /**
   * Not looked up by id: bind assigns the root view itself to this field, so it and getRoot()
   * return one instance.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarPlp;

  @NonNull
  public final RecyclerView recyclerToolbarPlpTagLine;

  @NonNull
  public final TextView textToolbarPlpFilters;

  @NonNull
  public final TextView textToolbarPlpSubtitle;

  @NonNull
  public final TextView textToolbarPlpTitle;

  private ToolbarPlpResultBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull ImageButton buttonToolbarPlpFilters, @NonNull ImageButton buttonToolbarPlpTagLine,
      @NonNull CollapsingToolbarLayout collapsingToolbarPlp,
      @NonNull RecyclerView recyclerToolbarPlpTagLine, @NonNull TextView textToolbarPlpFilters,
      @NonNull TextView textToolbarPlpSubtitle, @NonNull TextView textToolbarPlpTitle) {
    this.rootView = rootView;
    this.buttonToolbarPlpFilters = buttonToolbarPlpFilters;
    this.buttonToolbarPlpTagLine = buttonToolbarPlpTagLine;
    this.collapsingToolbarPlp = collapsingToolbarPlp;
    this.recyclerToolbarPlpTagLine = recyclerToolbarPlpTagLine;
    this.textToolbarPlpFilters = textToolbarPlpFilters;
    this.textToolbarPlpSubtitle = textToolbarPlpSubtitle;
    this.textToolbarPlpTitle = textToolbarPlpTitle;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPlpResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root, which
    // bind needs; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.toolbar_plp_result, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlpResultBinding bind(@NonNull View rootView) {
    // Each step writes its id here before searching, so after a break this holds the id of the
    // view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the
    // exception; only a complete set of views reaches the return.
    missingId: {
      id = R.id.button_toolbar_plp_filters;
      // Lookups run in declaration order, so when several views are missing only the first is
      // reported; a view with this id but another type fails the cast with ClassCastException
      // instead.
      ImageButton buttonToolbarPlpFilters = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarPlpFilters == null) {
        break missingId;
      }

      id = R.id.button_toolbar_plp_tag_line;
      ImageButton buttonToolbarPlpTagLine = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarPlpTagLine == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a CollapsingToolbarLayout, or this cast throws
      // ClassCastException before the remaining views are searched.
      CollapsingToolbarLayout collapsingToolbarPlp = (CollapsingToolbarLayout) rootView;

      id = R.id.recycler_toolbar_plp_tag_line;
      RecyclerView recyclerToolbarPlpTagLine = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerToolbarPlpTagLine == null) {
        break missingId;
      }

      id = R.id.text_toolbar_plp_filters;
      TextView textToolbarPlpFilters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolbarPlpFilters == null) {
        break missingId;
      }

      id = R.id.text_toolbar_plp_subtitle;
      TextView textToolbarPlpSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolbarPlpSubtitle == null) {
        break missingId;
      }

      id = R.id.text_toolbar_plp_title;
      TextView textToolbarPlpTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolbarPlpTitle == null) {
        break missingId;
      }

      return new ToolbarPlpResultBinding((CollapsingToolbarLayout) rootView,
          buttonToolbarPlpFilters, buttonToolbarPlpTagLine, collapsingToolbarPlp,
          recyclerToolbarPlpTagLine, textToolbarPlpFilters, textToolbarPlpSubtitle,
          textToolbarPlpTitle);
    }
    // Converts the numeric id to its full resource name (package, type and entry), so if only the
    // tag line button is absent the message names the button_toolbar_plp_tag_line id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
