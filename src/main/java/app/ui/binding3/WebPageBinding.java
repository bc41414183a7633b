/*
 * Wraps a layout whose root is itself a WebView and exposes it as both rootView and
 * primaryWebView. inflate inflates without attaching, attaches to the parent if asked, and passes
 * the root to bind, which checks it for null and casts it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  @NonNull
  public final WebView primaryWebView;

  public WebPageBinding(@NonNull WebView rootView, @NonNull WebView primaryWebView) {
    this.rootView = rootView;
    this.primaryWebView = primaryWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. The root is cast once here and again for the constructor, so
    // both fields hold the same WebView, and a root that is not a WebView throws
    // ClassCastException.
    WebView primaryWebView = (WebView) rootView;

    return new WebPageBinding((WebView) rootView, primaryWebView);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
