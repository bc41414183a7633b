/*
 * Supplies GetMobileEditorialUseCase objects by asking its CmsRepository provider for a repository
 * on each get and passing it to the constructor.
 */
package com.cysanex.fid.android.cms.domain.interactors;

import com.cysanex.fid.android.cms.domain.repositories.CmsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMobileEditorialUseCase_Factory implements Factory<GetMobileEditorialUseCase> {
  private final Provider<CmsRepository> repositoryProvider;

  public GetMobileEditorialUseCase_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMobileEditorialUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMobileEditorialUseCase_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new GetMobileEditorialUseCase_Factory(repositoryProvider);
  }

  /**
   * A caller that already holds a repository can build the use case here directly, without a
   * provider, and get gives the same result as calling this with the provider's repository.
   */
  public static GetMobileEditorialUseCase newInstance(CmsRepository repository) {
    return new GetMobileEditorialUseCase(repository);
  }
}
