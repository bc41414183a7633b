/*
 * Hilt entry point in the fragment component; its inject method fills ProductDetailsFragment's
 * injected fields.
 */
package com.cysanex.fid.android.product.presentation.ui.details;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ProductDetailsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ProductDetailsComponent2 {
    void inject(ProductDetailsFragment fragment);
}
