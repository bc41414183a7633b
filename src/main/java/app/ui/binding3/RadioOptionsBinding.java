/*
 * Binds a LinearLayoutCompat that contains an icon, two RadioButtonComponent options, a RadioGroup
 * and a title. bind searches for the five children by id in a fixed order, stops at the first
 * absent one and names it in the exception. inflate builds the layout and passes its root to bind.
 * The resulting object only holds references and returns the root from getRoot.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.design.components.widgets.RadioButtonComponent;

/**
 * Binding for a layout with an icon, a title and a group of two radio buttons.
 */
public final class RadioOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButtonComponent firstOption;

  @NonNull
  public final RadioButtonComponent secondOption;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView title;

  /**
   * Takes the six views as given with no validation; bind is where their presence is checked.
   */
  public RadioOptionsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView icon,
      @NonNull RadioButtonComponent firstOption, @NonNull RadioButtonComponent secondOption,
      @NonNull RadioGroup optionGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.optionGroup = optionGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The order is icon, first option, second option, group, then title. Example: if the second
   * option is missing, id holds its id, the group and title are never searched, and the message
   * names the second option's resource.
   */
  @NonNull
  public static RadioOptionsBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131363614;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363615;
      RadioButtonComponent firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = 2131363616;
      RadioButtonComponent secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = 2131363617;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = 2131363618;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new RadioOptionsBinding((LinearLayoutCompat) rootView, icon, firstOption, secondOption, optionGroup, title);
    }
    // Turns the id of the first missing child into its resource name; this call throws if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RadioOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets matching layout params, then attaches it only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static RadioOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558778, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
