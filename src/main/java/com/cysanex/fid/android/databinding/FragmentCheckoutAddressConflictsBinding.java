/*
 * Binds the fragment_checkout_address_conflicts layout, whose LinearLayout root holds a submit
 * Button, a ProgressBar, a title TextView and two AddressConflictsSelection views. Both inflate
 * overloads finish in bind, which resolves the five children in a fixed order and builds the
 * binding only when all of them are present. The fields are final and assigned once in the private
 * constructor, so a binding always refers to the views that bind found.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.presentation.components.selection.AddressConflictsSelection;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCheckoutAddressConflictsBinding implements ViewBinding {
    @NonNull
    public final Button buttonCheckoutAddressSelectionSubmit;
    @NonNull
    public final ProgressBar progressBarCheckoutAddressSelection;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textCheckoutAddressSelectionTitle;
    @NonNull
    public final AddressConflictsSelection viewCheckoutFirstAddress;
    @NonNull
    public final AddressConflictsSelection viewCheckoutSecondAddress;

    private FragmentCheckoutAddressConflictsBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull AddressConflictsSelection addressConflictsSelection, @NonNull AddressConflictsSelection addressConflictsSelection2) {
        this.rootView = linearLayout;
        this.buttonCheckoutAddressSelectionSubmit = button;
        this.progressBarCheckoutAddressSelection = progressBar;
        this.textCheckoutAddressSelectionTitle = textView;
        this.viewCheckoutFirstAddress = addressConflictsSelection;
        this.viewCheckoutSecondAddress = addressConflictsSelection2;
    }

    @NonNull
    public static FragmentCheckoutAddressConflictsBinding bind(@NonNull View view) {
        // i is set to each id just before that id is searched, so when a lookup returns null and
        // the nested ifs fall through, i still holds the missing id. For example, if the button
        // and the progress bar are found but the title is absent, i equals
        // R.id.text_checkout_address_selection_title and the exception names it.
        int i = R.id.button_checkout_address_selection_submit;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_checkout_address_selection_submit);
        if (button != null) {
            i = R.id.progressBar_checkout_address_selection;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar_checkout_address_selection);
            if (progressBar != null) {
                i = R.id.text_checkout_address_selection_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_checkout_address_selection_title);
                if (textView != null) {
                    i = R.id.view_checkout_first_address;
                    // The same AddressConflictsSelection type backs two separate ids. The first is
                    // checked before the second, so if both are missing, the message names only
                    // the first.
                    AddressConflictsSelection addressConflictsSelection = (AddressConflictsSelection) ViewBindings.findChildViewById(view, R.id.view_checkout_first_address);
                    if (addressConflictsSelection != null) {
                        i = R.id.view_checkout_second_address;
                        AddressConflictsSelection addressConflictsSelection2 = (AddressConflictsSelection) ViewBindings.findChildViewById(view, R.id.view_checkout_second_address);
                        if (addressConflictsSelection2 != null) {
                            // The cast requires the root to be a LinearLayout.
                            return new FragmentCheckoutAddressConflictsBinding((LinearLayout) view, button, progressBar, textView, addressConflictsSelection, addressConflictsSelection2);
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCheckoutAddressConflictsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The layout is inflated with no parent, so its root gets no layout params from a
        // container and is attached to nothing.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCheckoutAddressConflictsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than viewGroup;
        // bind relies on receiving that root.
        View inflate = layoutInflater.inflate(R.layout.fragment_checkout_address_conflicts, viewGroup, false);
        // Attaching calls addView on viewGroup, so viewGroup must be non-null when attachToParent
        // is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
