/*
 * Entry point in the Hilt fragment component. HiltCouponsListStoreFragment.inject casts its
 * component here and calls the single method.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CouponsListStoreFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CouponsListStoreFragmentInjector {
    void injectCouponsListStoreFragment(CouponsListStoreFragment fragment);
}
