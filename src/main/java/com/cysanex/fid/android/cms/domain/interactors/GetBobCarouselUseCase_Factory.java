/*
 * Supplies GetBobCarouselUseCase objects the same way, pairing a stored CmsRepository provider
 * with a static newInstance that does the construction.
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
public final class GetBobCarouselUseCase_Factory implements Factory<GetBobCarouselUseCase> {
  private final Provider<CmsRepository> cmsRepositoryProvider;

  public GetBobCarouselUseCase_Factory(Provider<CmsRepository> cmsRepositoryProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  @Override
  public GetBobCarouselUseCase get() {
    return newInstance(cmsRepositoryProvider.get());
  }

  /**
   * create only wraps the provider, and no repository is requested until get runs, so building the
   * factory costs nothing and cannot fail on the repository.
   */
  public static GetBobCarouselUseCase_Factory create(Provider<CmsRepository> cmsRepositoryProvider) {
    return new GetBobCarouselUseCase_Factory(cmsRepositoryProvider);
  }

  public static GetBobCarouselUseCase newInstance(CmsRepository cmsRepository) {
    return new GetBobCarouselUseCase(cmsRepository);
  }
}
