/*
 * Entry point installed in FragmentComponent; Hilt_AccountMenuFragment casts its component to this
 * type to inject the fragment's members.
 */
package com.cysanex.fid.android.presentation.ui.account.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMenuFragment_GeneratedInjector {
  void injectAccountMenuFragment(AccountMenuFragment accountMenuFragment);
}
