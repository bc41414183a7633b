/*
 * View binding for the payment method screen. It holds the ConstraintLayout root plus three child
 * views: a shimmer loading layout, a Compose header and a WebView. The inflate overloads create
 * the layout and then delegate to bind, which looks up each required child by id. If any child is
 * absent, bind fails with the resource name of the missing view.
 */
package com.cysanex.fid.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.checkout.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loadingLayout;

  @NonNull
  public final ComposeView paymentMethodHeader;

  @NonNull
  public final WebView webviewPayline;

  /**
   * Private, so every instance comes from bind and has all three views non-null.
   */
  private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout loadingLayout, @NonNull ComposeView paymentMethodHeader,
      @NonNull WebView webviewPayline) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.paymentMethodHeader = paymentMethodHeader;
    this.webviewPayline = webviewPayline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout root
    // rather than the parent. It is then added by hand, and bind receives the root.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a break out of the labelled block lets the error
    // name exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.loading_layout;
      ShimmerFrameLayout loadingLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.payment_method_header;
      ComposeView paymentMethodHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.webview_payline;
      WebView webviewPayline = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewPayline == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, loadingLayout,
          paymentMethodHeader, webviewPayline);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
