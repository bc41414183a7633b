/*
 * Sets the single baseAppPreferencesStorage field of an existing FirebaseAppInitializer. It keeps
 * one Provider, asks it for a value when injectMembers runs, and assigns that value through a
 * static method.
 */
package com.cysanex.fid.android.utils.initializer;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

/**
 * The qualifier list is empty because the one injected field has no qualifier, so an unqualified
 * BaseAppPreferencesStorage binding satisfies it.
 */
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAppInitializer_MembersInjector implements MembersInjector<FirebaseAppInitializer> {
  private final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  public FirebaseAppInitializer_MembersInjector(
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
  }

  public static MembersInjector<FirebaseAppInitializer> create(
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    return new FirebaseAppInitializer_MembersInjector(baseAppPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(FirebaseAppInitializer instance) {
    // get() runs on every injectMembers call, not at construction. The field is assigned directly
    // with no null check.
    injectBaseAppPreferencesStorage(instance, baseAppPreferencesStorageProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.FirebaseAppInitializer.baseAppPreferencesStorage")
  public static void injectBaseAppPreferencesStorage(FirebaseAppInitializer instance,
      BaseAppPreferencesStorage baseAppPreferencesStorage) {
    instance.baseAppPreferencesStorage = baseAppPreferencesStorage;
  }
}
