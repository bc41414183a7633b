/*
 * Binds the address verification screen: a ConstraintLayout root holding a radio group, a
 * RecyclerView of suggestions, a LoaderMaterialButton, a ScrollView, a ShimmerFrameLayout, and a
 * ComposeView alongside a LinearLayout for the header. inflate builds the tree from the
 * fragment_verify_user_address layout and hands it to bind. bind checks seven ids in a fixed order
 * and constructs the binding only when all are found. Plain Android widgets, RecyclerView, Compose
 * and Shimmer views are resolved in the same pass, so a layout lacking any one of them fails at
 * bind rather than later.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.design.components.widgets.LoaderMaterialButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.R;
import androidx.annotation.Nullable;

public final class VerifyUserAddressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup addressRadioGroup;

  @NonNull
  public final RecyclerView addressSuggestionsList;

  @NonNull
  public final LoaderMaterialButton addressValidationButton;

  @NonNull
  public final ScrollView choicesScrollView;

  /**
   * bind only locates this container and leaves its shimmer state as the layout sets it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFragmentVerifyAddress;

  /**
   * A ComposeView shows nothing until setContent is called on it; bind only locates it.
   */
  @NonNull
  public final ComposeView verifyUserAddressHeader;

  @NonNull
  public final LinearLayout verifyUserAddressHeaderLayout;

  public VerifyUserAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup addressRadioGroup, @NonNull RecyclerView addressSuggestionsList,
      @NonNull LoaderMaterialButton addressValidationButton, @NonNull ScrollView choicesScrollView,
      @NonNull ShimmerFrameLayout shimmerFragmentVerifyAddress,
      @NonNull ComposeView verifyUserAddressHeader,
      @NonNull LinearLayout verifyUserAddressHeaderLayout) {
    this.rootView = rootView;
    this.addressRadioGroup = addressRadioGroup;
    this.addressSuggestionsList = addressSuggestionsList;
    this.addressValidationButton = addressValidationButton;
    this.choicesScrollView = choicesScrollView;
    this.shimmerFragmentVerifyAddress = shimmerFragmentVerifyAddress;
    this.verifyUserAddressHeader = verifyUserAddressHeader;
    this.verifyUserAddressHeaderLayout = verifyUserAddressHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Path with no parent: the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is left to addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_verify_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyUserAddressBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.address_radio_group;
      RadioGroup addressRadioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressRadioGroup == null) {
        break missingId;
      }

      id = R.id.address_verification_suggestions_list;
      RecyclerView addressSuggestionsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressSuggestionsList == null) {
        break missingId;
      }

      id = R.id.button_address_verification_validation;
      // Any view under this id that is not a LoaderMaterialButton fails this cast with
      // ClassCastException.
      LoaderMaterialButton addressValidationButton = (LoaderMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressValidationButton == null) {
        break missingId;
      }

      id = R.id.scrollview_choices;
      ScrollView choicesScrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (choicesScrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_fragment_verify_address;
      ShimmerFrameLayout shimmerFragmentVerifyAddress = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerFragmentVerifyAddress == null) {
        break missingId;
      }

      id = R.id.verify_user_address_header;
      ComposeView verifyUserAddressHeader = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (verifyUserAddressHeader == null) {
        break missingId;
      }

      id = R.id.verify_user_address_header_layout;
      LinearLayout verifyUserAddressHeaderLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (verifyUserAddressHeaderLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VerifyUserAddressBinding((ConstraintLayout) rootView, addressRadioGroup,
          addressSuggestionsList, addressValidationButton, choicesScrollView,
          shimmerFragmentVerifyAddress, verifyUserAddressHeader, verifyUserAddressHeaderLayout);
    }
    // Example: if the radio group, suggestions list and button are found but scrollview_choices is
    // absent, id holds that id, and the last three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
