/*
 * Hilt entry point installed in FragmentComponent. Hilt_SecretCodeGraphFragmentWrapper.inject
 * casts its component to this type and calls the method to fill the fragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SecretCodeGraphFragmentWrapper.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecretCodeGraphFragmentWrapper_GeneratedInjector {
   void injectSecretCodeGraphFragmentWrapper(SecretCodeGraphFragmentWrapper wrapper);
}
