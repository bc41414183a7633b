/*
 * Wraps one inflated address-choice layout and exposes its title, its two address radio components
 * and their radio group as typed final fields. Callers either inflate the layout through inflate,
 * which then calls bind, or pass an existing view tree to bind directly. bind looks up each child
 * by id in a fixed order and builds the object only when all four are present; otherwise it
 * throws. One instance matches one view tree and holds no other state.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.design.components.widgets.AddressRadioButtonComponent;

import app.R;
import androidx.annotation.Nullable;

public final class HolderVerifyUserAddressBottomBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts whatever view it receives to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final AddressRadioButtonComponent keepAddressRadio;

  @NonNull
  public final AddressRadioButtonComponent otherAddressRadio;

  @NonNull
  public final RadioGroup radioGroup;

  public HolderVerifyUserAddressBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTitle, @NonNull AddressRadioButtonComponent keepAddressRadio,
      @NonNull AddressRadioButtonComponent otherAddressRadio, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.keepAddressRadio = keepAddressRadio;
    this.otherAddressRadio = otherAddressRadio;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVerifyUserAddressBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVerifyUserAddressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, because attach is passed as false; attaching
    // happens in the branch below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_verify_user_address_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVerifyUserAddressBottomBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.holder_account_address_verification_bottom_title_textview;
      TextView bottomTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.holder_account_address_verification_keep_address_radio;
      AddressRadioButtonComponent keepAddressRadio =
          (AddressRadioButtonComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (keepAddressRadio == null) {
        break missingId;
      }

      id = R.id.holder_account_address_verification_other_address_radio;
      AddressRadioButtonComponent otherAddressRadio =
          (AddressRadioButtonComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherAddressRadio == null) {
        break missingId;
      }

      id = R.id.holder_account_address_verification_radio_group;
      RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new HolderVerifyUserAddressBottomBinding((ConstraintLayout) rootView, bottomTitle,
          keepAddressRadio, otherAddressRadio, radioGroup);
    }
    // Example: if the title is found but the keep-address radio is not, id still holds the radio's
    // id, so getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
