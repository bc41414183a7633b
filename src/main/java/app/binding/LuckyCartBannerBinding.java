/*
 * Binds a layout that is a single ImageView. inflate and inflateAndAttach inflate it and pass the
 * root to bind, which casts it once and stores it as both rootView and banner, so both fields
 * point to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import product.R;

public final class LuckyCartBannerBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView banner;

    public LuckyCartBannerBinding(@NonNull ImageView rootView,
                                   @NonNull ImageView banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckyCartBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LuckyCartBannerBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets LayoutInflater pick matching layout
        // params; addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_lucky_cart_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LuckyCartBannerBinding bind(@NonNull View rootView) {
        // Explicit check, because @NonNull does not prevent a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an ImageView.
        ImageView imageView = (ImageView) rootView;

        return new LuckyCartBannerBinding(imageView, imageView);
    }
}
