/*
 * Binds the holder_component_composition layout, whose root is a LinearLayout, to typed fields.
 * The fields are two RecyclerViews, seven TextViews and a nested ViewAllergoboxBinding. Either
 * inflate overload inflates the layout without attaching it, adds it to the parent when asked, and
 * hands the root to bind. bind looks up every child by id and builds the binding. A missing child
 * stops bind with a NullPointerException naming that view's resource, so a caller gets either a
 * fully populated binding or an exception.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds view references resolved once at bind time; all fields are final, so picking up a
 * different view tree needs a new instance from bind or inflate.
 */
public final class HolderComponentCompositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView holderAllergenRecycler;

  @NonNull
  public final RecyclerView holderNutritionalRecycler;

  @NonNull
  public final TextView holderTextAlcoholVolumeDescritpion;

  @NonNull
  public final TextView holderTextAlcoholVolumeLabel;

  @NonNull
  public final TextView holderTextAllergensTitle;

  @NonNull
  public final TextView holderTextAllergoboxInformation;

  @NonNull
  public final TextView holderTextIngredientsTitle;

  @NonNull
  public final TextView holderTextNutritionalTitle;

  @NonNull
  public final TextView textHolderProductComposition;

  /**
   * Nested binding for the included allergobox layout, built from the view found under
   * view_allergobox rather than kept as a raw View.
   */
  @NonNull
  public final ViewAllergoboxBinding viewAllergobox;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private HolderComponentCompositionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView holderAllergenRecycler,
      @NonNull RecyclerView holderNutritionalRecycler,
      @NonNull TextView holderTextAlcoholVolumeDescritpion,
      @NonNull TextView holderTextAlcoholVolumeLabel, @NonNull TextView holderTextAllergensTitle,
      @NonNull TextView holderTextAllergoboxInformation,
      @NonNull TextView holderTextIngredientsTitle,
      @NonNull TextView holderTextNutritionalTitle, @NonNull TextView textHolderProductComposition,
      @NonNull ViewAllergoboxBinding viewAllergobox) {
    this.rootView = rootView;
    this.holderAllergenRecycler = holderAllergenRecycler;
    this.holderNutritionalRecycler = holderNutritionalRecycler;
    this.holderTextAlcoholVolumeDescritpion = holderTextAlcoholVolumeDescritpion;
    this.holderTextAlcoholVolumeLabel = holderTextAlcoholVolumeLabel;
    this.holderTextAllergensTitle = holderTextAllergensTitle;
    this.holderTextAllergoboxInformation = holderTextAllergoboxInformation;
    this.holderTextIngredientsTitle = holderTextIngredientsTitle;
    this.holderTextNutritionalTitle = holderTextNutritionalTitle;
    this.textHolderProductComposition = textHolderProductComposition;
    this.viewAllergobox = viewAllergobox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, which is the same view inflate produced
    // or the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static HolderComponentCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, because
    // there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderComponentCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent but defer
    // attachment. That makes addView below the only attach step, and bind always gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.holder_component_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderComponentCompositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. Reaching the return inside means all ten were found, so the code
    // after the block runs only when one is missing.
    missingId: {
      id = R.id.holder_allergen_recycler;
      // The search is scoped to rootView, so a view with the same id elsewhere outside this root
      // is not picked up.
      RecyclerView holderAllergenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (holderAllergenRecycler == null) {
        break missingId;
      }

      id = R.id.holder_nutritional_recycler;
      RecyclerView holderNutritionalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (holderNutritionalRecycler == null) {
        break missingId;
      }

      id = R.id.holder_text_alcohol_volume_descritpion;
      TextView holderTextAlcoholVolumeDescritpion = ViewBindings.findChildViewById(rootView, id);
      if (holderTextAlcoholVolumeDescritpion == null) {
        break missingId;
      }

      id = R.id.holder_text_alcohol_volume_label;
      TextView holderTextAlcoholVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (holderTextAlcoholVolumeLabel == null) {
        break missingId;
      }

      id = R.id.holder_text_allergens_title;
      TextView holderTextAllergensTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTextAllergensTitle == null) {
        break missingId;
      }

      id = R.id.holder_text_allergobox_information;
      TextView holderTextAllergoboxInformation = ViewBindings.findChildViewById(rootView, id);
      if (holderTextAllergoboxInformation == null) {
        break missingId;
      }

      id = R.id.holder_text_ingredients_title;
      TextView holderTextIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTextIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.holder_text_nutritional_title;
      TextView holderTextNutritionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTextNutritionalTitle == null) {
        break missingId;
      }

      id = R.id.text_holder_product_composition;
      TextView textHolderProductComposition = ViewBindings.findChildViewById(rootView, id);
      if (textHolderProductComposition == null) {
        break missingId;
      }

      id = R.id.view_allergobox;
      // Looked up as a plain View because its binding is made from it next; a null here is
      // reported under view_allergobox before the nested bind runs.
      View viewAllergobox = ViewBindings.findChildViewById(rootView, id);
      if (viewAllergobox == null) {
        break missingId;
      }
      // Anything thrown by the nested bind is not caught here and propagates to the caller
      // unchanged.
      ViewAllergoboxBinding binding_viewAllergobox = ViewAllergoboxBinding.bind(viewAllergobox);

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new HolderComponentCompositionBinding((LinearLayout) rootView,
          holderAllergenRecycler, holderNutritionalRecycler, holderTextAlcoholVolumeDescritpion,
          holderTextAlcoholVolumeLabel, holderTextAllergensTitle, holderTextAllergoboxInformation,
          holderTextIngredientsTitle, holderTextNutritionalTitle, textHolderProductComposition,
          binding_viewAllergobox);
    }
    // getResourceName turns the int id into its package:type/entry form, for example a name ending
    // in id/view_allergobox when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than later when the
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
