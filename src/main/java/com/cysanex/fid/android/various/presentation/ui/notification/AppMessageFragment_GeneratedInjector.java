/*
 * Hilt entry point for the fragment component. The fragment casts its component to this interface
 * and calls the method to receive its field injections.
 */
package com.cysanex.fid.android.various.presentation.ui.notification;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AppMessageFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AppMessageFragment_GeneratedInjector {
  void injectAppMessageFragment(AppMessageFragment appMessageFragment);
}
