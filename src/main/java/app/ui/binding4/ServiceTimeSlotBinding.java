/*
 * Gives typed access to the ten child views of a time-slot row: titles, price texts, icons, a
 * constraint barrier and two spacer views. The row is inflated into a caller-supplied parent, and
 * that parent serves as the binding's root. bind resolves the ten ids in a fixed order and
 * constructs the binding only if every one is present. The first absent id ends the search and is
 * reported in the exception.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class ServiceTimeSlotBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView bestChoicesTitle;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views. It is still a child view
   * here and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final AppCompatImageView collabDeliveryIcon;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView freePriceTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final TextView slotTitle;

  /**
   * Typed as plain View, so any view class with this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View spaceBottom;

  public ServiceTimeSlotBinding(@NonNull View rootView, @NonNull TextView bestChoicesTitle,
      @NonNull Barrier priceBarrier, @NonNull AppCompatImageView collabDeliveryIcon,
      @NonNull TextView descriptionTitle, @NonNull TextView freePriceTitle,
      @NonNull TextView priceTitle, @NonNull AppCompatImageView selectedIcon,
      @NonNull TextView slotTitle, @NonNull View space, @NonNull View spaceBottom) {
    this.rootView = rootView;
    this.bestChoicesTitle = bestChoicesTitle;
    this.priceBarrier = priceBarrier;
    this.collabDeliveryIcon = collabDeliveryIcon;
    this.descriptionTitle = descriptionTitle;
    this.freePriceTitle = freePriceTitle;
    this.priceTitle = priceTitle;
    this.selectedIcon = selectedIcon;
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
  public static ServiceTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with message "parent", since @NonNull does not stop a null at
    // runtime and parent is needed both for inflation and as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with the two-argument inflate attaches the inflated children to parent
    // directly.
    inflater.inflate(R.layout.ds_component_service_time_slot, parent);
    // The binding's root is parent itself, so the lookups search the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ServiceTimeSlotBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // Lookups run in this order: best choices title, barrier, the icons and texts, then the two
      // spacers. For example, if the first seven resolve but R.id.slot_title does not, the search
      // stops there and the spacers are never checked.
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
      // A view with this id that is not an AppCompatImageView fails the generic cast here with
      // ClassCastException.
      AppCompatImageView collabDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (collabDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.slot_description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.slot_free_price_title;
      TextView freePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (freePriceTitle == null) {
        break missingId;
      }

      id = R.id.slot_price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.slot_selected_icon;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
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

      // Reached only when all ten lookups succeed, so every field of the new binding is non-null.
      return new ServiceTimeSlotBinding(rootView, bestChoicesTitle, priceBarrier,
          collabDeliveryIcon, descriptionTitle, freePriceTitle, priceTitle, selectedIcon, slotTitle,
          space, spaceBottom);
    }
    // id still holds the lookup that failed. For example, a missing bottom spacer yields the
    // resource name of R.id.space_bottom in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
