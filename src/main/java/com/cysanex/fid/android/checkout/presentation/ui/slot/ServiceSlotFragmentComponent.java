/*
 * Hilt entry point installed in the fragment component. Its single method lets the generated base
 * class inject fields into a ServiceSlotFragment instance.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot;

import installation.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import injection.InjectorEntryPoint;

@OriginatingElement(
   topLevelClass = ServiceSlotFragment.class
)
@InstallIn({FragmentComponent.class})
@InjectorEntryPoint
public interface ServiceSlotFragmentComponent {
   void injectServiceSlotFragment(ServiceSlotFragment fragment);
}
