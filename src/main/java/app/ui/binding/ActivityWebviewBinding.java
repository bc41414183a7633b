/*
 * Holds typed references to the views of the activity_webview layout: a web view, a progress bar,
 * and a Compose header with its linear container, all under a ConstraintLayout root. Callers
 * either inflate the layout, which then binds it, or call bind on a view that is already inflated.
 * bind looks up each child by ID in a fixed order and fails on the first one that is absent, so it
 * returns only after all four are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import res.R;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar webViewProgress;

    @NonNull
    public final ComposeView webviewHeader;

    @NonNull
    public final LinearLayout webviewHeaderLayout;

    public ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView, @NonNull ProgressBar webViewProgress, @NonNull ComposeView webviewHeader, @NonNull LinearLayout webviewHeaderLayout) {
        this.rootView = rootView;
        this.webView = webView;
        this.webViewProgress = webViewProgress;
        this.webviewHeader = webviewHeader;
        this.webviewHeaderLayout = webviewHeaderLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the root is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards, so bind receives the
        // inflated root in both cases. parent must be non-null when attachToParent is true, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so after a break the shared throw
        // below reports the child that was missing; because of the ordering, the first missing ID
        // is the one named.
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
            // The cast assumes the layout root is a ConstraintLayout; any other root type causes a
            // ClassCastException.
            return new ActivityWebviewBinding((ConstraintLayout) rootView, webView, webViewProgress, webviewHeader, webviewHeaderLayout);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
