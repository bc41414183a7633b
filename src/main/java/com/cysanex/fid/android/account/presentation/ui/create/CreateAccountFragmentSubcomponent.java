/*
 * Entry point installed in FragmentComponent, letting a fragment component that implements it
 * inject a CreateAccountFragment through its single inject method.
 */
package com.cysanex.fid.android.account.presentation.ui.create;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CreateAccountFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CreateAccountFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CreateAccountFragment param);
}
