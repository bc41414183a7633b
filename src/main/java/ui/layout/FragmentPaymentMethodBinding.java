/*
 * View binding for the payment method fragment layout. It holds the loading shimmer, Compose
 * header, header container and WebView in final fields. inflate builds the layout detached,
 * optionally adds it to the parent, then delegates to bind. bind looks up each child by id in a
 * fixed order and fails on the first one it cannot find.
 */
package ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

import ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final ComposeView paymentMethodHeader;

  @NonNull
  public final LinearLayout paymentMethodHeaderLayout;

  @NonNull
  public final WebView webviewPayline;

  public FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull ComposeView paymentMethodHeader,
      @NonNull LinearLayout paymentMethodHeaderLayout, @NonNull WebView webviewPayline) {
    this.rootView = rootView;
    this.shimmerLoading = shimmerLoading;
    this.paymentMethodHeader = paymentMethodHeader;
    this.paymentMethodHeaderLayout = paymentMethodHeaderLayout;
    this.webviewPayline = webviewPayline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the new root rather than the parent, while the parent
    // still supplies layout params, so bind gets the correct view.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    // If this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still set to the missing view's id. The
    // code after the block reports that id, and the lookup order decides which id is named when
    // several are absent.
    missingId: {
      id = R.id.loading_layout;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.payment_method_header;
      ComposeView paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.payment_method_header_layout;
      LinearLayout paymentMethodHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeaderLayout == null) {
        break missingId;
      }

      id = R.id.webview_payline;
      WebView webviewPayline = ViewBindings.findChildViewById(rootView, id);
      if (webviewPayline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another view type fails with ClassCastException even
      // when all four children were found.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, shimmerLoading,
          paymentMethodHeader, paymentMethodHeaderLayout, webviewPayline);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // WebView is reported by a name ending in webview_payline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
