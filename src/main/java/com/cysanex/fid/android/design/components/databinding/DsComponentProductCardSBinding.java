/*
 * Binds the small product-card layout to nineteen child views: two barriers, one space, seven
 * buttons, a toggle group and eight project components. bind looks up each id under the given root
 * in a fixed alphabetical order and throws on the first id that is absent. Only after all lookups
 * succeed does it call the private constructor, so every public field of a built instance refers
 * to a found view. inflate attaches the layout's views to the parent and binds that parent, which
 * getRoot then returns. The instance only stores references; it creates none of these views.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.widgets.LoaderMaterialButton;
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent;
import com.cysanex.fid.android.design.components.widgets.ProductOverlayComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.FlagFrComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.SponsoredCriteoComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class DsComponentProductCardSBinding implements ViewBinding {

  /**
   * The view under which all lookups were made; for instances from inflate, this is the parent
   * passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * Barriers are ConstraintLayout helpers positioned from the views they reference, but they still
   * sit in the hierarchy as views, so a missing one makes bind fail like any other.
   */
  @NonNull
  public final Barrier barrierForButtonFav;

  @NonNull
  public final Barrier barrierForContent;

  /**
   * LabelComponent, like the other component types below, is a project widget; bind only checks
   * that a view of that class exists under this id.
   */
  @NonNull
  public final LabelComponent labelUnavailable;

  /**
   * A Space takes layout room without drawing anything, yet it is still a required child here.
   */
  @NonNull
  public final Space productAntiInflationSpace;

  /**
   * This field and the delete, fav, quantity and substitution buttons are typed as
   * LoaderMaterialButton, while more-choices and see-more are plain MaterialButton; the layout's
   * view classes must match these declarations.
   */
  @NonNull
  public final LoaderMaterialButton productButtonAtc;

  @NonNull
  public final LoaderMaterialButton productButtonDelete;

  @NonNull
  public final LoaderMaterialButton productButtonFav;

  @NonNull
  public final MaterialButton productButtonMoreChoices;

  @NonNull
  public final LoaderMaterialButton productButtonQuantity;

  @NonNull
  public final MaterialButton productButtonSeeMore;

  @NonNull
  public final LoaderMaterialButton productButtonSubstitution;

  @NonNull
  public final ContentComponent productContent;

  @NonNull
  public final SponsoredCriteoComponent productCriteo;

  @NonNull
  public final FlagFrComponent productFlagFr;

  /**
   * The toggle group is bound on its own and separately from productButtonFav, which is looked up
   * by its own id.
   */
  @NonNull
  public final MaterialButtonToggleGroup productGroupFav;

  @NonNull
  public final ImageComponent productImage;

  @NonNull
  public final LozengeListComponent productLozengeList;

  @NonNull
  public final ProductOverlayComponent productMixingOverlay;

  /**
   * Last in alphabetical order, matching its last place in both the constructor and bind.
   */
  @NonNull
  public final NutriscoreComponent productNutriscore;

  /**
   * Positional and private, with bind as its only caller. Five arguments share
   * LoaderMaterialButton, two share MaterialButton and two share Barrier, so swapping two of the
   * same type still compiles but wires the wrong views.
   */
  private DsComponentProductCardSBinding(
    @NonNull View rootView, @NonNull Barrier barrierForButtonFav,
    @NonNull Barrier barrierForContent, @NonNull LabelComponent labelUnavailable,
    @NonNull Space productAntiInflationSpace, @NonNull LoaderMaterialButton productButtonAtc,
    @NonNull LoaderMaterialButton productButtonDelete, @NonNull LoaderMaterialButton productButtonFav,
    @NonNull MaterialButton productButtonMoreChoices, @NonNull LoaderMaterialButton productButtonQuantity,
    @NonNull MaterialButton productButtonSeeMore, @NonNull LoaderMaterialButton productButtonSubstitution,
    @NonNull ContentComponent productContent, @NonNull SponsoredCriteoComponent productCriteo,
    @NonNull FlagFrComponent productFlagFr, @NonNull MaterialButtonToggleGroup productGroupFav,
    @NonNull ImageComponent productImage, @NonNull LozengeListComponent productLozengeList,
    @NonNull ProductOverlayComponent productMixingOverlay, @NonNull NutriscoreComponent productNutriscore
  ) {
    this.rootView = rootView;
    this.barrierForButtonFav = barrierForButtonFav;
    this.barrierForContent = barrierForContent;
    this.labelUnavailable = labelUnavailable;
    this.productAntiInflationSpace = productAntiInflationSpace;
    this.productButtonAtc = productButtonAtc;
    this.productButtonDelete = productButtonDelete;
    this.productButtonFav = productButtonFav;
    this.productButtonMoreChoices = productButtonMoreChoices;
    this.productButtonQuantity = productButtonQuantity;
    this.productButtonSeeMore = productButtonSeeMore;
    this.productButtonSubstitution = productButtonSubstitution;
    this.productContent = productContent;
    this.productCriteo = productCriteo;
    this.productFlagFr = productFlagFr;
    this.productGroupFav = productGroupFav;
    this.productImage = productImage;
    this.productLozengeList = productLozengeList;
    this.productMixingOverlay = productMixingOverlay;
    this.productNutriscore = productNutriscore;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root supplied to bind, not any of the bound children.
    return rootView;
  }

  @NonNull
  public static DsComponentProductCardSBinding bind(@NonNull View rootView) {
    // Reused by all nineteen checks; each check that sets it throws at once, so no value carries
    // over from one check to the next.
    String missingId;

    // barrier_for_button_fav
    Barrier barrierForButtonFav = ViewBindings.findChildViewById(rootView, R.id.barrier_for_button_fav);
    // Example: with both barriers absent, this first check throws and names only
    // barrier_for_button_fav; barrier_for_content is never looked up.
    if (barrierForButtonFav == null) {
      missingId = rootView.getResources().getResourceName(R.id.barrier_for_button_fav);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // barrier_for_content
    Barrier barrierForContent = ViewBindings.findChildViewById(rootView, R.id.barrier_for_content);
    if (barrierForContent == null) {
      missingId = rootView.getResources().getResourceName(R.id.barrier_for_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // label_unavailable
    LabelComponent labelUnavailable = ViewBindings.findChildViewById(rootView, R.id.label_unavailable);
    if (labelUnavailable == null) {
      missingId = rootView.getResources().getResourceName(R.id.label_unavailable);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_anti_inflation_space
    Space productAntiInflationSpace = ViewBindings.findChildViewById(rootView, R.id.product_anti_inflation_space);
    // Even a view that draws nothing is mandatory: without this id in the layout, binding the
    // whole card fails.
    if (productAntiInflationSpace == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_anti_inflation_space);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_button_atc
    LoaderMaterialButton productButtonAtc = ViewBindings.findChildViewById(rootView, R.id.product_button_atc);
    if (productButtonAtc == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_button_atc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_button_delete
    LoaderMaterialButton productButtonDelete = ViewBindings.findChildViewById(rootView, R.id.product_button_delete);
    if (productButtonDelete == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_button_delete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_button_fav
    LoaderMaterialButton productButtonFav = ViewBindings.findChildViewById(rootView, R.id.product_button_fav);
    if (productButtonFav == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_button_fav);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_button_more_choices
    MaterialButton productButtonMoreChoices = ViewBindings.findChildViewById(rootView, R.id.product_button_more_choices);
    if (productButtonMoreChoices == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_button_more_choices);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_button_quantity
    LoaderMaterialButton productButtonQuantity = ViewBindings.findChildViewById(rootView, R.id.product_button_quantity);
    if (productButtonQuantity == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_button_quantity);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_button_see_more
    MaterialButton productButtonSeeMore = ViewBindings.findChildViewById(rootView, R.id.product_button_see_more);
    // The lookups do not depend on each other, since each one searches the root on its own; their
    // order only decides which missing id is reported first.
    if (productButtonSeeMore == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_button_see_more);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_button_substitution
    LoaderMaterialButton productButtonSubstitution = ViewBindings.findChildViewById(rootView, R.id.product_button_substitution);
    if (productButtonSubstitution == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_button_substitution);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_content
    ContentComponent productContent = ViewBindings.findChildViewById(rootView, R.id.product_content);
    if (productContent == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_content);
      // The root's resources turn the numeric id into a readable qualified name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_criteo
    SponsoredCriteoComponent productCriteo = ViewBindings.findChildViewById(rootView, R.id.product_criteo);
    if (productCriteo == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_criteo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_flag_fr
    FlagFrComponent productFlagFr = ViewBindings.findChildViewById(rootView, R.id.product_flag_fr);
    if (productFlagFr == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_flag_fr);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_group_fav
    MaterialButtonToggleGroup productGroupFav = ViewBindings.findChildViewById(rootView, R.id.product_group_fav);
    if (productGroupFav == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_group_fav);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_image
    ImageComponent productImage = ViewBindings.findChildViewById(rootView, R.id.product_image);
    if (productImage == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_lozenge_list
    LozengeListComponent productLozengeList = ViewBindings.findChildViewById(rootView, R.id.product_lozenge_list);
    if (productLozengeList == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_lozenge_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_mixing_overlay
    ProductOverlayComponent productMixingOverlay = ViewBindings.findChildViewById(rootView, R.id.product_mixing_overlay);
    if (productMixingOverlay == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_mixing_overlay);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // product_nutriscore
    NutriscoreComponent productNutriscore = ViewBindings.findChildViewById(rootView, R.id.product_nutriscore);
    if (productNutriscore == null) {
      missingId = rootView.getResources().getResourceName(R.id.product_nutriscore);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // All nineteen views are passed in field-declaration order, which must match the constructor's
    // parameter order exactly.
    return new DsComponentProductCardSBinding(rootView, barrierForButtonFav, barrierForContent, labelUnavailable, productAntiInflationSpace, productButtonAtc, productButtonDelete, productButtonFav, productButtonMoreChoices, productButtonQuantity, productButtonSeeMore, productButtonSubstitution, productContent, productCriteo, productFlagFr, productGroupFav, productImage, productLozengeList, productMixingOverlay, productNutriscore);
  }

  @NonNull
  public static DsComponentProductCardSBinding inflate(
    @NonNull LayoutInflater inflater, @NonNull ViewGroup parent
  ) {
    // Rejects a null parent before inflating, so the failure carries the message "parent" and no
    // layout work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent adds the layout's top-level views to parent;
    // bind then searches parent, so getRoot returns parent rather than a new view.
    inflater.inflate(R.layout.ds_component_product_card_s, parent);
    return bind(parent);
  }
}
