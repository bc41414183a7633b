/*
 * Wraps a card layout whose CardView root holds title, subtitle and price text views. inflate
 * builds the layout from R.layout.card_summary and passes it to bind, which resolves each text
 * view by its named R.id entry before constructing the binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Binding for a card with three text views.
 */
public final class CardSummaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  /**
   * Performs no checks; bind is where each view's presence is verified.
   */
  public CardSummaryBinding(@NonNull CardView rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Checks title, subtitle and price in that order. A null result breaks out of the block with id
   * naming the missing view, so only the first absent view is reported. The root must be a
   * CardView, or the final cast throws.
   */
  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView
      ) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_summary_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.card_summary_subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.card_summary_price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      return new CardSummaryBinding((CardView) rootView, titleView, subtitleView, priceView);
    }
    // Converts the failing id to its resource name, such as the title view's entry when that view
    // is absent, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params, but attaches manually and only when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static CardSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
