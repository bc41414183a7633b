/*
 * Entry point installed in FragmentComponent; the Hilt base casts the fragment's component to it
 * and calls inject once to fill AccountUpdateSuccessFragment's fields.
 */
package com.cysanex.fid.android.account.presentation.ui.success;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountUpdateSuccessFragment.class
)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AccountUpdateSuccessFragmentSubcomponent {
  void inject(AccountUpdateSuccessFragment fragment);
}
