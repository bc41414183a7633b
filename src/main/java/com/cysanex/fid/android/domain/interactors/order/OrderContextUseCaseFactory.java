/*
 * Supplies GetAdditionalOrderUseCase objects to Dagger from a ProfileRepository provider; get
 * resolves the repository on each call and passes it to newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory's type parameter is GetAdditionalOrderUseCase, so the binding it serves is for that
 * type, not for a type named after this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderContextUseCaseFactory implements Factory<GetAdditionalOrderUseCase> {
  public final Provider<ProfileRepository> repositoryProvider;

  public OrderContextUseCaseFactory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAdditionalOrderUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderContextUseCaseFactory create(Provider<ProfileRepository> repositoryProvider) {
    return new OrderContextUseCaseFactory(repositoryProvider);
  }

  public static GetAdditionalOrderUseCase newInstance(ProfileRepository repository) {
    return new GetAdditionalOrderUseCase(repository);
  }
}
