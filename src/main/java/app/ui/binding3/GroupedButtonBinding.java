/*
 * Binds the grouped button layout, a LinearLayout root with a button, a constraint Group, image
 * and text views, and an included sub-layout. inflate creates the views and passes them to bind.
 * bind resolves each child by id in a fixed order, wraps the included view in
 * IncludedLayoutBinding2, and throws on the first absent id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupedButtonBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView badgeImage;

  /**
   * A constraint Group is looked up like any other child, so its id must be present in the tree
   * for bind to succeed.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Nested binding for the included sub-layout, built in bind after its root view is found.
   */
  @NonNull
  public final IncludedLayoutBinding2 includedLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The parameter order (button, group, badge, detail, icon, and so on) is not the field order.
   * The call in bind must keep the same sequence.
   */
  public GroupedButtonBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull Group contentGroup, @NonNull ImageView badgeImage, @NonNull TextView detailText,
      @NonNull ImageView iconImage, @NonNull TextView footerText, @NonNull TextView labelText,
      @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull IncludedLayoutBinding2 includedLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentGroup = contentGroup;
    this.badgeImage = badgeImage;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.footerText = footerText;
    this.labelText = labelText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned root is the inflated LinearLayout. Attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.grouped_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches. A null result breaks straight to the throw with id
    // still on that view, and the later lookups are skipped.
    missingId: {
      id = R.id.group_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The Group is found under button_group, while the field is contentGroup. Most other ids
      // here carry a group_ prefix.
      id = R.id.button_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.group_detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.group_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.group_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.group_label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.group_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.group_value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View before it is bound into its own binding.
      id = R.id.group_included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // This runs only when the included view exists. An exception from
      // IncludedLayoutBinding2.bind propagates as is.
      IncludedLayoutBinding2 binding_includedLayout = IncludedLayoutBinding2.bind(includedLayout);

      // Reached only when all ten lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new GroupedButtonBinding((LinearLayout) rootView, actionButton, contentGroup,
          badgeImage, detailText, iconImage, footerText, labelText, titleText, valueText,
          binding_includedLayout);
    }
    // Converts the id of the failed lookup into its resource name, for example the name for
    // group_value_text if that one alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
