package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

/**
 * Hilt entry point used to inject {@link CheckoutBasketsListFragment}.
 */
@Zi.e_2(bj.c_2.class)
@nj.a_2(
 topLevelClass = CheckoutBasketsListFragment.class
)
@pj.e_2
public interface CheckoutBasketsListFragmentComponent {
    /**
     * BaseCheckoutBasketsListFragment.inject casts generatedComponent to this interface and calls
     * this method.
     */
    void inject(CheckoutBasketsListFragment fragment);
}
