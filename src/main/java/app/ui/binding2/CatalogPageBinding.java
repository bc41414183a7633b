/*
 * Binds holder_catalog_page, whose only view is a TouchImageView root. The binding therefore has
 * no child lookups and no missing-id path: inflate creates the view and bind wraps it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ortiz.touchview.TouchImageView;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;
import androidx.viewbinding.ViewBinding;

public final class CatalogPageBinding implements ViewBinding {
    @NonNull
    public final TouchImageView root;

    @NonNull public final TouchImageView pageImage;

    public CatalogPageBinding(@NonNull TouchImageView root, @NonNull TouchImageView pageImage) {
        this.root = root;
        this.pageImage = pageImage;
    }

    @Override
    @NonNull
    public TouchImageView getRoot() {
        return root;
    }

    @NonNull
    public static CatalogPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_catalog_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogPageBinding bind(@NonNull View rootView) {
        // An explicit null check is needed because no id lookup runs here that would otherwise
        // fail; a non-null view that is not a TouchImageView throws ClassCastException at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root view is itself the page image.
        TouchImageView pageImage = (TouchImageView) rootView;

        // The same instance is passed twice, so root and pageImage are always one view.
        return new CatalogPageBinding(pageImage, pageImage);
    }
}
