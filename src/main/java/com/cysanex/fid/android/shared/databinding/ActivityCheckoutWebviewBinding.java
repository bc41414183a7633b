/*
 * View binding for the activity_checkout_webview layout. Both inflate methods inflate the layout
 * and then call bind, which looks up four required children by id under the root and wraps them
 * with the root cast to ConstraintLayout. Callers can also call bind directly on a view already
 * inflated from this layout. The result gives typed access to the web view, its progress bar, a
 * Compose header and that header's LinearLayout container.
 */
package com.cysanex.fid.android.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.shared.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCheckoutWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgress;

  @NonNull
  public final ComposeView webviewHeader;

  @NonNull
  public final LinearLayout webviewHeaderLayout;

  private ActivityCheckoutWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView, @NonNull ProgressBar webViewProgress,
      @NonNull ComposeView webviewHeader, @NonNull LinearLayout webviewHeaderLayout) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
    this.webviewHeader = webviewHeader;
    this.webviewHeaderLayout = webviewHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and does not attach it, so layout params from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_checkout_webview, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutWebviewBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, its id is reported.
    int id;
    // A break leaves this block with id still set to the child just looked up. For example, if
    // webView is found but webViewProgress is not, id is R.id.webViewProgress and the error names
    // that child.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgress;
      ProgressBar webViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgress == null) {
        break missingId;
      }

      id = R.id.webview_header;
      ComposeView webviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (webviewHeader == null) {
        break missingId;
      }

      id = R.id.webview_header_layout;
      LinearLayout webviewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewHeaderLayout == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCheckoutWebviewBinding((ConstraintLayout) rootView, webView,
          webViewProgress, webviewHeader, webviewHeaderLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
