/*
 * Binds the views of the include_layout_empty_recommended_product layout: a MaterialButton, an
 * icon image and message and title text views inside a ConstraintLayout root. Either inflate
 * overload creates the layout and passes its root to bind. bind finds each child by id, in a fixed
 * order, and constructs the binding only when all four exist, otherwise throwing with the name of
 * the first absent id. Callers then read the views through the final fields and the root through
 * getRoot.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeLayoutEmptyRecommendedProductBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonEmptyView;

    @NonNull
    public final AppCompatImageView imageViewEmptyIcon;

    @NonNull
    public final AppCompatTextView textViewEmptyMessage;

    @NonNull
    public final AppCompatTextView textViewEmptyTitle;

    /**
     * Private, so every instance is built by bind after all four views were found.
     */
    private IncludeLayoutEmptyRecommendedProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonEmptyView,
            @NonNull AppCompatImageView imageViewEmptyIcon,
            @NonNull AppCompatTextView textViewEmptyMessage,
            @NonNull AppCompatTextView textViewEmptyTitle) {
        this.rootView = rootView;
        this.buttonEmptyView = buttonEmptyView;
        this.imageViewEmptyIcon = imageViewEmptyIcon;
        this.textViewEmptyMessage = textViewEmptyMessage;
        this.textViewEmptyTitle = textViewEmptyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLayoutEmptyRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutEmptyRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given but attach false, the inflater builds layout params for the root
        // from parent without adding it; addView below does the attaching and fails if parent is
        // null.
        View root = inflater.inflate(R.layout.include_layout_empty_recommended_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutEmptyRecommendedProductBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the id just tried, so the
        // code after it can name that view.
        missingId: {
            id = R.id.button_empty_view;
            MaterialButton buttonEmptyView = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonEmptyView == null) {
                break missingId;
            }

            id = R.id.image_view_empty_icon;
            AppCompatImageView imageViewEmptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewEmptyIcon == null) {
                break missingId;
            }

            id = R.id.text_view_empty_message;
            AppCompatTextView textViewEmptyMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyMessage == null) {
                break missingId;
            }

            id = R.id.text_view_empty_title;
            AppCompatTextView textViewEmptyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new IncludeLayoutEmptyRecommendedProductBinding((ConstraintLayout) rootView,
                    buttonEmptyView, imageViewEmptyIcon, textViewEmptyMessage, textViewEmptyTitle);
        }
        // For example, if the button and icon are found but text_view_empty_message is not, id
        // holds that id here and its resource name goes into the message; the title is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
