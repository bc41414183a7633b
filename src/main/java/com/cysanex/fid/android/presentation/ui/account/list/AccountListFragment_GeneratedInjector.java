/*
 * A Hilt entry point installed in FragmentComponent. Dagger implements its single method there to
 * inject an AccountListFragment, which the OriginatingElement annotation names as its source
 * class.
 */
package com.cysanex.fid.android.presentation.ui.account.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountListFragment_GeneratedInjector {
  void injectAccountListFragment(AccountListFragment accountListFragment);
}
