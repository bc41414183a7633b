/*
 * Binds a layout whose root is itself the address radio component, so there are no children to
 * look up and bind only casts the view it is given.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.widgets.AddressRadioButtonComponent;

import app.R;
import androidx.annotation.Nullable;

public final class HolderVerifyUserAddressSuggestionRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AddressRadioButtonComponent rootView;

  /**
   * Same object as rootView; both fields are set from the one view passed to bind.
   */
  @NonNull
  public final AddressRadioButtonComponent root;

  public HolderVerifyUserAddressSuggestionRowBinding(
      @NonNull AddressRadioButtonComponent rootView, @NonNull AddressRadioButtonComponent root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public AddressRadioButtonComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVerifyUserAddressSuggestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVerifyUserAddressSuggestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_verify_user_address_suggestion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVerifyUserAddressSuggestionRowBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts, since casting null succeeds, and would
    // yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AddressRadioButtonComponent root = (AddressRadioButtonComponent) rootView;

    return new HolderVerifyUserAddressSuggestionRowBinding((AddressRadioButtonComponent) rootView, root);
  }
}
