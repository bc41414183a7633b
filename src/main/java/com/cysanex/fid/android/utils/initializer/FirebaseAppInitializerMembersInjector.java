/*
 * Injects a single field, the base app preference storage, into an existing
 * FirebaseAppInitializer. The provider is kept from construction and resolved on each
 * injectMembers call. injectMembers delegates to a public static setter that assigns the field
 * directly, so that field must be reachable from this package.
 */
package com.cysanex.fid.android.utils.initializer;

import inject.MembersInjector;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means the storage binding is taken unqualified.
 */
@DaggerGenerated
@QualifierMetadata
public final class FirebaseAppInitializerMembersInjector implements MembersInjector<FirebaseAppInitializer> {
  public final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  public FirebaseAppInitializerMembersInjector(
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
  }

  @Override
  public void injectMembers(FirebaseAppInitializer instance) {
    // Every call fetches from the provider again, so whether two injected instances share one
    // storage object depends on the provider's scope.
    injectBaseAppPreferencesStorage(instance, baseAppPreferencesStorageProvider.get());
  }

  public static MembersInjector<FirebaseAppInitializer> create(
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    return new FirebaseAppInitializerMembersInjector(baseAppPreferencesStorageProvider);
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.FirebaseAppInitializer.baseAppPreferencesStorage")
  public static void injectBaseAppPreferencesStorage(FirebaseAppInitializer instance,
      BaseAppPreferencesStorage baseAppPreferencesStorage) {
    instance.baseAppPreferencesStorage = baseAppPreferencesStorage;
  }
}
