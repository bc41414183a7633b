package com.cysanex.fid.android.product.presentation.ui.details;

@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = ProductDetailsFragment.class)
@pj.e_2
public interface ProductDetailsComponent2 {
    /**
     * Invoked once by ProductDetailsFragmentBase.inject to fill navigator and tracking.
     */
    void inject(ProductDetailsFragment fragment);
}
