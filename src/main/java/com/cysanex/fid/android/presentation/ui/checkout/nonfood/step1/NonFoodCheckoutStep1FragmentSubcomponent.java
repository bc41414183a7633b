package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import injection.InjectorEntryPoint;

@Zi.e_2({bj.c_2.class})
@InjectorEntryPoint
@nj.a_2(
   topLevelClass = NonFoodCheckoutStep1Fragment.class
)
public interface NonFoodCheckoutStep1FragmentSubcomponent {
   // Fills the fragment's fields; the base class calls it at most once per instance.
   void inject(NonFoodCheckoutStep1Fragment fragment);
}
