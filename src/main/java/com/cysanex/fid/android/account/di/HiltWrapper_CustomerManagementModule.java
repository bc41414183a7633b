/*
 * Hilt wrapper that installs CustomerManagementModule in SingletonComponent, making its bindings
 * injectable across the whole application.
 */
package com.cysanex.fid.android.account.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CustomerManagementModule.class
)
@Module(
    includes = {
        CustomerManagementModule.class
    }
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_CustomerManagementModule {
}
