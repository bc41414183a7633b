/*
 * Hilt module in the singleton component. It tells Dagger to meet each request for the repository
 * interface with the concrete implementation, so both resolve to one shared instance.
 */
package com.cysanex.fid.android.shared.core.contextualization.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.core.contextualization.data.repository.ContextualizationRepositoryImpl;
import com.cysanex.fid.android.shared.core.contextualization.domain.model.repository.ContextualizationRepository;

import javax.inject.Singleton;

import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

import dagger.Module;
import dagger.Binds;

import dagger.hilt.InstallIn;

@Module
@StabilityInferred(parameters = 1)
@InstallIn({SingletonComponent.class})
public abstract class ContextualizationModule {
    public static final int $stable = 0;
    
    public ContextualizationModule() {
        super();
    }
    
    // Abstract @Binds method whose body never runs; Dagger reads only the mapping from parameter
    // type to return type, and @Singleton keeps one instance behind the interface.
    @Binds
    @Singleton
    @NotNull
    public abstract ContextualizationRepository bindContextualizationRepository(@NotNull
    ContextualizationRepositoryImpl repositoryImpl);
}
