/*
 * Binds catalog_section_cell, whose ConstraintLayout root holds three required children found by
 * ID in bind. inflate produces the root unattached, optionally adds it to the parent, and hands it
 * to bind; a missing child ends bind with a NullPointerException naming its ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import catalog.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a catalog section cell: arrow, image and text.
 */
public final class SectionCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView catalogImage;

    @NonNull
    public final TextView catalogText;

    /**
     * Refers to the same object as rootView, since bind assigns the cast root to both; changes
     * through either field affect the one layout.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    public SectionCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
                               @NonNull ImageView catalogImage, @NonNull TextView catalogText,
                               @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.catalogImage = catalogImage;
        this.catalogText = catalogText;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the cell root; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.catalog_section_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionCellBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cata_list_arrow;
            // findChildViewById searches below rootView and returns null if nothing has the ID,
            // which breaks to the error path.
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.cata_list_image;
            ImageView catalogImage = ViewBindings.findChildViewById(rootView, id);
            if (catalogImage == null) {
                break missingId;
            }

            id = R.id.cata_list_text;
            TextView catalogText = ViewBindings.findChildViewById(rootView, id);
            if (catalogText == null) {
                break missingId;
            }

            // No lookup is needed for the container: it is the root itself, cast to
            // ConstraintLayout, which throws ClassCastException for any other root type.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new SectionCellBinding((ConstraintLayout) rootView, arrowImage, catalogImage,
                    catalogText, containerLayout);
        }
        // id still holds the failing lookup, e.g. id/cata_list_text when the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
