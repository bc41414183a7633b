/*
 * A Dagger factory for ThirdPartyLorroviaEventDispatcher, built from an application-qualified
 * Context and a BaseAppPreferencesStorage. get reads both providers on every call and delegates to
 * newInstance, so each call constructs a new dispatcher. create wraps the two providers in a new
 * factory.
 */
package com.cysanex.fid.android.various.tracking;

import android.content.Context;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ThirdPartyLorroviaEventDispatcherFactory implements Factory<ThirdPartyLorroviaEventDispatcher> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseAppPreferencesStorage> storageProvider;

  public ThirdPartyLorroviaEventDispatcherFactory(Provider<Context> contextProvider,
      Provider<BaseAppPreferencesStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ThirdPartyLorroviaEventDispatcher get() {
    return newInstance(contextProvider.get(), storageProvider.get());
  }

  public static ThirdPartyLorroviaEventDispatcherFactory create(
      Provider<Context> contextProvider, Provider<BaseAppPreferencesStorage> storageProvider) {
    return new ThirdPartyLorroviaEventDispatcherFactory(contextProvider, storageProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a dispatcher, taking them in the same
   * order that get passes them.
   */
  public static ThirdPartyLorroviaEventDispatcher newInstance(Context context,
      BaseAppPreferencesStorage storage) {
    return new ThirdPartyLorroviaEventDispatcher(context, storage);
  }
}
