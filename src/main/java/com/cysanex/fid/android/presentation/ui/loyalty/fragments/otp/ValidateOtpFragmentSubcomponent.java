/*
 * Entry-point interface, installed in the fragment component, through which a ValidateOtpFragment
 * has its fields filled by inject.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ValidateOtpFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ValidateOtpFragmentSubcomponent {
  void inject(ValidateOtpFragment fragment);
}
