package com.cysanex.fid.android.product.presentation.ui.details.fragments;

/** Hilt entry point that injects the members of {@link ReinsuranceFragment}. */
@nj.a_2(
   topLevelClass = ReinsuranceFragment.class
)
@pj.e_2
@Zi.e_2(bj.c_2.class)
public interface ReinsuranceComponent {
   /**
    * Called from HiltReinsuranceFragment.inject(), once per fragment instance.
    */
   void injectReinsurance(ReinsuranceFragment fragment);
}
