/*
 * Injection entry point installed in the fragment component. The base fragment's inject() casts
 * its component to this interface and calls the single method to fill the fragment's fields.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = UpdateUserAddressFragmentWrapper.class)
@InstallIn(FragmentComponent.class)
public interface UpdateUserAddressFragmentWrapper_GeneratedInjector {
    void injectUpdateUserAddressFragmentWrapper(UpdateUserAddressFragmentWrapper updateUserAddressFragmentWrapper);
}
