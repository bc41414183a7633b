/*
 * Declares the entry point, installed in FragmentComponent, that Hilt_PromotionsFragment casts its
 * component to when it injects a PromotionsFragment.
 */
package com.cysanex.fid.android.promotion;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(topLevelClass = PromotionsFragment.class)
public interface PromotionsFragment_GeneratedInjector {
  void injectPromotionsFragment(PromotionsFragment promotionsFragment);
}
