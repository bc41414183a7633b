package com.cysanex.fid.android.presentation.ui.coupons.list;

@nj.a_2(
    topLevelClass = CouponsListStoreToActivateFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface CouponsListStoreToActivateFragmentInjector {
    /**
     * Sets the members of the given fragment; HiltCouponsListStoreToActivateFragment.inject()
     * calls it at most once per instance.
     */
    void injectCouponsListStoreToActivateFragment(CouponsListStoreToActivateFragment fragment);
}
