/*
 * Declares the entry point that a fragment-scoped component implements, so the component can be
 * cast to this type and asked to fill a CreateOrAttachCardFragment's injected fields.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CreateOrAttachCardFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CreateOrAttachCardFragment_GeneratedInjector {
  void injectCreateOrAttachCardFragment(CreateOrAttachCardFragment createOrAttachCardFragment);
}
