/*
 * Supplies the AppMessageDataStore by passing an application Context from a provider to
 * VariousModule.Companion.provideAppMessageDataStore and rejecting a null result. get is the path
 * used at runtime, while create and the static method build the factory or the value directly.
 */
package com.cysanex.fid.android.various.di;

import android.content.Context;

import com.cysanex.fid.android.various.data.datastore.datasource.AppMessageDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VariousModule_Companion_ProvideAppMessageDataStoreFactory implements Factory<AppMessageDataStore> {
  private final Provider<Context> appContextProvider;

  public VariousModule_Companion_ProvideAppMessageDataStoreFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppMessageDataStore get() {
    // Nothing is cached here: every call fetches a Context and invokes the module method again, so
    // keeping one instance is left to whoever holds this factory.
    return provideAppMessageDataStore(appContextProvider.get());
  }

  public static VariousModule_Companion_ProvideAppMessageDataStoreFactory create(
      Provider<Context> appContextProvider) {
    return new VariousModule_Companion_ProvideAppMessageDataStoreFactory(appContextProvider);
  }

  public static AppMessageDataStore provideAppMessageDataStore(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never gets null back.
    return Preconditions.checkNotNullFromProvides(VariousModule.Companion.provideAppMessageDataStore(appContext));
  }
}
