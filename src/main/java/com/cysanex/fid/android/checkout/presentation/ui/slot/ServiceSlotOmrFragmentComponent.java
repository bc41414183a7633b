/*
 * Hilt entry point installed in the fragment component. Its single method lets the generated base
 * class inject fields into a ServiceSlotOmrFragment instance.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot;

import installation.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import injection.InjectorEntryPoint;

@OriginatingElement(
   topLevelClass = ServiceSlotOmrFragment.class
)
@InstallIn({FragmentComponent.class})
@InjectorEntryPoint
public interface ServiceSlotOmrFragmentComponent {
   void injectServiceSlotOmrFragment(ServiceSlotOmrFragment fragment);
}
