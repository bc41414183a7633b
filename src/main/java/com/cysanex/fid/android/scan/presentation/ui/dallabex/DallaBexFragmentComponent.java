package com.cysanex.fid.android.scan.presentation.ui.dallabex;

@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = DallaBexScannerFragment.class)
@pj.e_2
public interface DallaBexFragmentComponent {
    /**
     * DallaBexBaseFragment.inject() calls this at most once per fragment instance.
     */
    void injectFragment(DallaBexScannerFragment fragment);
}
