/*
 * Binds the order_summary layout: a ConstraintLayout holding a Group, seven text views (title,
 * subtitle, price, old price, quantity, discount and total) and three dividers. Unlike the sibling
 * bindings, the root is exposed through a field named root rather than rootView. The constructor
 * also takes its views in a different order than the fields are declared. inflate creates the
 * layout unattached, adds it to the parent on request, and hands it to bind, which resolves every
 * child or throws naming the first one absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group group;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView quantityView;

  /**
   * Arguments arrive in lookup order, not field order: group, then the seven text views, then the
   * bottom, middle and top dividers. Most share the TextView or View type, so a swap of two of
   * them still compiles; callers must keep this order.
   */
  public OrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView priceView, @NonNull TextView oldPriceView, @NonNull TextView quantityView,
      @NonNull TextView discountView, @NonNull TextView subtitleView, @NonNull TextView titleView,
      @NonNull TextView totalView, @NonNull View dividerBottom, @NonNull View dividerMiddle,
      @NonNull View dividerTop) {
    this.root = rootView;
    this.group = group;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.totalView = totalView;
    this.discountView = discountView;
    this.oldPriceView = oldPriceView;
    this.quantityView = quantityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.order_summary, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block, and the code after it reports the ID held
    // in id.
    missingId: {
      id = R.id.order_summary_group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.order_summary_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.order_summary_old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.order_summary_quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.order_summary_discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.order_summary_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.order_summary_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.order_summary_total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.order_summary_divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.order_summary_divider_middle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.order_summary_divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven children were found. The
      // local names map to the constructor's parameters position by position.
      return new OrderSummaryBinding((ConstraintLayout) rootView, group, price, oldPrice, quantity,
          discount, subtitle, title, total, dividerBottom, dividerMiddle, dividerTop);
    }
    // Converts the ID of the first missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
