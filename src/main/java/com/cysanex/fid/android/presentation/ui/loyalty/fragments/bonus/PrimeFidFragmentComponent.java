package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus;

/**
 * Injects PrimeFidFragment. BaseHiltBonusFragment.inject() calls it at most once per instance.
 */
@pj.e_2
@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = PrimeFidFragment.class)
public interface PrimeFidFragmentComponent {
    void injectPrimeFidFragment(PrimeFidFragment primeFidFragment);
}
