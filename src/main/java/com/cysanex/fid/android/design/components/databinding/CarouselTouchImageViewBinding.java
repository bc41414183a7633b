/*
 * Binds a layout whose root view is itself a TouchImageView. inflate creates the view and can
 * attach it to a parent, then bind casts the root. Both getRoot and image return that same object.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.design.components.R;
import com.ortiz.touchview.TouchImageView;

public final class CarouselTouchImageViewBinding implements ViewBinding {
    @NonNull
    private final TouchImageView rootView;

    @NonNull
    public final TouchImageView image;

    private CarouselTouchImageViewBinding(@NonNull TouchImageView rootView,
                                          @NonNull TouchImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public TouchImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselTouchImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselTouchImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here gives the view the parent's layout params without adding it to the
        // parent. That way the inflated view, not the parent, is the root that gets bound.
        View root = inflater.inflate(R.layout.carousel_touch_image_view, parent, false);
        if (attachToParent) {
            // The one-argument overload passes a null parent. Calling this with attachToParent
            // true and a null parent throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselTouchImageViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens, because the root is the image. A root that is not a
        // TouchImageView fails here with a ClassCastException.
        TouchImageView image = (TouchImageView) rootView;

        return new CarouselTouchImageViewBinding((TouchImageView) rootView, image);
    }
}
