package com.cysanex.fid.android.account.presentation.ui.updateaddress;

import codegen.OriginatingElement;

import internal.GeneratedEntryPoint;

import components.FragmentComponent;

import install.InstallIn;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = UpdateUserAddressFragmentWrapper.class)
@InstallIn(FragmentComponent.class)
public interface UpdateUserAddressFragmentWrapper_GeneratedInjector {
    /**
     * The fragment component implements this. inject() casts generatedComponent() to it to fill
     * the fragment's fields.
     */
    void injectUpdateUserAddressFragmentWrapper(UpdateUserAddressFragmentWrapper updateUserAddressFragmentWrapper);
}
