/*
 * View binding for the service slot screen. It holds a ConstraintLayout root and six required
 * children: a shimmer loader, a constraint Group, a Compose header inside a LinearLayout, a
 * Compose slot list and a ViewStub for the error state. Inflation always goes through bind, which
 * looks up each child in turn and throws on the first one missing. A bound instance therefore
 * never has a null field.
 */
package com.cysanex.fid.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cysanex.fid.android.checkout.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentServiceSlotOmrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loadingLayout;

  /**
   * A constraint Group is used to toggle visibility of the views it references together, not as a
   * container.
   */
  @NonNull
  public final Group serviceSlotGroup;

  @NonNull
  public final ComposeView serviceSlotOmrHeader;

  @NonNull
  public final LinearLayout serviceSlotOmrHeaderLayout;

  @NonNull
  public final ComposeView slotList;

  /**
   * Kept as the stub itself; it is only turned into the error view when inflated later.
   */
  @NonNull
  public final ViewStub stubServiceSlotError;

  /**
   * Private, so instances only come from bind after all six lookups succeed.
   */
  private FragmentServiceSlotOmrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout loadingLayout, @NonNull Group serviceSlotGroup,
      @NonNull ComposeView serviceSlotOmrHeader, @NonNull LinearLayout serviceSlotOmrHeaderLayout,
      @NonNull ComposeView slotList, @NonNull ViewStub stubServiceSlotError) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.serviceSlotGroup = serviceSlotGroup;
    this.serviceSlotOmrHeader = serviceSlotOmrHeader;
    this.serviceSlotOmrHeaderLayout = serviceSlotOmrHeaderLayout;
    this.slotList = slotList;
    this.stubServiceSlotError = stubServiceSlotError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceSlotOmrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceSlotOmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. It is added to parent
    // manually below, and bind works on the root rather than the container.
    View root = inflater.inflate(R.layout.fragment_service_slot_omr, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceSlotOmrBinding bind(@NonNull View rootView) {
    // The lookups run in layout order and id is overwritten before each one. On a break, id names
    // the first missing view, and later lookups are skipped.
    int id;
    missingId: {
      id = R.id.loading_layout;
      ShimmerFrameLayout loadingLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.service_slot_group;
      Group serviceSlotGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (serviceSlotGroup == null) {
        break missingId;
      }

      id = R.id.service_slot_omr_header;
      ComposeView serviceSlotOmrHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (serviceSlotOmrHeader == null) {
        break missingId;
      }

      id = R.id.service_slot_omr_header_layout;
      LinearLayout serviceSlotOmrHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceSlotOmrHeaderLayout == null) {
        break missingId;
      }

      id = R.id.slot_list;
      ComposeView slotList = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (slotList == null) {
        break missingId;
      }

      // bind must run before the stub is inflated, because an inflated ViewStub is removed from
      // the hierarchy and this lookup would then fail.
      id = R.id.stub_service_slot_error;
      ViewStub stubServiceSlotError = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubServiceSlotError == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentServiceSlotOmrBinding((ConstraintLayout) rootView, loadingLayout,
          serviceSlotGroup, serviceSlotOmrHeader, serviceSlotOmrHeaderLayout, slotList,
          stubServiceSlotError);
    }
    // Converts the failing id to its full resource name, for example a package:id/slot_list form,
    // so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
