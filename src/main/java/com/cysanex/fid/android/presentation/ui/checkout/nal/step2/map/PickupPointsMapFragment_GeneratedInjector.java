/*
 * Hilt entry point in the fragment component that declares the single method injecting a
 * PickupPointsMapFragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PickupPointsMapFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickupPointsMapFragment_GeneratedInjector {
    void injectPickupPointsMapFragment(PickupPointsMapFragment fragment);
}
