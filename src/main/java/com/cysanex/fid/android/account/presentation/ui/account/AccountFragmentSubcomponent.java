/*
 * Entry-point interface installed in Hilt's FragmentComponent; a component implementing it can
 * fill an AccountFragment's injected fields through inject.
 */
package com.cysanex.fid.android.account.presentation.ui.account;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AccountFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AccountFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(AccountFragment param);
}
