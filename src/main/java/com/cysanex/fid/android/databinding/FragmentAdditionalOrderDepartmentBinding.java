/*
 * Wraps the fragment_additional_order_department layout in typed references to a Compose header
 * and the LinearLayout holding it, a RecyclerView preview list, a shimmer placeholder, and two
 * ViewStubs for the empty and error states. Both inflate overloads end in bind, and bind can also
 * be called on a view already inflated from this layout. bind looks up every child before it
 * builds the object, so a finished binding holds all six views plus the ConstraintLayout root. If
 * a child is absent, bind throws at once and names the first id it could not find.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalOrderDepartmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView additionalOrderDepartmentHeader;

  @NonNull
  public final LinearLayout additionalOrderDepartmentHeaderLayout;

  @NonNull
  public final RecyclerView listAdditionalOrdersDepartmentPreview;

  @NonNull
  public final ShimmerFrameLayout shimmerAdditionalOrderDepartmentPreview;

  @NonNull
  public final ViewStub stubAdditionalOrdersDepartmentEmpty;

  @NonNull
  public final ViewStub stubAdditionalOrdersDepartmentError;

  /**
   * Private, so instances come only from bind, which passes views only after each null check has
   * passed.
   */
  private FragmentAdditionalOrderDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView additionalOrderDepartmentHeader,
      @NonNull LinearLayout additionalOrderDepartmentHeaderLayout,
      @NonNull RecyclerView listAdditionalOrdersDepartmentPreview,
      @NonNull ShimmerFrameLayout shimmerAdditionalOrderDepartmentPreview,
      @NonNull ViewStub stubAdditionalOrdersDepartmentEmpty,
      @NonNull ViewStub stubAdditionalOrdersDepartmentError) {
    this.rootView = rootView;
    this.additionalOrderDepartmentHeader = additionalOrderDepartmentHeader;
    this.additionalOrderDepartmentHeaderLayout = additionalOrderDepartmentHeaderLayout;
    this.listAdditionalOrdersDepartmentPreview = listAdditionalOrdersDepartmentPreview;
    this.shimmerAdditionalOrderDepartmentPreview = shimmerAdditionalOrderDepartmentPreview;
    this.stubAdditionalOrdersDepartmentEmpty = stubAdditionalOrdersDepartmentEmpty;
    this.stubAdditionalOrdersDepartmentError = stubAdditionalOrdersDepartmentError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAdditionalOrderDepartmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalOrderDepartmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent supply layout params for the root
    // without adding it. Attachment is done separately below, and a true attachToParent then needs
    // a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_additional_order_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a child throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalOrderDepartmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed null check breaks out of this labeled block, which skips the return and reaches
    // the throw with id still set to the failed lookup. Lookups run in field order, so if both the
    // header and the list are absent, only the header's id is reported.
    missingId: {
      id = R.id.additional_order_department_header;
      // findChildViewById searches beneath the root, and the cast throws ClassCastException if a
      // view with this id exists but is not a ComposeView.
      ComposeView additionalOrderDepartmentHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderDepartmentHeader == null) {
        break missingId;
      }

      id = R.id.additional_order_department_header_layout;
      LinearLayout additionalOrderDepartmentHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderDepartmentHeaderLayout == null) {
        break missingId;
      }

      id = R.id.list_additional_orders_department_preview;
      RecyclerView listAdditionalOrdersDepartmentPreview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalOrdersDepartmentPreview == null) {
        break missingId;
      }

      id = R.id.shimmer_additional_order_department_preview;
      ShimmerFrameLayout shimmerAdditionalOrderDepartmentPreview = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdditionalOrderDepartmentPreview == null) {
        break missingId;
      }

      id = R.id.stub_additional_orders_department_empty;
      ViewStub stubAdditionalOrdersDepartmentEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubAdditionalOrdersDepartmentEmpty == null) {
        break missingId;
      }

      id = R.id.stub_additional_orders_department_error;
      ViewStub stubAdditionalOrdersDepartmentError = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubAdditionalOrdersDepartmentError == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root cast needs the layout's top-level
      // view to be a ConstraintLayout.
      return new FragmentAdditionalOrderDepartmentBinding((ConstraintLayout) rootView,
          additionalOrderDepartmentHeader, additionalOrderDepartmentHeaderLayout,
          listAdditionalOrdersDepartmentPreview, shimmerAdditionalOrderDepartmentPreview,
          stubAdditionalOrdersDepartmentEmpty, stubAdditionalOrdersDepartmentError);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This local
    // shares the label's name, which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
