/*
 * Wraps the views of the ds_component_service_info layout (a MaterialButton, one image view and
 * four text views) in one object with typed fields. inflate adds the layout's views to a given
 * parent and hands that parent to bind. bind looks up each required child by ID, then either
 * builds the binding or throws an exception that names the first ID it could not find. After that,
 * callers use the public fields, and getRoot returns the view the lookups started from.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentServiceInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded;
   * that is what keeps each field non-null.
   */
  private DsComponentServiceInfoBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull TextView detailsText, @NonNull AppCompatImageView image,
      @NonNull TextView statusText, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.detailsText = detailsText;
    this.image = image;
    this.statusText = statusText;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null leaves the block, so a layout missing both
    // details_text and title reports only details_text.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DsComponentServiceInfoBinding(rootView, button, detailsText, image, statusText,
          subTitle, title);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent. bind then
    // searches parent itself, so getRoot on the result returns parent rather than a view of its
    // own.
    inflater.inflate(R.layout.ds_component_service_info, parent);
    return bind(parent);
  }
}
