/*
 * Binds the views of the include_add_promo_code layout: a button, an image, a title, a progress
 * bar, an edit text and separate error and success text views under a ConstraintLayout root. A
 * binding comes from either inflate overload or from bind on an existing view. bind looks up all
 * seven children by id and either returns a fully populated instance or throws. No field is ever
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeAddPromoCodeBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the root with its ConstraintLayout
     * type instead of plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addPromoCodeButton;

    @NonNull
    public final ImageView checkoutPromoCodeImage;

    @NonNull
    public final TextView codePromoTitle;

    @NonNull
    public final ProgressBar progressBarAddPromo;

    @NonNull
    public final EditText promoCodeEditText;

    @NonNull
    public final TextView promoCodeErrorText;

    @NonNull
    public final TextView promoCodeSuccessText;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found before
     * construction.
     */
    private IncludeAddPromoCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addPromoCodeButton, @NonNull ImageView checkoutPromoCodeImage,
            @NonNull TextView codePromoTitle, @NonNull ProgressBar progressBarAddPromo,
            @NonNull EditText promoCodeEditText, @NonNull TextView promoCodeErrorText,
            @NonNull TextView promoCodeSuccessText) {
        this.rootView = rootView;
        this.addPromoCodeButton = addPromoCodeButton;
        this.checkoutPromoCodeImage = checkoutPromoCodeImage;
        this.codePromoTitle = codePromoTitle;
        this.progressBarAddPromo = progressBarAddPromo;
        this.promoCodeEditText = promoCodeEditText;
        this.promoCodeErrorText = promoCodeErrorText;
        this.promoCodeSuccessText = promoCodeSuccessText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is neither given
        // parent-based layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed with attach false so the root's layout params come from parent;
        // attaching, when requested, is done by addView just below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_add_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAddPromoCodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and each records its id before searching so a break leaves
        // id pointing at the view that was not found.
        missingId: {
            id = R.id.add_promo_code_button;
            Button addPromoCodeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (addPromoCodeButton == null) {
                break missingId;
            }

            id = R.id.checkout_promo_code_image;
            ImageView checkoutPromoCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkoutPromoCodeImage == null) {
                break missingId;
            }

            id = R.id.code_promo_title;
            TextView codePromoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codePromoTitle == null) {
                break missingId;
            }

            id = R.id.progressBar_add_promo;
            // For example, if the button, image and title exist but progressBar_add_promo does
            // not, the block exits here and the message names that id; promo_code_edit_text and
            // the two text views are never looked up.
            ProgressBar progressBarAddPromo = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarAddPromo == null) {
                break missingId;
            }

            id = R.id.promo_code_edit_text;
            EditText promoCodeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (promoCodeEditText == null) {
                break missingId;
            }

            id = R.id.promo_code_error_text;
            TextView promoCodeErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promoCodeErrorText == null) {
                break missingId;
            }

            id = R.id.promo_code_success_text;
            TextView promoCodeSuccessText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promoCodeSuccessText == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded; the cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new IncludeAddPromoCodeBinding((ConstraintLayout) rootView, addPromoCodeButton,
                    checkoutPromoCodeImage, codePromoTitle, progressBarAddPromo, promoCodeEditText,
                    promoCodeErrorText, promoCodeSuccessText);
        }
        // Converts the recorded numeric id into its resource name so the exception names the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
