/*
 * The fragment component implements this interface so that Hilt_AccountListOrderFragment.inject
 * can cast to it and inject AccountListOrderFragment. That class's injected flag limits the call
 * to once per fragment.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountListOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountListOrderFragment_GeneratedInjector {
  void injectAccountListOrderFragment(AccountListOrderFragment accountListOrderFragment);
}
