/*
 * Hilt entry point installed in FragmentComponent. BaseHiltBonusFragment.inject casts its
 * component to this type and calls injectPrimeFidFragment on itself.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PrimeFidFragment.class)
public interface PrimeFidFragmentComponent {
    void injectPrimeFidFragment(PrimeFidFragment primeFidFragment);
}
