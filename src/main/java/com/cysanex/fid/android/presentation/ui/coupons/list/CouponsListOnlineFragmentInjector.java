/*
 * Hilt fragment-component entry point. HiltCouponsListOnlineFragment.inject casts its component to
 * this type and calls its one method.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CouponsListOnlineFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CouponsListOnlineFragmentInjector {
    void injectCouponsListOnlineFragment(CouponsListOnlineFragment fragment);
}
