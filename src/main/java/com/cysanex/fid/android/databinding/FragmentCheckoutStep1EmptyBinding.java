/*
 * Binds the fragment_checkout_step_1_empty layout, a ConstraintLayout root holding a Button, an
 * ImageView and two TextViews. bind looks up the four children in order and returns a binding only
 * if every one exists; otherwise it throws a NullPointerException that names the first missing id.
 * The inflate overloads create the tree and then call bind on its root.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCheckoutStep1EmptyBinding implements ViewBinding {
    @NonNull
    public final Button buttonEmptyView;
    @NonNull
    public final ImageView imageViewEmptyIcon;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewEmptyMessage;
    @NonNull
    public final TextView textViewEmptyTitle;

    private FragmentCheckoutStep1EmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonEmptyView, @NonNull ImageView imageViewEmptyIcon, @NonNull TextView textViewEmptyMessage, @NonNull TextView textViewEmptyTitle) {
        this.rootView = rootView;
        this.buttonEmptyView = buttonEmptyView;
        this.imageViewEmptyIcon = imageViewEmptyIcon;
        this.textViewEmptyMessage = textViewEmptyMessage;
        this.textViewEmptyTitle = textViewEmptyTitle;
    }

    @NonNull
    public static FragmentCheckoutStep1EmptyBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress, so a failure reports exactly that id. For
        // example, if the button and icon are found but text_view_empty_message is absent, i
        // equals that id when the nesting falls through to the throw.
        int i = R.id.button_empty_view;
        Button buttonEmptyView = (Button) ViewBindings.findChildViewById(view, R.id.button_empty_view);
        if (buttonEmptyView != null) {
            i = R.id.image_view_empty_icon;
            ImageView imageViewEmptyIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_empty_icon);
            if (imageViewEmptyIcon != null) {
                i = R.id.text_view_empty_message;
                TextView textViewEmptyMessage = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_empty_message);
                if (textViewEmptyMessage != null) {
                    i = R.id.text_view_empty_title;
                    TextView textViewEmptyTitle = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_empty_title);
                    if (textViewEmptyTitle != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new FragmentCheckoutStep1EmptyBinding((ConstraintLayout) view, buttonEmptyView, imageViewEmptyIcon, textViewEmptyMessage, textViewEmptyTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCheckoutStep1EmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCheckoutStep1EmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root and not viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_checkout_step_1_empty, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
