/*
 * Binds the banner_layout layout: a LinearLayout root, a main TextView and a banner ImageView.
 * inflate creates the view and passes it to bind, which finds the two children by ID and throws a
 * NullPointerException naming the first one missing. The root also serves as the content layout
 * instead of being looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import res.R;

public final class BannerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final ImageView pictoBanner;

    public BannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView mainText, @NonNull ImageView pictoBanner) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.mainText = mainText;
        this.pictoBanner = pictoBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added after inflating, so bind receives the layout's own root, not the
        // parent.
        View root = inflater.inflate(R.layout.banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // contentLayout is not found by ID: the root view is cast and reused, so contentLayout
            // and rootView are the same object and no missing-ID error can come from it.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = R.id.mainText;
            TextView mainText = ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }
            id = R.id.pictoBanner;
            ImageView pictoBanner = ViewBindings.findChildViewById(rootView, id);
            if (pictoBanner == null) {
                break missingId;
            }
            // A root that is not a LinearLayout has already failed at the earlier cast with a
            // ClassCastException.
            return new BannerLayoutBinding((LinearLayout) rootView, contentLayout, mainText, pictoBanner);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
