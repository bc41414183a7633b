/*
 * Entry point in the fragment component; the LoginOrSignupFragment Hilt base casts its component
 * to this type and calls inject to fill fields.
 */
package com.cysanex.fid.android.account.presentation.ui.signin;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoginOrSignupFragment.class
)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginOrSignupFragmentSubcomponent {
  void inject(LoginOrSignupFragment fragment);
}
