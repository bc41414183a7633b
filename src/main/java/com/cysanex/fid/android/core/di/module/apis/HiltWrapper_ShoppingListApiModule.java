package com.cysanex.fid.android.core.di.module.apis;

import j00.OriginatingElement;

import k00.ComponentType;

import tz.Module;

import vz.InstallIn;

/**
 * Holds no members; only installs the included module into ComponentType.
 */
@Module(includes = ShoppingListApiModule.class)
@OriginatingElement(topLevelClass = ShoppingListApiModule.class)
@InstallIn(ComponentType.class)
public final class HiltWrapper_ShoppingListApiModule {
}
