package com.cysanex.fid.android.presentation.ui.scan;

import j00.a_2;

import l00.e_2;

import xz.c_2;

@e_2
@a_2(
    topLevelClass = BarcodeScannerFragment.class
)
@vz.e_2(c_2.class)
public interface BarcodeScannerFragment_GeneratedInjector {
    /**
     * Hilt_BarcodeScannerFragment casts its component to this type to call this method.
     */
    void injectBarcodeScannerFragment(BarcodeScannerFragment barcodeScannerFragment);
}
