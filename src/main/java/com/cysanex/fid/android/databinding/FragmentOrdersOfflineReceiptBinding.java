/*
 * Binds the offline receipt layout: a LinearLayout root with a Compose top bar and a PDFReader
 * preview. Both inflate methods delegate to bind, which finds the top bar first and then the
 * preview. If both are missing, only the top bar's id is reported, because the lookup stops at the
 * first absent view.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.widget.PDFReader;

import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrdersOfflineReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView ordersOfflineReceiptTopbar;

  @NonNull
  public final PDFReader receiptPreview;

  private FragmentOrdersOfflineReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView ordersOfflineReceiptTopbar, @NonNull PDFReader receiptPreview) {
    this.rootView = rootView;
    this.ordersOfflineReceiptTopbar = ordersOfflineReceiptTopbar;
    this.receiptPreview = receiptPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersOfflineReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersOfflineReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent; parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_orders_offline_receipt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersOfflineReceiptBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id and the error below reports it.
    int id;
    missingId: {
      ComposeView ordersOfflineReceiptTopbar = ViewBindings.findChildViewById(rootView, R.id.orders_offline_receipt_topbar);
      if (ordersOfflineReceiptTopbar == null) {
        id = R.id.orders_offline_receipt_topbar;
        break missingId;
      }

      // findChildViewById returns a generic type, so a view of another class under receipt_preview
      // would throw a ClassCastException at this assignment instead of returning null.
      PDFReader receiptPreview = ViewBindings.findChildViewById(rootView, R.id.receipt_preview);
      if (receiptPreview == null) {
        id = R.id.receipt_preview;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentOrdersOfflineReceiptBinding((LinearLayout) rootView,
          ordersOfflineReceiptTopbar, receiptPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
