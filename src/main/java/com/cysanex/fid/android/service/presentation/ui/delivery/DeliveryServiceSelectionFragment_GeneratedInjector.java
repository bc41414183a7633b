/*
 * Hilt entry point installed in FragmentComponent. Hilt_DeliveryServiceSelectionFragment.inject
 * casts the fragment's component to this interface and calls it to fill the fragment's fields.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryServiceSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliveryServiceSelectionFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, guarded by that base class's injected flag.
   */
  void injectDeliveryServiceSelectionFragment(DeliveryServiceSelectionFragment deliveryServiceSelectionFragment);
}
