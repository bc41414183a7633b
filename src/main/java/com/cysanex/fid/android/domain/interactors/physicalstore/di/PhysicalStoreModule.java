/*
 * Dagger module, installed in Hilt's singleton component, that maps the FindNearestStoreUseCase
 * interface to FindNearestStoreUseCaseImpl.
 */
package com.cysanex.fid.android.domain.interactors.physicalstore.di;

import com.cysanex.fid.android.domain.interactors.physicalstore.FindNearestStoreUseCase;
import com.cysanex.fid.android.domain.interactors.physicalstore.FindNearestStoreUseCaseImpl;

import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

@Module
@InstallIn({SingletonComponent.class})
public abstract class PhysicalStoreModule {
    // Binds declares an alias, not a method to call: requests for the interface are served by the
    // implementation's own factory.
    @Binds
    @NotNull
    public abstract FindNearestStoreUseCase bindFindNearestStoreUseCase(@NotNull FindNearestStoreUseCaseImpl findNearestStoreUseCaseImpl);
}
