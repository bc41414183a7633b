package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

@nj.a_2(
        topLevelClass = LoyaltyDetailViewFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface LoyaltyDetailViewFragmentComponent {
    /**
     * LoyaltyDetailBaseFragment.inject() calls this with the fragment cast to this type.
     */
    void injectLoyaltyDetailViewFragment(LoyaltyDetailViewFragment loyaltyDetailViewFragment);
}
