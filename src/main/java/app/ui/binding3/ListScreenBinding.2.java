/*
 * Binds the views of a list screen whose root is a SwipeRefreshLayout. The screen has a list area
 * with an expandable list, a recycler view, a loading placeholder and an error image with a
 * message, plus delivery-address text, subtotal text, an icon and a notification component. Layout
 * and view IDs are written as raw integer values instead of R constants. The error path converts
 * them back to resource names. inflate passes the layout root to bind, which resolves each child
 * in a fixed order and throws for the first one missing.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.design.components.widgets.NotificationComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final RecyclerView itemsRecyclerview;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ShimmerFrameLayout loadingListLayout;

  @NonNull
  public final NotificationComponent pricePerKgNotification;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView deliveryAddressLabel;

  @NonNull
  public final TextView deliveryAddressValue;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subTotalPriceTv;

  @NonNull
  public final TextView subTotalPriceValuePriceTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * Parameter order differs from field order. bind supplies the same SwipeRefreshLayout as both
   * rootView and refresh.
   */
  public ListScreenBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ExpandableListView expandableList, @NonNull ImageView errorImage,
      @NonNull RelativeLayout topLayout, @NonNull TextView messageText,
      @NonNull ShimmerFrameLayout loadingListLayout, @NonNull RecyclerView itemsRecyclerview,
      @NonNull View view, @NonNull NotificationComponent pricePerKgNotification,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView deliveryAddressLabel,
      @NonNull TextView deliveryAddressValue, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView subTotalPriceTv,
      @NonNull TextView subTotalPriceValuePriceTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.errorImage = errorImage;
    this.expandableList = expandableList;
    this.itemsRecyclerview = itemsRecyclerview;
    this.topLayout = topLayout;
    this.messageText = messageText;
    this.loadingListLayout = loadingListLayout;
    this.pricePerKgNotification = pricePerKgNotification;
    this.refresh = refresh;
    this.deliveryAddressLabel = deliveryAddressLabel;
    this.deliveryAddressValue = deliveryAddressValue;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.subTotalPriceTv = subTotalPriceTv;
    this.subTotalPriceValuePriceTv = subTotalPriceValuePriceTv;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Raw layout resource ID. It is inflated unattached, so the returned view is the
    // SwipeRefreshLayout root itself.
    View root = inflater.inflate(2131558651, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the child that was
    // missing.
    missingId: {
      id = 2131362498;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362842;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = 2131363144;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = 2131363193;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131363237;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363231;
      ShimmerFrameLayout loadingListLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingListLayout == null) {
        break missingId;
      }

      id = 2131363249;
      RecyclerView itemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerview == null) {
        break missingId;
      }

      id = 2131363250;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131363252;
      NotificationComponent pricePerKgNotification = ViewBindings.findChildViewById(rootView, id);
      if (pricePerKgNotification == null) {
        break missingId;
      }

      // refresh is not looked up as a child: the root itself is cast, so this step has no ID and
      // cannot break out. A root of another type throws ClassCastException instead of the
      // missing-view error.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      // Because the cast above set no ID, id still held the previous lookup's value until this
      // reassignment.
      id = 2131364483;
      TextView deliveryAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLabel == null) {
        break missingId;
      }

      id = 2131364484;
      TextView deliveryAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressValue == null) {
        break missingId;
      }

      id = 2131364485;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364486;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131364487;
      TextView subTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (subTotalPriceTv == null) {
        break missingId;
      }

      id = 2131364488;
      TextView subTotalPriceValuePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (subTotalPriceValuePriceTv == null) {
        break missingId;
      }

      id = 2131364596;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // refresh fills both the rootView and refresh positions, so getRoot() and the refresh field
      // return the same view.
      return new ListScreenBinding(refresh, layout, expandableList, errorImage, topLayout, messageText, loadingListLayout, itemsRecyclerview, view, pricePerKgNotification, refresh, deliveryAddressLabel, deliveryAddressValue, iconImage, contentLayout, subTotalPriceTv, subTotalPriceValuePriceTv, textView);
    }
    // Maps the raw ID of the first missing child back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
