/*
 * Binds the views of the include_post_order_substitution_selection layout: a logo image, a text
 * view, a RadioGroup and two RadioButtonComponent options, all under a LinearLayoutCompat root.
 * Either inflate overload creates the layout and passes its root to bind. bind checks each view by
 * id and returns an instance only if all five exist, otherwise throwing with the name of the first
 * missing one. Unlike the ConstraintLayout-rooted bindings, getRoot here returns a
 * LinearLayoutCompat.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.RadioButtonComponent;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludePostOrderSubstitutionSelectionBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, typed as LinearLayoutCompat, so the root cannot be
     * replaced after construction.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView postOrderSubstitutionLogo;

    /**
     * The two option buttons and their RadioGroup are held as separate fields, so callers can read
     * or set either option directly or work through the group.
     */
    @NonNull
    public final RadioButtonComponent postOrderSubstitutionRadiobuttonNo;

    @NonNull
    public final RadioButtonComponent postOrderSubstitutionRadiobuttonYes;

    @NonNull
    public final RadioGroup postOrderSubstitutionRadiogroup;

    @NonNull
    public final TextView postOrderSubstitutionText;

    /**
     * Private, so instances come only from bind, which has confirmed all five views exist.
     */
    private IncludePostOrderSubstitutionSelectionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView postOrderSubstitutionLogo,
            @NonNull RadioButtonComponent postOrderSubstitutionRadiobuttonNo,
            @NonNull RadioButtonComponent postOrderSubstitutionRadiobuttonYes,
            @NonNull RadioGroup postOrderSubstitutionRadiogroup,
            @NonNull TextView postOrderSubstitutionText) {
        this.rootView = rootView;
        this.postOrderSubstitutionLogo = postOrderSubstitutionLogo;
        this.postOrderSubstitutionRadiobuttonNo = postOrderSubstitutionRadiobuttonNo;
        this.postOrderSubstitutionRadiobuttonYes = postOrderSubstitutionRadiobuttonYes;
        this.postOrderSubstitutionRadiogroup = postOrderSubstitutionRadiogroup;
        this.postOrderSubstitutionText = postOrderSubstitutionText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePostOrderSubstitutionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout params are not derived
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePostOrderSubstitutionSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so layout params for the root come from parent,
        // and attaching is left to addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_post_order_substitution_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePostOrderSubstitutionSelectionBinding bind(@NonNull View rootView) {
        int id;
        // The order of these checks decides which id is reported when several views are absent;
        // each check writes its id into id before searching.
        missingId: {
            id = R.id.post_order_substitution_logo;
            ImageView postOrderSubstitutionLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (postOrderSubstitutionLogo == null) {
                break missingId;
            }

            id = R.id.post_order_substitution_radiobutton_no;
            RadioButtonComponent postOrderSubstitutionRadiobuttonNo = (RadioButtonComponent) ViewBindings.findChildViewById(rootView, id);
            if (postOrderSubstitutionRadiobuttonNo == null) {
                break missingId;
            }

            id = R.id.post_order_substitution_radiobutton_yes;
            RadioButtonComponent postOrderSubstitutionRadiobuttonYes = (RadioButtonComponent) ViewBindings.findChildViewById(rootView, id);
            if (postOrderSubstitutionRadiobuttonYes == null) {
                break missingId;
            }

            // The group is checked after both buttons, so a missing group is reported only when
            // both buttons were found.
            id = R.id.post_order_substitution_radiogroup;
            RadioGroup postOrderSubstitutionRadiogroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (postOrderSubstitutionRadiogroup == null) {
                break missingId;
            }

            id = R.id.post_order_substitution_text;
            TextView postOrderSubstitutionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postOrderSubstitutionText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayoutCompat.
            return new IncludePostOrderSubstitutionSelectionBinding((LinearLayoutCompat) rootView,
                    postOrderSubstitutionLogo, postOrderSubstitutionRadiobuttonNo,
                    postOrderSubstitutionRadiobuttonYes, postOrderSubstitutionRadiogroup,
                    postOrderSubstitutionText);
        }
        // For example, if the logo exists but post_order_substitution_radiobutton_no does not, the
        // block exits at the second check and that id's resource name is reported; the remaining
        // three views are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
