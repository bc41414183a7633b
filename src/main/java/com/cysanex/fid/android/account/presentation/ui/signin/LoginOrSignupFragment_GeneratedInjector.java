/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_LoginOrSignupFragment.inject performs field injection on a LoginOrSignupFragment.
 */
package com.cysanex.fid.android.account.presentation.ui.signin;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = LoginOrSignupFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface LoginOrSignupFragment_GeneratedInjector {
   void injectLoginOrSignupFragment(LoginOrSignupFragment fragment);
}
