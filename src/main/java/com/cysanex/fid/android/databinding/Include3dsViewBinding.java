/*
 * Holds typed references to the views of the include_3ds_view layout: a ConstraintLayout root plus
 * an instructions container, two images and two text views. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up each required child by id and builds an instance
 * only when all five are found. The references are set once in the constructor and read through
 * the public final fields, while the root is reached through getRoot.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Include3dsViewBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot, which returns it with its
     * concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat container3dsInstructions;

    @NonNull
    public final AppCompatImageView image3dsArrow;

    @NonNull
    public final AppCompatImageView image3dsLogo;

    @NonNull
    public final AppCompatTextView text3dsTitle;

    @NonNull
    public final AppCompatTextView text3dsViewInstructions;

    /**
     * Private, so every instance comes from bind, which passes only views it has already found.
     */
    private Include3dsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat container3dsInstructions,
            @NonNull AppCompatImageView image3dsArrow, @NonNull AppCompatImageView image3dsLogo,
            @NonNull AppCompatTextView text3dsTitle,
            @NonNull AppCompatTextView text3dsViewInstructions) {
        this.rootView = rootView;
        this.container3dsInstructions = container3dsInstructions;
        this.image3dsArrow = image3dsArrow;
        this.image3dsLogo = image3dsLogo;
        this.text3dsTitle = text3dsTitle;
        this.text3dsViewInstructions = text3dsViewInstructions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Include3dsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Include3dsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent and leaves attaching to the next step; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.include_3ds_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Include3dsViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, and a null result breaks out of this
        // block. The code after the block then reports the first missing view in the order listed
        // here, and later views are not searched.
        missingId: {
            id = R.id.container_3ds_instructions;
            LinearLayoutCompat container3dsInstructions = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (container3dsInstructions == null) {
                break missingId;
            }

            id = R.id.image_3ds_arrow;
            AppCompatImageView image3dsArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image3dsArrow == null) {
                break missingId;
            }

            id = R.id.image_3ds_logo;
            AppCompatImageView image3dsLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image3dsLogo == null) {
                break missingId;
            }

            id = R.id.text_3ds_title;
            AppCompatTextView text3dsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text3dsTitle == null) {
                break missingId;
            }

            id = R.id.text_3ds_view_instructions;
            AppCompatTextView text3dsViewInstructions = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text3dsViewInstructions == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new Include3dsViewBinding((ConstraintLayout) rootView, container3dsInstructions,
                    image3dsArrow, image3dsLogo, text3dsTitle, text3dsViewInstructions);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, if the container and arrow are found but the logo is missing, id still holds
        // R.id.image_3ds_logo and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
