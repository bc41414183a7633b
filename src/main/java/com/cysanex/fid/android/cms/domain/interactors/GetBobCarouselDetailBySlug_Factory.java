/*
 * Supplies GetBobCarouselDetailBySlug objects to dependency injection: the factory keeps a
 * provider of CmsRepository, and each get call takes a repository from it and hands it to the use
 * case constructor through newInstance.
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
public final class GetBobCarouselDetailBySlug_Factory implements Factory<GetBobCarouselDetailBySlug> {
  private final Provider<CmsRepository> cmsRepositoryProvider;

  public GetBobCarouselDetailBySlug_Factory(Provider<CmsRepository> cmsRepositoryProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  @Override
  public GetBobCarouselDetailBySlug get() {
    // The provider is asked on every call, not once, so each get returns a new use case built with
    // the repository the provider gives at that moment.
    return newInstance(cmsRepositoryProvider.get());
  }

  public static GetBobCarouselDetailBySlug_Factory create(
      Provider<CmsRepository> cmsRepositoryProvider) {
    return new GetBobCarouselDetailBySlug_Factory(cmsRepositoryProvider);
  }

  public static GetBobCarouselDetailBySlug newInstance(CmsRepository cmsRepository) {
    return new GetBobCarouselDetailBySlug(cmsRepository);
  }
}
