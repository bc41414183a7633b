/*
 * Binds the fragment_checkout_payment_error layout, exposing a retry Button, a constraint Group,
 * two ImageViews, five TextViews and a nested toolbar binding under a LinearLayout root. bind
 * resolves ten child ids in a fixed order, with each lookup nested inside the success of the one
 * before, and constructs the binding only after the last lookup succeeds. The toolbar is not
 * stored as a raw view: its view is found by id and passed to
 * ToolbarCheckoutConfirmationBinding.bind, so callers reach its parts through that nested object.
 * Both inflate overloads create the view tree and then hand its root to bind.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCheckoutPaymentErrorBinding implements ViewBinding {
    @NonNull
    public final Button buttonCheckoutPaymentErrorRetry;
    @NonNull
    public final Group groupCheckoutPaymentContactBank;
    @NonNull
    public final ImageView imageCheckoutPaymentError;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textCheckoutPaymentContactBank;
    /**
     * This field is typed as ImageView, not TextView, so only ImageView methods are available on
     * it.
     */
    @NonNull
    public final ImageView textCheckoutPaymentContactBankPhoneNumber;
    @NonNull
    public final TextView textCheckoutPaymentContactBankTime;
    @NonNull
    public final TextView textCheckoutPaymentCustomerService;
    @NonNull
    public final TextView textCheckoutPaymentErrorSubtitle;
    @NonNull
    public final TextView textCheckoutPaymentErrorTitle;
    /**
     * Holds a nested binding built from the toolbar view rather than the view itself.
     */
    @NonNull
    public final ToolbarCheckoutConfirmationBinding toolbarCheckoutPaymentError;

    private FragmentCheckoutPaymentErrorBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCheckoutPaymentErrorRetry, @NonNull Group groupCheckoutPaymentContactBank, @NonNull ImageView imageCheckoutPaymentError, @NonNull TextView textCheckoutPaymentContactBank, @NonNull ImageView textCheckoutPaymentContactBankPhoneNumber, @NonNull TextView textCheckoutPaymentContactBankTime, @NonNull TextView textCheckoutPaymentCustomerService, @NonNull TextView textCheckoutPaymentErrorSubtitle, @NonNull TextView textCheckoutPaymentErrorTitle, @NonNull ToolbarCheckoutConfirmationBinding toolbarCheckoutPaymentError) {
        this.rootView = rootView;
        this.buttonCheckoutPaymentErrorRetry = buttonCheckoutPaymentErrorRetry;
        this.groupCheckoutPaymentContactBank = groupCheckoutPaymentContactBank;
        this.imageCheckoutPaymentError = imageCheckoutPaymentError;
        this.textCheckoutPaymentContactBank = textCheckoutPaymentContactBank;
        this.textCheckoutPaymentContactBankPhoneNumber = textCheckoutPaymentContactBankPhoneNumber;
        this.textCheckoutPaymentContactBankTime = textCheckoutPaymentContactBankTime;
        this.textCheckoutPaymentCustomerService = textCheckoutPaymentCustomerService;
        this.textCheckoutPaymentErrorSubtitle = textCheckoutPaymentErrorSubtitle;
        this.textCheckoutPaymentErrorTitle = textCheckoutPaymentErrorTitle;
        this.toolbarCheckoutPaymentError = toolbarCheckoutPaymentError;
    }

    @NonNull
    public static FragmentCheckoutPaymentErrorBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up, so the exception always names the first id
        // that was not found. For example, if the first nine lookups succeed but the toolbar view
        // is absent, i ends as R.id.toolbar_checkout_payment_error and the message names that id.
        int i = R.id.button_checkout_payment_error_retry;
        Button buttonCheckoutPaymentErrorRetry = (Button) ViewBindings.findChildViewById(view, R.id.button_checkout_payment_error_retry);
        if (buttonCheckoutPaymentErrorRetry != null) {
            i = R.id.group_checkout_payment_contact_bank;
            Group groupCheckoutPaymentContactBank = (Group) ViewBindings.findChildViewById(view, R.id.group_checkout_payment_contact_bank);
            if (groupCheckoutPaymentContactBank != null) {
                i = R.id.image_checkout_payment_error;
                ImageView imageCheckoutPaymentError = (ImageView) ViewBindings.findChildViewById(view, R.id.image_checkout_payment_error);
                if (imageCheckoutPaymentError != null) {
                    i = R.id.text_checkout_payment_contact_bank;
                    TextView textCheckoutPaymentContactBank = (TextView) ViewBindings.findChildViewById(view, R.id.text_checkout_payment_contact_bank);
                    if (textCheckoutPaymentContactBank != null) {
                        i = R.id.text_checkout_payment_contact_bank_phone_number;
                        // The id is found under a text_ name but cast to ImageView. If the layout
                        // declares another type here, the cast throws ClassCastException rather
                        // than the missing-view exception.
                        ImageView textCheckoutPaymentContactBankPhoneNumber = (ImageView) ViewBindings.findChildViewById(view, R.id.text_checkout_payment_contact_bank_phone_number);
                        if (textCheckoutPaymentContactBankPhoneNumber != null) {
                            i = R.id.text_checkout_payment_contact_bank_time;
                            TextView textCheckoutPaymentContactBankTime = (TextView) ViewBindings.findChildViewById(view, R.id.text_checkout_payment_contact_bank_time);
                            if (textCheckoutPaymentContactBankTime != null) {
                                i = R.id.text_checkout_payment_customer_service;
                                TextView textCheckoutPaymentCustomerService = (TextView) ViewBindings.findChildViewById(view, R.id.text_checkout_payment_customer_service);
                                if (textCheckoutPaymentCustomerService != null) {
                                    i = R.id.text_checkout_payment_error_subtitle;
                                    TextView textCheckoutPaymentErrorSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.text_checkout_payment_error_subtitle);
                                    if (textCheckoutPaymentErrorSubtitle != null) {
                                        i = R.id.text_checkout_payment_error_title;
                                        TextView textCheckoutPaymentErrorTitle = (TextView) ViewBindings.findChildViewById(view, R.id.text_checkout_payment_error_title);
                                        if (textCheckoutPaymentErrorTitle != null) {
                                            i = R.id.toolbar_checkout_payment_error;
                                            // Fetched as a plain View because only the nested
                                            // binding's bind needs its concrete type.
                                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_checkout_payment_error);
                                            if (toolbarView != null) {
                                                // The nested bind runs as an argument, before this
                                                // constructor. Any exception it throws propagates
                                                // out of this bind and no binding is returned.
                                                return new FragmentCheckoutPaymentErrorBinding((LinearLayout) view, buttonCheckoutPaymentErrorRetry, groupCheckoutPaymentContactBank, imageCheckoutPaymentError, textCheckoutPaymentContactBank, textCheckoutPaymentContactBankPhoneNumber, textCheckoutPaymentContactBankTime, textCheckoutPaymentCustomerService, textCheckoutPaymentErrorSubtitle, textCheckoutPaymentErrorTitle, ToolbarCheckoutConfirmationBinding.bind(toolbarView));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever level of the nesting saw a null lookup; the message names the id
        // held in i at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCheckoutPaymentErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCheckoutPaymentErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind must cast to
        // LinearLayout; viewGroup only supplies layout params here.
        View inflate = layoutInflater.inflate(R.layout.fragment_checkout_payment_error, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, because addView is called on it.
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
