/*
 * Builds CatalogPreferencesStorage objects from a Context supplier: get() pulls a Context and
 * hands it to newInstance, which calls the constructor. The annotations record Hilt's
 * ApplicationContext qualifier for that Context.
 */
package com.cysanex.fid.android.catalogs.core.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CatalogPreferencesStorage_Factory implements Factory<CatalogPreferencesStorage> {
  private final Provider<Context> contextProvider;

  public CatalogPreferencesStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CatalogPreferencesStorage get() {
    // Asks the provider for a Context on every call, and each get() makes a new storage object.
    return newInstance(contextProvider.get());
  }

  public static CatalogPreferencesStorage_Factory create(Provider<Context> contextProvider) {
    return new CatalogPreferencesStorage_Factory(contextProvider);
  }

  public static CatalogPreferencesStorage newInstance(Context context) {
    return new CatalogPreferencesStorage(context);
  }
}
