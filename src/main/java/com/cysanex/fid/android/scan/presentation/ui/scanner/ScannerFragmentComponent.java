package com.cysanex.fid.android.scan.presentation.ui.scanner;

import nj.a_2;

@Zi.e_2(bj.c_2.class)
@a_2(topLevelClass = ScannerFragment.class)
@pj.e_2
public interface ScannerFragmentComponent {
    /**
     * BaseScannerFragment.inject() calls this at most once per fragment instance.
     */
    void injectFragment(ScannerFragment scannerFragment);
}
