/*
 * Entry point in the Hilt fragment component. HiltCouponsListStoreToActivateFragment.inject casts
 * its component to this interface and then invokes its only method.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CouponsListStoreToActivateFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CouponsListStoreToActivateFragmentInjector {
    void injectCouponsListStoreToActivateFragment(CouponsListStoreToActivateFragment fragment);
}
