/*
 * Dagger factory for OHMOrdersOnlineEntityDataMapper, which is built from an AppEnvironment, a
 * RemoteConfigEnabledUseCase and a CoroutineDispatcher. It holds a provider for each of the three
 * and resolves them only when get builds a mapper.
 */
package com.cysanex.fid.android.data.entities.mapper;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@DaggerGenerated
public final class OHMOrdersOnlineEntityDataMapperFactory implements Factory<OHMOrdersOnlineEntityDataMapper> {
    /**
     * Supplies the environment, passed first.
     */
    public final Provider<AppEnvironment> appEnvironment;

    /**
     * Supplies the RemoteConfigEnabledUseCase, passed second.
     */
    public final Provider<RemoteConfigEnabledUseCase> orderMapperHelper;

    /**
     * Supplies the qualified IO dispatcher, passed third.
     */
    public final Provider<CoroutineDispatcher> ioDispatcher;

    public OHMOrdersOnlineEntityDataMapperFactory(Provider<AppEnvironment> appEnvironment,
                                                  Provider<RemoteConfigEnabledUseCase> orderMapperHelper,
                                                  Provider<CoroutineDispatcher> ioDispatcher) {
        this.appEnvironment = appEnvironment;
        this.orderMapperHelper = orderMapperHelper;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public OHMOrdersOnlineEntityDataMapper get() {
        // Resolves all three providers on each call and returns a new mapper every time.
        return newInstance(appEnvironment.get(), orderMapperHelper.get(), ioDispatcher.get());
    }

    public static OHMOrdersOnlineEntityDataMapperFactory create(
            Provider<AppEnvironment> appEnvironment,
            Provider<RemoteConfigEnabledUseCase> orderMapperHelper,
            Provider<CoroutineDispatcher> ioDispatcher) {
        // Only stores the providers; nothing is created yet.
        return new OHMOrdersOnlineEntityDataMapperFactory(appEnvironment, orderMapperHelper, ioDispatcher);
    }

    public static OHMOrdersOnlineEntityDataMapper newInstance(AppEnvironment appEnvironment,
                                                              RemoteConfigEnabledUseCase orderMapperHelper, CoroutineDispatcher ioDispatcher) {
        // Builds from ready instances in the order environment, remote config, dispatcher.
        return new OHMOrdersOnlineEntityDataMapper(appEnvironment, orderMapperHelper, ioDispatcher);
    }
}
