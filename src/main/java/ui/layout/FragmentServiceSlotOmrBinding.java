/*
 * View binding for the OMR service slot fragment layout. It exposes the loading shimmer, a
 * constraint Group, a Compose header and its container, a Compose slot list and a ViewStub for an
 * error view. inflate creates the layout without attaching it, adds it to the parent only on
 * request, and hands the root to bind. bind resolves all six children by id or throws, naming the
 * first missing one.
 */
package ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

import ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentServiceSlotOmrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id loading_layout, not under an id matching the field name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  /**
   * A ConstraintLayout Group holds no views itself. It lists referenced ids, so toggling its
   * visibility changes every view it references.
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
   * Holds the stub itself. Once the stub is inflated it removes itself from the hierarchy, so this
   * field still points at the detached stub rather than at the error view.
   */
  @NonNull
  public final ViewStub stubServiceSlotError;

  public FragmentServiceSlotOmrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull Group serviceSlotGroup,
      @NonNull ComposeView serviceSlotOmrHeader, @NonNull LinearLayout serviceSlotOmrHeaderLayout,
      @NonNull ComposeView slotList, @NonNull ViewStub stubServiceSlotError) {
    this.rootView = rootView;
    this.shimmerLoading = shimmerLoading;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceSlotOmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind needs. The parent is
    // used only to build layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_service_slot_omr, parent, false);
    // A true flag with the null parent from the one-argument overload would fail here, so a parent
    // must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceSlotOmrBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child exits this block with id naming it. The six lookups run in a fixed order,
    // so if the header and slot list are both missing, the header's id is the one reported.
    missingId: {
      id = R.id.loading_layout;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.service_slot_group;
      // findChildViewById also finds the Group, because Groups are real views in the layout even
      // though they draw nothing.
      Group serviceSlotGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceSlotGroup == null) {
        break missingId;
      }

      id = R.id.service_slot_omr_header;
      ComposeView serviceSlotOmrHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceSlotOmrHeader == null) {
        break missingId;
      }

      id = R.id.service_slot_omr_header_layout;
      LinearLayout serviceSlotOmrHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceSlotOmrHeaderLayout == null) {
        break missingId;
      }

      id = R.id.slot_list;
      ComposeView slotList = ViewBindings.findChildViewById(rootView, id);
      if (slotList == null) {
        break missingId;
      }

      id = R.id.stub_service_slot_error;
      ViewStub stubServiceSlotError = ViewBindings.findChildViewById(rootView, id);
      if (stubServiceSlotError == null) {
        break missingId;
      }

      // Runs only after all six children were found. The cast requires the inflated root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentServiceSlotOmrBinding((ConstraintLayout) rootView, shimmerLoading,
          serviceSlotGroup, serviceSlotOmrHeader, serviceSlotOmrHeaderLayout, slotList,
          stubServiceSlotError);
    }
    // The numeric id is resolved into a readable resource name, so the exception names the missing
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
