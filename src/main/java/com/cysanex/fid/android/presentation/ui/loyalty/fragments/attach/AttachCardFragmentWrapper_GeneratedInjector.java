/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects fields into an AttachCardFragmentWrapper.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = AttachCardFragmentWrapper.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AttachCardFragmentWrapper_GeneratedInjector {
  /**
   * Called from the Hilt base class's inject(), at most once per fragment instance.
   */
  void injectAttachCardFragmentWrapper(com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.AttachCardFragmentWrapper attachCardFragmentWrapper);
}
