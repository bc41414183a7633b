/*
 * Entry point installed in the fragment component; its single inject method lets the Hilt base
 * class hand a ForgotPasswordFragment over for field injection.
 */
package com.cysanex.fid.android.account.presentation.ui.forgot;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ForgotPasswordFragment.class
)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ForgotPasswordFragmentSubcomponent {
  void inject(ForgotPasswordFragment fragment);
}
