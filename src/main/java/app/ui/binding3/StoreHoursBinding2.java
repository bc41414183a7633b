/*
 * Binds a store hours layout whose root is a NestedScrollView holding a details button, text
 * views, images, a close button, a RelativeLayout, an ExceptionalOpeningView, a StoreHourDayView
 * and a divider. bind resolves thirteen children by id in a fixed order and reuses the root itself
 * as the scrollView field. It throws a NullPointerException naming the first id with no match.
 * inflate inflates without attaching, attaches on request, and returns bind's result.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.storelocator.ui.customview.ExceptionalOpeningView;
import com.cysanex.fid.android.storelocator.ui.customview.StoreHourDayView;

public final class StoreHoursBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button button;

  /**
   * This is the same object as rootView; the root is stored twice so it can be reached under both
   * names.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView label;

  @NonNull
  public final ExceptionalOpeningView openingView;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView note;

  @NonNull
  public final StoreHourDayView hourDay;

  @NonNull
  public final View divider;

  public StoreHoursBinding2(@NonNull NestedScrollView rootView, @NonNull Button button,
      @NonNull NestedScrollView scrollView, @NonNull TextView title, @NonNull ImageView image,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout layout,
      @NonNull TextView subtitle, @NonNull TextView price, @NonNull TextView label,
      @NonNull ExceptionalOpeningView openingView, @NonNull TextView hours,
      @NonNull TextView note, @NonNull StoreHourDayView hourDay, @NonNull View divider) {
    this.rootView = rootView;
    this.button = button;
    this.scrollView = scrollView;
    this.title = title;
    this.image = image;
    this.closeButton = closeButton;
    this.layout = layout;
    this.subtitle = subtitle;
    this.price = price;
    this.label = label;
    this.openingView = openingView;
    this.hours = hours;
    this.note = note;
    this.hourDay = hourDay;
    this.divider = divider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreHoursBinding2 bind(@NonNull View rootView) {
    // id holds the id of the view being resolved, so after a break the code below the block can
    // name it. For example, if close_button is missing, id equals R.id.close_button and three
    // views have already been found.
    int id;
    missingId: {
      id = R.id.btn_see_details;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast here, after only the button lookup. A root that is not a NestedScrollView
      // therefore throws ClassCastException before the remaining ids are checked, and the same
      // object is cast again at construction.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_store_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_prix_magique;
      // This id is resolved into an ImageView. If the view under it is of another class, the
      // implicit cast on assignment throws ClassCastException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layout_montant;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.price_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_store_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_horaires_accueil;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.exceptional_opening_view;
      // Custom view types are enforced by the implicit cast of the generic lookup, the same way as
      // the platform widgets above.
      ExceptionalOpeningView openingView = ViewBindings.findChildViewById(rootView, id);
      if (openingView == null) {
        break missingId;
      }

      id = R.id.tv_horaires;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.store_hour_day_view;
      StoreHourDayView hourDay = ViewBindings.findChildViewById(rootView, id);
      if (hourDay == null) {
        break missingId;
      }

      id = R.id.store_hour_divider;
      // The divider is typed as a plain View, so any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new StoreHoursBinding2((NestedScrollView) rootView, button, scrollView, title, image,
          closeButton, layout, subtitle, price, label, openingView, hours, note, hourDay,
          divider);
    }
    // Reached only by a break. The id's resource name, in package:id/name form, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoreHoursBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreHoursBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from an integer literal. inflate does not attach the view, and addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131558909, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
