/*
 * Binds component_address_radiobutton: under a ScrollView root, bind resolves one RadioGroup and
 * four AddressRadioButtonComponent children by ID and hands them to the constructor. The lookups
 * take the group first, then buttons 1 to 4, and the first absent view ends the search with an
 * exception carrying its resource name. Every lookup starts from the root, not from the group, so
 * each button is found by ID wherever it sits below the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.AddressRadioButtonComponent;
import com.cysanex.fid.android.design.demo.R;

import androidx.annotation.Nullable;

public final class ComponentAddressRadioButtonBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RadioGroup addressRadioGroup;

  @NonNull
  public final AddressRadioButtonComponent addressRadioButtonWithText1;

  @NonNull
  public final AddressRadioButtonComponent addressRadioButtonWithText2;

  @NonNull
  public final AddressRadioButtonComponent addressRadioButtonWithText3;

  @NonNull
  public final AddressRadioButtonComponent addressRadioButtonWithText4;

  /**
   * Takes the views in the same order bind finds them and checks none of them, so a direct caller
   * must pass non-null views.
   */
  public ComponentAddressRadioButtonBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup addressRadioGroup,
      @NonNull AddressRadioButtonComponent addressRadioButtonWithText1,
      @NonNull AddressRadioButtonComponent addressRadioButtonWithText2,
      @NonNull AddressRadioButtonComponent addressRadioButtonWithText3,
      @NonNull AddressRadioButtonComponent addressRadioButtonWithText4) {
    this.rootView = rootView;
    this.addressRadioGroup = addressRadioGroup;
    this.addressRadioButtonWithText1 = addressRadioButtonWithText1;
    this.addressRadioButtonWithText2 = addressRadioButtonWithText2;
    this.addressRadioButtonWithText3 = addressRadioButtonWithText3;
    this.addressRadioButtonWithText4 = addressRadioButtonWithText4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddressRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddressRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives parent-based layout params but returns
    // the layout's own root, which bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_address_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAddressRadioButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The group is checked first; if it is missing, none of the buttons is looked up and the
      // error names address_radio_group.
      id = R.id.address_radio_group;
      RadioGroup addressRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioGroup == null) {
        break missingId;
      }

      // id is set before each lookup, so if only button 3 is missing, the first three lookups
      // succeed and id still holds address_radiobutton_normal_with_text_3 at the throw.
      id = R.id.address_radiobutton_normal_with_text_1;
      AddressRadioButtonComponent addressRadioButtonWithText1 = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioButtonWithText1 == null) {
        break missingId;
      }

      id = R.id.address_radiobutton_normal_with_text_2;
      AddressRadioButtonComponent addressRadioButtonWithText2 = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioButtonWithText2 == null) {
        break missingId;
      }

      id = R.id.address_radiobutton_normal_with_text_3;
      AddressRadioButtonComponent addressRadioButtonWithText3 = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioButtonWithText3 == null) {
        break missingId;
      }

      id = R.id.address_radiobutton_normal_with_text_4;
      AddressRadioButtonComponent addressRadioButtonWithText4 = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioButtonWithText4 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws a ClassCastException if the
      // layout root is not a ScrollView.
      return new ComponentAddressRadioButtonBinding((ScrollView) rootView, addressRadioGroup,
          addressRadioButtonWithText1, addressRadioButtonWithText2, addressRadioButtonWithText3,
          addressRadioButtonWithText4);
    }
    // getResourceName gives the full package:id/name form of the ID that failed, which the message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
