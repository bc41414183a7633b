package com.cysanex.fid.android.scan.presentation.ui.scanner;

import nj.a_2;

@Zi.e_2(bj.c_2.class)
@a_2(topLevelClass = CouponsBarcodeScannerFragment.class)
@pj.e_2
public interface CouponsBarcodeScannerComponent {
    /**
     * BaseCouponsBarcodeScannerFragment.inject() calls this at most once per fragment instance.
     */
    void injectFragment(CouponsBarcodeScannerFragment couponsBarcodeScannerFragment);
}
