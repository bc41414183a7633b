package com.cysanex.fid.android.presentation.ui.coupons.list;

@nj.a_2(
    topLevelClass = CouponsListStoreFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface CouponsListStoreFragmentInjector {
    /**
     * Sets the members of the given fragment; HiltCouponsListStoreFragment.inject() calls it at
     * most once per instance.
     */
    void injectCouponsListStoreFragment(CouponsListStoreFragment fragment);
}
