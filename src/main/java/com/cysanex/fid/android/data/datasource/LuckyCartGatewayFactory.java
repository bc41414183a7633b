/*
 * Dagger factory building LuckyCartGateway from its single LuckyCartRepository2 dependency, with
 * the binding marked Singleton scoped.
 */
package com.cysanex.fid.android.data.datasource;

import com.cysanex.fid.android.domain.repositories.LuckyCartRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only metadata here; get() creates a new LuckyCartGateway each time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LuckyCartGatewayFactory implements Factory<LuckyCartGateway> {
  public final Provider<LuckyCartRepository2> repositoryProvider;

  public LuckyCartGatewayFactory(Provider<LuckyCartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LuckyCartGateway get() {
    return newInstance(repositoryProvider.get());
  }

  public static LuckyCartGatewayFactory create(
      Provider<LuckyCartRepository2> repositoryProvider) {
    return new LuckyCartGatewayFactory(repositoryProvider);
  }

  /**
   * Wraps the given repository without providers, the same construction that get() performs.
   */
  public static LuckyCartGateway newInstance(LuckyCartRepository2 repository) {
    return new LuckyCartGateway(repository);
  }
}
