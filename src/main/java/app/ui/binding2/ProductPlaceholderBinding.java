/*
 * Binds the placeholder layout, which exposes only its LinearLayout root: inflate creates it
 * unattached, optionally adds it to the parent, and bind wraps it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import catalog.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the catalog product placeholder.
 */
public final class ProductPlaceholderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ProductPlaceholderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root itself; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.catalog_product_placeholder_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductPlaceholderBinding bind(@NonNull View rootView) {
        // No children are looked up, so besides the cast the only check is this explicit null
        // test, which throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ProductPlaceholderBinding((LinearLayout) rootView);
    }
}
