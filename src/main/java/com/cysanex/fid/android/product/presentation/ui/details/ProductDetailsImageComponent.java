package com.cysanex.fid.android.product.presentation.ui.details;

@Zi.e_2(bj.c_2.class)
@nj.a_2(topLevelClass = ProductDetailsImageFragment.class)
@pj.e_2
public interface ProductDetailsImageComponent {
    /**
     * Invoked once by ProductDetailsImageFragmentBase.inject to fill fragmentUtil.
     */
    void inject(ProductDetailsImageFragment fragment);
}
