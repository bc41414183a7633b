/*
 * Builds ShopperAgentPreferencesStorageImpl from the application Context, which is obtained
 * through a provider. Each get() resolves the context and constructs a new storage object.
 */
package com.cysanex.fid.android.shared.shopperagent.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier ensures the storage is given the application context rather than a short-lived
 * one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShopperAgentPreferencesStorageImpl_Factory implements Factory<ShopperAgentPreferencesStorageImpl> {
  private final Provider<Context> contextProvider;

  public ShopperAgentPreferencesStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopperAgentPreferencesStorageImpl get() {
    // No instance is kept here, so any sharing of the storage comes from the binding's scope.
    return newInstance(contextProvider.get());
  }

  public static ShopperAgentPreferencesStorageImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ShopperAgentPreferencesStorageImpl_Factory(contextProvider);
  }

  public static ShopperAgentPreferencesStorageImpl newInstance(Context context) {
    return new ShopperAgentPreferencesStorageImpl(context);
  }
}
