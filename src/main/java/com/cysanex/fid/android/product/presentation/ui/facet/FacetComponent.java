package com.cysanex.fid.android.product.presentation.ui.facet;

/** Hilt entry point that injects the members of {@link FacetFragment}. */
@nj.a_2(
   topLevelClass = FacetFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface FacetComponent {
   /**
    * Called from HiltFacetFragment.inject(), whose flag keeps it to one call per instance.
    */
   void injectFacet(FacetFragment fragment);
}
