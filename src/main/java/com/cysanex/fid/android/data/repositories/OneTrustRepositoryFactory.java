/*
 * Creates OneTrustRepository objects from a single application Context provider. get() resolves
 * the Context and newInstance() passes it to the constructor. The singleton scope in the metadata
 * is not enforced here, so each get() constructs a new repository.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneTrustRepositoryFactory implements Factory<OneTrustRepository> {
  /**
   * Bound under the ApplicationContext qualifier, as recorded in the metadata.
   */
  public final Provider<Context> contextProvider;

  public OneTrustRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrustRepository get() {
    return newInstance(contextProvider.get());
  }

  public static OneTrustRepositoryFactory create(Provider<Context> contextProvider) {
    return new OneTrustRepositoryFactory(contextProvider);
  }

  public static OneTrustRepository newInstance(Context context) {
    return new OneTrustRepository(context);
  }
}
