/*
 * Binds a layout whose root is itself a zoomable TouchImageView, so there are no children to find.
 * inflate creates the view and bind just casts it, giving a root field and an image field that are
 * the same object.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ortiz.touchview.TouchImageView;

public final class ZoomImageBinding implements ViewBinding {
    @NonNull
    public final TouchImageView rootView;

    @NonNull
    public final TouchImageView imageView;

    public ZoomImageBinding(@NonNull TouchImageView rootView, @NonNull TouchImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public TouchImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the image view itself comes back; attaching requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.zoom_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind resources to views defined in XML
        return bind(view);
    }

    @NonNull
    public static ZoomImageBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the image
        TouchImageView imageView = ((TouchImageView) rootView);

        // Same instance passed twice; a root that is not a TouchImageView fails at the cast with
        // ClassCastException.
        return new ZoomImageBinding(imageView, imageView);
    }
}
