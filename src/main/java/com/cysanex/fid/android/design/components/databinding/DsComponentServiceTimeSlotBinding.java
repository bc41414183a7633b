/*
 * Groups the ten views of the ds_component_service_time_slot layout behind typed public fields:
 * text views, two image views, a constraint Barrier and two plain View spacers. inflate adds the
 * layout's views to a caller's parent and then calls bind on that parent. bind resolves the ten
 * IDs one after another and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first ID not found. getRoot hands back the view bind was given.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentServiceTimeSlotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bestChoicesTitle;

  /**
   * A Barrier is itself a view in the hierarchy, so it has its own ID and lookup like the visible
   * children. A layout without price_barrier fails to bind.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final AppCompatImageView slotCollabDeliveryIcon;

  @NonNull
  public final TextView slotDescriptionTitle;

  @NonNull
  public final TextView slotFreePriceTitle;

  @NonNull
  public final TextView slotPriceTitle;

  @NonNull
  public final AppCompatImageView slotSelectedIcon;

  @NonNull
  public final TextView slotTitle;

  /**
   * Typed only as View, so code using space or spaceBottom gets just the base View API unless it
   * casts.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View spaceBottom;

  private DsComponentServiceTimeSlotBinding(@NonNull View rootView,
      @NonNull TextView bestChoicesTitle, @NonNull Barrier priceBarrier,
      @NonNull AppCompatImageView slotCollabDeliveryIcon,
      @NonNull TextView slotDescriptionTitle, @NonNull TextView slotFreePriceTitle,
      @NonNull TextView slotPriceTitle, @NonNull AppCompatImageView slotSelectedIcon,
      @NonNull TextView slotTitle, @NonNull View space, @NonNull View spaceBottom) {
    this.rootView = rootView;
    this.bestChoicesTitle = bestChoicesTitle;
    this.priceBarrier = priceBarrier;
    this.slotCollabDeliveryIcon = slotCollabDeliveryIcon;
    this.slotDescriptionTitle = slotDescriptionTitle;
    this.slotFreePriceTitle = slotFreePriceTitle;
    this.slotPriceTitle = slotPriceTitle;
    this.slotSelectedIcon = slotSelectedIcon;
    this.slotTitle = slotTitle;
    this.space = space;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentServiceTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call. The order
    // of the checks decides which ID is reported when several are missing; for example,
    // best_choices_title is reported ahead of slot_title.
    missingId: {
      id = R.id.best_choices_title;
      TextView bestChoicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestChoicesTitle == null) {
        break missingId;
      }

      id = R.id.price_barrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.slot_collab_delivery_icon;
      AppCompatImageView slotCollabDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (slotCollabDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.slot_description_title;
      TextView slotDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (slotDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.slot_free_price_title;
      TextView slotFreePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (slotFreePriceTitle == null) {
        break missingId;
      }

      id = R.id.slot_price_title;
      TextView slotPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (slotPriceTitle == null) {
        break missingId;
      }

      id = R.id.slot_selected_icon;
      AppCompatImageView slotSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (slotSelectedIcon == null) {
        break missingId;
      }

      id = R.id.slot_title;
      TextView slotTitle = ViewBindings.findChildViewById(rootView, id);
      if (slotTitle == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      return new DsComponentServiceTimeSlotBinding(rootView, bestChoicesTitle, priceBarrier,
          slotCollabDeliveryIcon, slotDescriptionTitle, slotFreePriceTitle, slotPriceTitle,
          slotSelectedIcon, slotTitle, space, spaceBottom);
    }
    // id still holds the value from the lookup that broke out, so this resolves and reports
    // exactly that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentServiceTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, and bind then searches parent's children, so the
    // returned binding's root is parent. Inflating twice into the same parent leaves two sets of
    // these IDs there, and each lookup returns whichever match it reaches first.
    inflater.inflate(R.layout.ds_component_service_time_slot, parent);
    return bind(parent);
  }
}
