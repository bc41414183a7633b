package com.cysanex.fid.android.presentation.ui.product.quantity;

import j00.a_2;

import l00.e_2;

import xz.c_2;

/**
 * The fragment is cast to this interface in inject(), which then calls its single method once per
 * instance.
 */
@a_2(topLevelClass = QuantityBackDropFragment.class)
@e_2
@vz.e_2(c_2.class)
public interface QuantityBackDropFragment_GeneratedInjector {
    void injectQuantityBackDropFragment(QuantityBackDropFragment quantityBackDropFragment);
}
