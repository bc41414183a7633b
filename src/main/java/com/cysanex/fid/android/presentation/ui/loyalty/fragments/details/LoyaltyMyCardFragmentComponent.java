package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

@nj.a_2(
        topLevelClass = LoyaltyMyCardFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface LoyaltyMyCardFragmentComponent {
    /**
     * Called from LoyaltyMyCardBaseFragment.inject() with the fragment cast to this type.
     */
    void injectLoyaltyMyCardFragment(LoyaltyMyCardFragment loyaltyMyCardFragment);
}
