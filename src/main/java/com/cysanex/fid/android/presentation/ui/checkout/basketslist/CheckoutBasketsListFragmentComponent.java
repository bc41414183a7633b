/*
 * Installed in the fragment component. BaseCheckoutBasketsListFragment.inject casts its component
 * to this interface and calls inject at most once per fragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

/**
 * Hilt entry point used to inject {@link CheckoutBasketsListFragment}.
 */
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
 topLevelClass = CheckoutBasketsListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CheckoutBasketsListFragmentComponent {
    void inject(CheckoutBasketsListFragment fragment);
}
