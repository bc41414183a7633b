/*
 * Injection entry point for SecretCodeFragment, installed in the fragment component.
 * SecretCodeFragmentBase.inject casts generatedComponent() to it and calls its method.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SecretCodeFragment.class
)
@GeneratedEntryPoint
public interface SecretCodeFragmentComponent {
  void injectSecretCodeFragment(
      SecretCodeFragment fragment);
}
