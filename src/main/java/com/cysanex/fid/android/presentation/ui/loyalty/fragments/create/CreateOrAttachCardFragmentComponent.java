package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create;

/**
 * Injects CreateOrAttachCardFragment. Called once per instance from
 * BaseCreateOrAttachCardFragment.inject().
 */
@pj.e_2
@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = CreateOrAttachCardFragment.class)
public interface CreateOrAttachCardFragmentComponent {
    void injectCreateOrAttachCardFragment(CreateOrAttachCardFragment createOrAttachCardFragment);
}
