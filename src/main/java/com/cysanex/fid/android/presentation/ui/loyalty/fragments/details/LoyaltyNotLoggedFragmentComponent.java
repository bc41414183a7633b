package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

@nj.a_2(
        topLevelClass = LoyaltyNotLoggedFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface LoyaltyNotLoggedFragmentComponent {
    /**
     * LoyaltyNotLoggedBaseFragment.inject() calls this after casting itself to this type.
     */
    void injectLoyaltyNotLoggedFragment(LoyaltyNotLoggedFragment loyaltyNotLoggedFragment);
}
