/*
 * Binds the catalog_webview layout, exposing its ConstraintLayout root, a WebView and a
 * ProgressBar. Callers inflate it or bind an existing view. bind fetches the web view first and
 * then the progress bar, and throws a NullPointerException naming the first one that is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import res.R;

public final class CatalogWebviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar webViewProgress;

    public CatalogWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView, @NonNull ProgressBar webViewProgress) {
        this.rootView = rootView;
        this.webView = webView;
        this.webViewProgress = webViewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CatalogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is required when attachToParent is true; the child is added only after inflation
        // so that bind sees the inflated root.
        View root = inflater.inflate(R.layout.catalog_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and reaches the shared throw, with
        // id still holding the ID that failed.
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
            // The cast assumes the layout's root is a ConstraintLayout.
            return new CatalogWebviewBinding((ConstraintLayout) rootView, webView, webViewProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
