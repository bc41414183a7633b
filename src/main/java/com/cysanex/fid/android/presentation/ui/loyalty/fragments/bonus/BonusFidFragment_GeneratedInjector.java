/*
 * Hilt entry point in the fragment component; Hilt_BonusFidFragment casts its component to this
 * type to inject a BonusFidFragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = BonusFidFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface BonusFidFragment_GeneratedInjector {
  void injectBonusFidFragment(BonusFidFragment bonusFidFragment);
}
