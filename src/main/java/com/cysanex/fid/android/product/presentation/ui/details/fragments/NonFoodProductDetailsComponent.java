package com.cysanex.fid.android.product.presentation.ui.details.fragments;

/** Hilt entry point that injects the members of {@link NonFoodProductDetailsFragment}. */
@nj.a_2(
   topLevelClass = NonFoodProductDetailsFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface NonFoodProductDetailsComponent {
   /**
    * Called from HiltNonFoodProductDetailsFragment.inject(), at most once per fragment instance.
    */
   void injectNonFoodProductDetails(NonFoodProductDetailsFragment fragment);
}
