/*
 * Dagger Factory that produces AppGetDeliveryOptionsUseCase instances from a Provider of
 * DlvRepository. get() pulls a repository from the stored Provider and passes it to newInstance(),
 * so every call returns a newly constructed use case.
 */
package com.cysanex.fid.android.domain.interactors.delivery;

import com.cysanex.fid.android.domain.repositories.DlvRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppGetDeliveryOptionsUseCase_Factory implements Factory<AppGetDeliveryOptionsUseCase> {
  private final Provider<DlvRepository> repositoryProvider;

  public AppGetDeliveryOptionsUseCase_Factory(Provider<DlvRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppGetDeliveryOptionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppGetDeliveryOptionsUseCase_Factory create(
      Provider<DlvRepository> repositoryProvider) {
    return new AppGetDeliveryOptionsUseCase_Factory(repositoryProvider);
  }

  // Builds the use case from a repository the caller already holds, with no Provider involved;
  // get() ends here too.
  public static AppGetDeliveryOptionsUseCase newInstance(DlvRepository repository) {
    return new AppGetDeliveryOptionsUseCase(repository);
  }
}
