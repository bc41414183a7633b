/*
 * Hilt entry point installed in the fragment component; the fragment's base class casts its
 * component to this interface and calls its one method to fill the fragment's injected fields.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BasketSwitchSimulationFragment.class
)
@GeneratedEntryPoint
public interface BasketSwitchSimulationFragment_GeneratedInjector {
  void injectBasketSwitchSimulationFragment(BasketSwitchSimulationFragment basketSwitchSimulationFragment);
}
