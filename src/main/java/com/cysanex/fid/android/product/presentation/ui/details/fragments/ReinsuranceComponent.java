package com.cysanex.fid.android.product.presentation.ui.details.fragments;

/** Hilt entry point that injects the members of {@link ReinsuranceFragment}. */
@dagger.hilt.codegen.OriginatingElement(
   topLevelClass = ReinsuranceFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReinsuranceComponent {
   /**
    * Called from HiltReinsuranceFragment.inject(), once per fragment instance.
    */
   void injectReinsurance(ReinsuranceFragment fragment);
}
