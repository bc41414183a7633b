/*
 * Hilt entry point in FragmentComponent whose one method fills AccountMenuFragment's injected
 * fields; HiltAccountMenuFragment.inject casts its component to this type to call it.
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
public interface AccountMenuFragmentComponent {
  void inject(AccountMenuFragment accountMenuFragment);
}
