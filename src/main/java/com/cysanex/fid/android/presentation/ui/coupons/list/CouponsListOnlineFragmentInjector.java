package com.cysanex.fid.android.presentation.ui.coupons.list;

@nj.a_2(
    topLevelClass = CouponsListOnlineFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface CouponsListOnlineFragmentInjector {
    /**
     * Sets the members of the given fragment; HiltCouponsListOnlineFragment.inject() calls it at
     * most once per instance.
     */
    void injectCouponsListOnlineFragment(CouponsListOnlineFragment fragment);
}
