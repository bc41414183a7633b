/*
 * Binds a layout rooted in a ConstraintLayout that holds three TextViews and an
 * OrderInformationCardView. bind checks the four ids in a fixed order and throws a
 * NullPointerException naming the first missing one. inflate inflates without attaching, attaches
 * if asked, and delegates to bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.presentation.ui.orders.online.adapter.OrderInformationCardView;

public final class OrderInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final OrderInformationCardView orderCard;

  public OrderInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderNumber, @NonNull TextView orderDate, @NonNull TextView orderStatus,
      @NonNull OrderInformationCardView orderCard) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.orderDate = orderDate;
    this.orderStatus = orderStatus;
    this.orderCard = orderCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInformationBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so on a break it identifies the absent view. For example,
    // a layout without tv_text_order_status exits here after number and date were found, and the
    // message shows that id's name.
    int id;
    missingId: {
      id = R.id.tv_text_order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.tv_text_order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.tv_text_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_information_card_view;
      // The card type comes from the implicit cast of the generic lookup result. A different view
      // class under this id throws ClassCastException instead of the missing-id message.
      OrderInformationCardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      return new OrderInformationBinding((ConstraintLayout) rootView, orderNumber, orderDate,
          orderStatus, orderCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is passed as an integer literal rather than an R.layout field. The attach step
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558733, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
