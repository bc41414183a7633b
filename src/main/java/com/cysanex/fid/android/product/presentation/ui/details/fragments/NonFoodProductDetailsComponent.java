package com.cysanex.fid.android.product.presentation.ui.details.fragments;

/** Hilt entry point that injects the members of {@link NonFoodProductDetailsFragment}. */
@dagger.hilt.codegen.OriginatingElement(
   topLevelClass = NonFoodProductDetailsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NonFoodProductDetailsComponent {
   /**
    * Called from HiltNonFoodProductDetailsFragment.inject(), at most once per fragment instance.
    */
   void injectNonFoodProductDetails(NonFoodProductDetailsFragment fragment);
}
