/*
 * Declares the Hilt entry point installed in the fragment component, whose
 * injectPickupPointsMapFragment fills the fields of a PickupPointsMapFragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PickupPointsMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickupPointsMapFragmentComponent {
    void injectPickupPointsMapFragment(PickupPointsMapFragment pickupPointsMapFragment);
}
