/*
 * Creates CancelOrderOnlineUseCase objects for the dependency graph, giving each one the
 * OrderOnlineRepository obtained from the stored provider. create builds the factory, and
 * newInstance is the plain constructor call that get also uses.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelOrderOnlineUseCase_Factory implements Factory<CancelOrderOnlineUseCase> {
  private final Provider<OrderOnlineRepository> repositoryProvider;

  public CancelOrderOnlineUseCase_Factory(Provider<OrderOnlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrderOnlineUseCase get() {
    // Returns a new use case on every call; this factory keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static CancelOrderOnlineUseCase_Factory create(
      Provider<OrderOnlineRepository> repositoryProvider) {
    return new CancelOrderOnlineUseCase_Factory(repositoryProvider);
  }

  public static CancelOrderOnlineUseCase newInstance(OrderOnlineRepository repository) {
    return new CancelOrderOnlineUseCase(repository);
  }
}
