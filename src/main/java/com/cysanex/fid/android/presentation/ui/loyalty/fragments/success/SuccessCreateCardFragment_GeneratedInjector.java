/*
 * Hilt entry point installed in FragmentComponent. The fragment component implements it, so
 * casting the component to this type and calling the method injects a SuccessCreateCardFragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SuccessCreateCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessCreateCardFragment_GeneratedInjector {
   void injectSuccessCreateCardFragment(SuccessCreateCardFragment fragment);
}
