/*
 * Hilt entry point in the FragmentComponent. Hilt_BaseLoyaltyFragment casts its component to this
 * interface and calls its single method to fill a BaseLoyaltyFragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = BaseLoyaltyFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseLoyaltyFragment_GeneratedInjector {
    void injectBaseLoyaltyFragment(BaseLoyaltyFragment baseLoyaltyFragment);
}
