/*
 * Declares the entry point the fragment component exposes for filling a ServiceSlotFragment.
 * Hilt_ServiceSlotFragment.inject casts its component to this interface and calls the one method
 * once per fragment.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceSlotFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceSlotFragment_GeneratedInjector {
  void injectServiceSlotFragment(ServiceSlotFragment serviceSlotFragment);
}
