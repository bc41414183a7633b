/*
 * Wraps the fragment_additional_order_checkout_payment layout: a FrameLayout root holding one
 * WebView. inflate creates the views without attaching them to the parent and passes the root to
 * bind. bind only returns a binding after it finds the WebView, so the field is never null.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalOrderCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the lookup happens here; settings, clients and the loaded page are set up elsewhere.
   */
  @NonNull
  public final WebView webviewPayline;

  private FragmentAdditionalOrderCheckoutPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webviewPayline) {
    this.rootView = rootView;
    this.webviewPayline = webviewPayline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalOrderCheckoutPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalOrderCheckoutPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the FrameLayout itself; if
    // requested, attaching happens on the next lines, where parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_additional_order_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalOrderCheckoutPaymentBinding bind(@NonNull View rootView) {
    // A missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.webview_payline;
      WebView webviewPayline = ViewBindings.findChildViewById(rootView, id);
      if (webviewPayline == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentAdditionalOrderCheckoutPaymentBinding((FrameLayout) rootView,
          webviewPayline);
    }
    // id is the WebView's id, the only one tried, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
