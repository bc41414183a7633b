package com.cysanex.fid.android.product.presentation.ui.facet;

/** Hilt entry point that injects the members of {@link FacetFragment}. */
@dagger.hilt.codegen.OriginatingElement(
   topLevelClass = FacetFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FacetComponent {
   /**
    * Called from HiltFacetFragment.inject(), whose flag keeps it to one call per instance.
    */
   void injectFacet(FacetFragment fragment);
}
