/*
 * Declares how the fragment component injects AccountListHomeFragment.
 * Hilt_AccountListHomeFragment.inject casts its component to this interface, so that cast works
 * only if the component implements it.
 */
package com.cysanex.fid.android.presentation.ui.account.list.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountListHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountListHomeFragment_GeneratedInjector {
  /**
   * Invoked from Hilt_AccountListHomeFragment.inject(), no more than once per fragment instance.
   */
  void injectAccountListHomeFragment(AccountListHomeFragment accountListHomeFragment);
}
