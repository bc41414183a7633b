/*
 * Entry point installed in the fragment component; Hilt_NonFoodCheckoutStep1Fragment casts its
 * component to this type and calls inject to fill the fragment's injected fields.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import injection.InjectorEntryPoint;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@InjectorEntryPoint
@dagger.hilt.codegen.OriginatingElement(
   topLevelClass = NonFoodCheckoutStep1Fragment.class
)
public interface NonFoodCheckoutStep1FragmentSubcomponent {
   void inject(NonFoodCheckoutStep1Fragment fragment);
}
