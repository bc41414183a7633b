/*
 * ChannelsFidFragmentBase.inject casts generatedComponent() to this entry point and calls its one
 * method. The annotations install it in the fragment component.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChannelsFidFragment.class
)
@GeneratedEntryPoint
public interface ChannelsFidFragmentComponent {
  void injectChannelsFidFragment(
      ChannelsFidFragment fragment);
}
