/*
 * Binds the fragment_checkout_step_1 layout: a LinearLayout root with a NestedScrollView, three
 * ComposeViews, a header LinearLayout, a CoordinatorLayout, a Group, a ProgressBar, two ViewStubs
 * and a nested recommended-products binding. bind checks eleven ids one after another and builds
 * the object only when all of them resolve. The inflate overloads create the tree and pass its
 * root to bind. The ViewStubs are held as stubs, so the layouts they will load are not part of
 * this binding until a caller inflates them.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCheckoutStep1Binding implements ViewBinding {
    @NonNull
    public final NestedScrollView basketContainer;
    @NonNull
    public final ComposeView basketOfferListComposeView;
    @NonNull
    public final ComposeView checkoutStep1Header;
    @NonNull
    public final LinearLayout checkoutStep1HeaderLayout;
    @NonNull
    public final CoordinatorLayout coordinatorFragmentBasket;
    @NonNull
    public final Group groupFragmentBasket;
    @NonNull
    public final ProgressBar progressFrequentPurchases;
    @NonNull
    public final ComposeView recapBasket;
    @NonNull
    private final LinearLayout rootView;
    /**
     * When ViewStub.inflate runs, the stub removes itself from its parent. After that, this field
     * refers to a view that is no longer in the tree, and the inflated content must be reached
     * through the view that inflate returned.
     */
    @NonNull
    public final ViewStub stubFragmentBasketEmpty;
    @NonNull
    public final ViewStub stubFragmentBasketError;
    /**
     * A nested binding created from the view_recommended_products view, not the view itself.
     */
    @NonNull
    public final ViewRecommendedProductsBinding viewRecommendedProducts;

    private FragmentCheckoutStep1Binding(@NonNull LinearLayout rootView, @NonNull NestedScrollView basketContainer, @NonNull ComposeView basketOfferListComposeView, @NonNull ComposeView checkoutStep1Header, @NonNull LinearLayout checkoutStep1HeaderLayout, @NonNull CoordinatorLayout coordinatorFragmentBasket, @NonNull Group groupFragmentBasket, @NonNull ProgressBar progressFrequentPurchases, @NonNull ComposeView recapBasket, @NonNull ViewStub stubFragmentBasketEmpty, @NonNull ViewStub stubFragmentBasketError, @NonNull ViewRecommendedProductsBinding viewRecommendedProducts) {
        this.rootView = rootView;
        this.basketContainer = basketContainer;
        this.basketOfferListComposeView = basketOfferListComposeView;
        this.checkoutStep1Header = checkoutStep1Header;
        this.checkoutStep1HeaderLayout = checkoutStep1HeaderLayout;
        this.coordinatorFragmentBasket = coordinatorFragmentBasket;
        this.groupFragmentBasket = groupFragmentBasket;
        this.progressFrequentPurchases = progressFrequentPurchases;
        this.recapBasket = recapBasket;
        this.stubFragmentBasketEmpty = stubFragmentBasketEmpty;
        this.stubFragmentBasketError = stubFragmentBasketError;
        this.viewRecommendedProducts = viewRecommendedProducts;
    }

    @NonNull
    public static FragmentCheckoutStep1Binding bind(@NonNull View view) {
        // i is reassigned before every lookup, so on failure it holds the first id that was not
        // found. For example, if the first eight lookups succeed and stub_fragment_basket_empty is
        // missing, i holds that id and the exception names it.
        int i = R.id.basket_container;
        NestedScrollView basketContainer = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.basket_container);
        if (basketContainer != null) {
            i = R.id.basket_offer_list_compose_view;
            ComposeView basketOfferListComposeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.basket_offer_list_compose_view);
            if (basketOfferListComposeView != null) {
                i = R.id.checkout_step_1_header;
                ComposeView checkoutStep1Header = (ComposeView) ViewBindings.findChildViewById(view, R.id.checkout_step_1_header);
                if (checkoutStep1Header != null) {
                    i = R.id.checkout_step_1_header_layout;
                    LinearLayout checkoutStep1HeaderLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.checkout_step_1_header_layout);
                    if (checkoutStep1HeaderLayout != null) {
                        i = R.id.coordinator_fragment_basket;
                        CoordinatorLayout coordinatorFragmentBasket = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator_fragment_basket);
                        if (coordinatorFragmentBasket != null) {
                            i = R.id.group_fragment_basket;
                            Group groupFragmentBasket = (Group) ViewBindings.findChildViewById(view, R.id.group_fragment_basket);
                            if (groupFragmentBasket != null) {
                                i = R.id.progress_frequent_purchases;
                                ProgressBar progressFrequentPurchases = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_frequent_purchases);
                                if (progressFrequentPurchases != null) {
                                    i = R.id.recap_basket;
                                    ComposeView recapBasket = (ComposeView) ViewBindings.findChildViewById(view, R.id.recap_basket);
                                    if (recapBasket != null) {
                                        i = R.id.stub_fragment_basket_empty;
                                        // The stub must still be in the tree when bind runs. A
                                        // stub that was already inflated has removed itself from
                                        // its parent, so this lookup would then return null and
                                        // bind would throw.
                                        ViewStub stubFragmentBasketEmpty = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_fragment_basket_empty);
                                        if (stubFragmentBasketEmpty != null) {
                                            i = R.id.stub_fragment_basket_error;
                                            ViewStub stubFragmentBasketError = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_fragment_basket_error);
                                            if (stubFragmentBasketError != null) {
                                                i = R.id.view_recommended_products;
                                                // Fetched as a plain View and handed to
                                                // ViewRecommendedProductsBinding.bind, which works
                                                // out its concrete type.
                                                View recommendedProductsView = ViewBindings.findChildViewById(view, R.id.view_recommended_products);
                                                if (recommendedProductsView != null) {
                                                    // The nested bind is evaluated before this
                                                    // constructor runs. Any exception it throws leaves
                                                    // this bind without returning a binding.
                                                    return new FragmentCheckoutStep1Binding((LinearLayout) view, basketContainer, basketOfferListComposeView, checkoutStep1Header, checkoutStep1HeaderLayout, coordinatorFragmentBasket, groupFragmentBasket, progressFrequentPurchases, recapBasket, stubFragmentBasketEmpty, stubFragmentBasketError, ViewRecommendedProductsBinding.bind(recommendedProductsView));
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
        }
        // Shared exit for every failed lookup at any nesting depth; getResourceName turns i into a
        // readable id name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCheckoutStep1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCheckoutStep1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's LinearLayout root, which bind
        // then casts; viewGroup only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_checkout_step_1, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on
        // it.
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
