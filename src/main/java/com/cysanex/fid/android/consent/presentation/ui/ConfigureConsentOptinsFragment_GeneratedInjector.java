package com.cysanex.fid.android.consent.presentation.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface. Used by the Hilt base fragment to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ConfigureConsentOptinsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfigureConsentOptinsFragment_GeneratedInjector {
  /**
   * Called from Hilt_ConfigureConsentOptinsFragment.inject(), at most once per instance, to fill
   * the fragment's members from its fragment component.
   */
  void injectConfigureConsentOptinsFragment(
      ConfigureConsentOptinsFragment configureConsentOptinsFragment);
}
