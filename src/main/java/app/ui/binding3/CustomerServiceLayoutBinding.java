/*
 * Binds the customer service layout, a LinearLayout root with fifteen required children, including
 * three buttons, several text and image views, a ConstraintLayout, a service card view and an
 * included sub-layout. inflate builds the tree and calls bind. bind finds every child in a fixed
 * order and wraps the included view in its own IncludedLayoutBinding2. The constructor then stores
 * them all. If any id is absent, no binding is built and bind throws, naming the first missing id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.presentation.components.service.CustomerServiceCardView;

public final class CustomerServiceLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView captionText;

  /**
   * Holds a nested binding for the included sub-layout rather than the raw view, so its children
   * are reached through this object.
   */
  @NonNull
  public final IncludedLayoutBinding2 includedLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Found under R.id.service_icon, not under an id that matches the field name.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView valueText;

  /**
   * Typed as the custom card view class. The lookup assigns the found view to this type, so a view
   * of another class under service_card would fail at that point.
   */
  @NonNull
  public final CustomerServiceCardView serviceCard;

  /**
   * Parameter order differs from field declaration order. bind passes its arguments in this
   * constructor's order, so reordering parameters means changing that call to match.
   */
  public CustomerServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull ImageView logoImage, @NonNull TextView captionText, @NonNull TextView detailText,
      @NonNull TextView footerText, @NonNull TextView hintText, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull TextView noteText, @NonNull TextView valueText,
      @NonNull IncludedLayoutBinding2 includedLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull CustomerServiceCardView serviceCard) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.logoImage = logoImage;
    this.captionText = captionText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.noteText = noteText;
    this.valueText = valueText;
    this.includedLayout = includedLayout;
    this.contentLayout = contentLayout;
    this.serviceCard = serviceCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. When attachToParent is true, parent must
    // not be null, because it is then used in addView.
    View root = inflater.inflate(R.layout.customer_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from first_button to service_card. The id variable always names the view
    // currently being searched, so the throw below reports exactly the one that failed.
    missingId: {
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The id here is service_icon, while the field is iconImage. Code that searches by id must
      // use service_icon.
      id = R.id.service_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, because its contents are bound
      // separately just below.
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // This runs only after the included view was found. Any exception thrown by
      // IncludedLayoutBinding2.bind propagates out of this method instead of the missing-id
      // exception.
      IncludedLayoutBinding2 binding_includedLayout = IncludedLayoutBinding2.bind(includedLayout);

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.service_card;
      CustomerServiceCardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The root must be
      // a LinearLayout, or the cast throws.
      return new CustomerServiceLayoutBinding((LinearLayout) rootView, firstButton, secondButton,
          thirdButton, logoImage, captionText, detailText, footerText, hintText, iconImage,
          labelText, noteText, valueText, binding_includedLayout, contentLayout, serviceCard);
    }
    // Reached only via break. id still holds the failed lookup, for example R.id.note_text if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
