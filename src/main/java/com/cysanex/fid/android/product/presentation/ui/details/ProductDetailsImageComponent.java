/*
 * Hilt entry point in the fragment component; its inject method fills
 * ProductDetailsImageFragment's injected fields.
 */
package com.cysanex.fid.android.product.presentation.ui.details;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ProductDetailsImageFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ProductDetailsImageComponent {
    void inject(ProductDetailsImageFragment fragment);
}
