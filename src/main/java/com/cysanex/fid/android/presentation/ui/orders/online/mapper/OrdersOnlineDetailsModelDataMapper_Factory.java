/*
 * Dagger factory that builds OrdersOnlineDetailsModelDataMapper from an AppEnvironment and an
 * AppPreferencesStorage. It stores the two providers and asks them for values only inside get(),
 * so dependencies are resolved only when a mapper is requested. Each get() builds a new mapper
 * through newInstance, and nothing is cached here.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.mapper;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersOnlineDetailsModelDataMapper_Factory implements Factory<OrdersOnlineDetailsModelDataMapper> {
    /**
     * Held, not resolved, at construction and read on every get().
     */
    private final Provider<AppEnvironment> appEnvironmentProvider;
    private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

    public OrdersOnlineDetailsModelDataMapper_Factory(Provider<AppEnvironment> appEnvironmentProvider, Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
        this.appEnvironmentProvider = appEnvironmentProvider;
        this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    }

    /**
     * Static entry point for the component, equivalent to calling the constructor.
     */
    public static OrdersOnlineDetailsModelDataMapper_Factory create(Provider<AppEnvironment> appEnvironmentProvider, Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
        return new OrdersOnlineDetailsModelDataMapper_Factory(appEnvironmentProvider, appPreferencesStorageProvider);
    }

    /**
     * Builds a mapper directly from ready values without the providers; get() also routes through
     * here.
     */
    public static OrdersOnlineDetailsModelDataMapper newInstance(AppEnvironment appEnvironment, AppPreferencesStorage appPreferencesStorage) {
        return new OrdersOnlineDetailsModelDataMapper(appEnvironment, appPreferencesStorage);
    }

    @Override
    public OrdersOnlineDetailsModelDataMapper get() {
        // Argument order must match the mapper constructor: environment first, preferences second.
        return newInstance(this.appEnvironmentProvider.get(), this.appPreferencesStorageProvider.get());
    }
}
