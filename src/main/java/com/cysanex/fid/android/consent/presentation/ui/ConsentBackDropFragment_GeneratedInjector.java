package com.cysanex.fid.android.consent.presentation.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface. Used by the Hilt base fragment to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ConsentBackDropFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentBackDropFragment_GeneratedInjector {
  /**
   * Reached by casting the fragment component in Hilt_ConsentBackDropFragment.inject(), and called
   * at most once per fragment instance.
   */
  void injectConsentBackDropFragment(ConsentBackDropFragment consentBackDropFragment);
}
