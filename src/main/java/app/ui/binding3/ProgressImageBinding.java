/*
 * Binds a layout with a root ConstraintLayout, an image, a progress bar and two text views. The
 * inflate overloads build the tree and delegate to bind, which resolves the four children by id in
 * a fixed order and throws at the first one missing. A binding is constructed only once every
 * lookup has succeeded, so none of its fields is ever null.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Plain assignment with no validation; bind guarantees the views exist and that the root is a
     * ConstraintLayout.
     */
    public ProgressImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootView;
        this.image = image;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view at the layout root rather than parent;
        // attachToParent true needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.progress_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind resources to views defined in XML
        return bind(view);
    }

    @NonNull
    public static ProgressImageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with the id of the missing view
        missingId: {
            // First of four lookups; a null result at any step breaks out with id still naming
            // that view.
            id = R.id.progress_image_image;
            ImageView image = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (image == null) {
                break missingId;
            }

            id = R.id.progress_image_progress_bar;
            ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, id));
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_image_title_text;
            TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (titleText == null) {
                break missingId;
            }

            id = R.id.progress_image_subtitle_text;
            TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only with all four children found; a root of another type makes the cast
            // throw ClassCastException.
            return new ProgressImageBinding((ConstraintLayout) rootView, image, progressBar, titleText,
                    subtitleText);
        }
        // Example: if the image and progress bar are found but the title text is not, id is
        // R.id.progress_image_title_text and the subtitle lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
