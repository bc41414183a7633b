/*
 * Holds typed references to the views of a product card layout that is merged into a
 * caller-supplied parent. inflate adds the layout's children to the parent and passes the parent
 * to bind, which resolves twenty-two child views by id, one after another, and builds the binding
 * only if none is missing. The first id that cannot be found stops the search and is reported by
 * resource name in a NullPointerException, so later ids are never looked up. A view found under an
 * id but of another class fails at its assignment with a ClassCastException instead.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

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

public final class ProductCardSBinding implements ViewBinding {
  /**
   * Under inflate this is the parent passed in, so getRoot returns a view the caller already holds
   * rather than a new layout root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton antiInflationButton;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references, so setting the
   * visibility of one of those views directly can be overridden by the group on a later layout
   * pass.
   */
  @NonNull
  public final Group antiInflationGroup;

  @NonNull
  public final AppCompatImageView antiInflationIcon;

  @NonNull
  public final Space antiInflationSpace;

  @NonNull
  public final ContentComponent content;

  /**
   * A Barrier draws nothing; its position follows the views it references, and other views can be
   * constrained to it.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final SponsoredCriteoComponent criteo;

  @NonNull
  public final LoaderMaterialButton deleteButton;

  @NonNull
  public final LoaderMaterialButton favButton;

  @NonNull
  public final MaterialButtonToggleGroup favGroup;

  @NonNull
  public final FlagFrComponent flagFr;

  /**
   * Stored under this name although its id and constructor parameter are barrier_for_button_fav
   * and barrierForButtonFav.
   */
  @NonNull
  public final Barrier buttonFavBarrier;

  @NonNull
  public final ImageComponent image;

  @NonNull
  public final LozengeListComponent lozengeList;

  @NonNull
  public final MaterialButton moreChoicesButton;

  @NonNull
  public final NutriscoreComponent nutriscore;

  @NonNull
  public final ProductOverlayComponent overlay;

  @NonNull
  public final LoaderMaterialButton atcButton;

  /**
   * Typed LoaderMaterialButton here, while the Xs card binds the same id, product_button_quantity,
   * as a plain MaterialButton.
   */
  @NonNull
  public final LoaderMaterialButton quantityButton;

  @NonNull
  public final MaterialButton seeMoreButton;

  @NonNull
  public final LabelComponent unavailableLabel;

  @NonNull
  public final LoaderMaterialButton substitutionButton;

  /**
   * Parameters come in the order bind finds the views, which is alphabetical by id, not in field
   * order, and several are stored under other names, for example barrierForContent goes to
   * contentBarrier and productMixingOverlay to overlay. Adding a view means keeping the lookup,
   * the parameter list and the call in bind in the same order.
   */
  public ProductCardSBinding(@NonNull View rootView, @NonNull Barrier barrierForButtonFav,
      @NonNull Barrier barrierForContent, @NonNull LabelComponent labelUnavailable,
      @NonNull MaterialButton productAntiInflationButton,
      @NonNull Group productAntiInflationGroup, @NonNull AppCompatImageView productAntiInflationIcon,
      @NonNull Space productAntiInflationSpace, @NonNull LoaderMaterialButton productButtonAtc,
      @NonNull LoaderMaterialButton productButtonDelete,
      @NonNull LoaderMaterialButton productButtonFav,
      @NonNull MaterialButton productButtonMoreChoices,
      @NonNull LoaderMaterialButton productButtonQuantity,
      @NonNull MaterialButton productButtonSeeMore,
      @NonNull LoaderMaterialButton productButtonSubstitution, @NonNull ContentComponent productContent,
      @NonNull SponsoredCriteoComponent productCriteo, @NonNull FlagFrComponent productFlagFr,
      @NonNull MaterialButtonToggleGroup productGroupFav, @NonNull ImageComponent productImage,
      @NonNull LozengeListComponent productLozengeList, @NonNull ProductOverlayComponent productMixingOverlay,
      @NonNull NutriscoreComponent productNutriscore) {
    this.rootView = rootView;
    this.buttonFavBarrier = barrierForButtonFav;
    this.contentBarrier = barrierForContent;
    this.unavailableLabel = labelUnavailable;
    this.antiInflationButton = productAntiInflationButton;
    this.antiInflationGroup = productAntiInflationGroup;
    this.antiInflationIcon = productAntiInflationIcon;
    this.antiInflationSpace = productAntiInflationSpace;
    this.atcButton = productButtonAtc;
    this.deleteButton = productButtonDelete;
    this.favButton = productButtonFav;
    this.moreChoicesButton = productButtonMoreChoices;
    this.quantityButton = productButtonQuantity;
    this.seeMoreButton = productButtonSeeMore;
    this.substitutionButton = productButtonSubstitution;
    this.content = productContent;
    this.criteo = productCriteo;
    this.flagFr = productFlagFr;
    this.favGroup = productGroupFav;
    this.image = productImage;
    this.lozengeList = productLozengeList;
    this.overlay = productMixingOverlay;
    this.nutriscore = productNutriscore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardSBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below follows one pattern: set id, search under rootView, break out on null.
    // Because id is overwritten before each search, after a break it names exactly the view that
    // failed; a missing product_image leaves id at R.id.product_image and the message ends with
    // that resource name.
    missingId: {
      id = R.id.barrier_for_button_fav;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and its generic result is cast to Barrier at this assignment.
      Barrier barrierForButtonFav = ViewBindings.findChildViewById(rootView, id);
      if (barrierForButtonFav == null) {
        break missingId;
      }

      id = R.id.barrier_for_content;
      Barrier barrierForContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierForContent == null) {
        break missingId;
      }

      id = R.id.label_unavailable;
      LabelComponent labelUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (labelUnavailable == null) {
        break missingId;
      }

      id = R.id.product_anti_inflation_button;
      MaterialButton productAntiInflationButton = ViewBindings.findChildViewById(rootView, id);
      if (productAntiInflationButton == null) {
        break missingId;
      }

      id = R.id.product_anti_inflation_group;
      Group productAntiInflationGroup = ViewBindings.findChildViewById(rootView, id);
      if (productAntiInflationGroup == null) {
        break missingId;
      }

      id = R.id.product_anti_inflation_icon;
      AppCompatImageView productAntiInflationIcon = ViewBindings.findChildViewById(rootView, id);
      if (productAntiInflationIcon == null) {
        break missingId;
      }

      id = R.id.product_anti_inflation_space;
      Space productAntiInflationSpace = ViewBindings.findChildViewById(rootView, id);
      if (productAntiInflationSpace == null) {
        break missingId;
      }

      id = R.id.product_button_atc;
      LoaderMaterialButton productButtonAtc = ViewBindings.findChildViewById(rootView, id);
      if (productButtonAtc == null) {
        break missingId;
      }

      id = R.id.product_button_delete;
      LoaderMaterialButton productButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (productButtonDelete == null) {
        break missingId;
      }

      id = R.id.product_button_fav;
      LoaderMaterialButton productButtonFav = ViewBindings.findChildViewById(rootView, id);
      if (productButtonFav == null) {
        break missingId;
      }

      id = R.id.product_button_more_choices;
      MaterialButton productButtonMoreChoices = ViewBindings.findChildViewById(rootView, id);
      if (productButtonMoreChoices == null) {
        break missingId;
      }

      id = R.id.product_button_quantity;
      LoaderMaterialButton productButtonQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productButtonQuantity == null) {
        break missingId;
      }

      id = R.id.product_button_see_more;
      MaterialButton productButtonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (productButtonSeeMore == null) {
        break missingId;
      }

      id = R.id.product_button_substitution;
      LoaderMaterialButton productButtonSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (productButtonSubstitution == null) {
        break missingId;
      }

      id = R.id.product_content;
      ContentComponent productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.product_criteo;
      SponsoredCriteoComponent productCriteo = ViewBindings.findChildViewById(rootView, id);
      if (productCriteo == null) {
        break missingId;
      }

      id = R.id.product_flag_fr;
      FlagFrComponent productFlagFr = ViewBindings.findChildViewById(rootView, id);
      if (productFlagFr == null) {
        break missingId;
      }

      id = R.id.product_group_fav;
      MaterialButtonToggleGroup productGroupFav = ViewBindings.findChildViewById(rootView, id);
      if (productGroupFav == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageComponent productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_lozenge_list;
      LozengeListComponent productLozengeList = ViewBindings.findChildViewById(rootView, id);
      if (productLozengeList == null) {
        break missingId;
      }

      id = R.id.product_mixing_overlay;
      ProductOverlayComponent productMixingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productMixingOverlay == null) {
        break missingId;
      }

      id = R.id.product_nutriscore;
      NutriscoreComponent productNutriscore = ViewBindings.findChildViewById(rootView, id);
      if (productNutriscore == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the arguments follow the lookup
      // order, which must match the constructor's parameter order.
      return new ProductCardSBinding(rootView, barrierForButtonFav, barrierForContent,
          labelUnavailable, productAntiInflationButton, productAntiInflationGroup,
          productAntiInflationIcon, productAntiInflationSpace, productButtonAtc, productButtonDelete,
          productButtonFav, productButtonMoreChoices, productButtonQuantity, productButtonSeeMore,
          productButtonSubstitution, productContent, productCriteo, productFlagFr, productGroupFav,
          productImage, productLozengeList, productMixingOverlay, productNutriscore);
    }
    // The block label missingId and this local share a name but live in separate Java namespaces.
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductCardSBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the layout to it, which is why bind
    // is given parent rather than the inflater's result.
    inflater.inflate(R.layout.ds_component_product_card_s, parent);
    return bind(parent);
  }
}
