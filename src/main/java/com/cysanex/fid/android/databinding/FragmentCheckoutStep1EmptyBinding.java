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

/**
 * Typed access to fragment_checkout_step_1_empty. The root must be a ConstraintLayout containing
 * the button, the icon and both texts.
 */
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

    private FragmentCheckoutStep1EmptyBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.buttonEmptyView = button;
        this.imageViewEmptyIcon = imageView;
        this.textViewEmptyMessage = textView;
        this.textViewEmptyTitle = textView2;
    }

    @NonNull
    public static FragmentCheckoutStep1EmptyBinding bind(@NonNull View view) {
        // i tracks the lookup in progress, so a failure names the first missing ID. For example,
        // if the icon is missing, the message names image_view_empty_icon, and the texts are never
        // looked up.
        int i = R.id.button_empty_view;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_empty_view);
        if (button != null) {
            i = R.id.image_view_empty_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_empty_icon);
            if (imageView != null) {
                i = R.id.text_view_empty_message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_empty_message);
                if (textView != null) {
                    i = R.id.text_view_empty_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_empty_title);
                    if (textView2 != null) {
                        // The cast assumes view is this layout's ConstraintLayout root. A
                        // different root type throws ClassCastException only after all four
                        // children were found.
                        return new FragmentCheckoutStep1EmptyBinding((ConstraintLayout) view, button, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCheckoutStep1EmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCheckoutStep1EmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so bind receives the layout root rather than the parent, which is
        // added to only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_checkout_step_1_empty, viewGroup, false);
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
