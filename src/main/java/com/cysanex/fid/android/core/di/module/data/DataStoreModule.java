/*
 * Maps the DeviceFingerprintDataStore interface to DeviceFingerprintDataStoreImpl in the
 * application-wide component, so consumers depend only on the interface.
 */
package com.cysanex.fid.android.core.di.module.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.data.datastore.DeviceFingerprintDataStore;
import com.cysanex.fid.android.data.datastore.DeviceFingerprintDataStoreImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(
        parameters = 1
)
public abstract class DataStoreModule {
   public static final int $stable = 0;

   // This binding is unscoped, so consumers share one instance only if
   // DeviceFingerprintDataStoreImpl declares its own scope.
   @Binds
   @NotNull
   public abstract DeviceFingerprintDataStore bindDeviceFingerprintDataStore(@NotNull DeviceFingerprintDataStoreImpl dataStore);
}
