/*
 * Entry point installed in FragmentComponent; Hilt_VerifyUserAddressFragment casts its component
 * to this type and calls inject to fill the fragment's fields.
 */
package com.cysanex.fid.android.account.presentation.ui.address;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VerifyUserAddressFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface VerifyUserAddressFragmentSubcomponent {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(VerifyUserAddressFragment param);
}
