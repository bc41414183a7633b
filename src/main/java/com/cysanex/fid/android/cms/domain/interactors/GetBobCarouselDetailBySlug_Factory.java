package com.cysanex.fid.android.cms.domain.interactors;

import com.cysanex.fid.android.cms.domain.repositories.CmsRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class GetBobCarouselDetailBySlug_Factory implements h_2<GetBobCarouselDetailBySlug> {
  private final s_2<CmsRepository> cmsRepositoryProvider;

  public GetBobCarouselDetailBySlug_Factory(s_2<CmsRepository> cmsRepositoryProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  @Override
  public GetBobCarouselDetailBySlug get() {
    // No caching here: every get() resolves the CmsRepository again and wraps it in a new use
    // case.
    return newInstance(cmsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; both only store the provider without resolving it.
   */
  public static GetBobCarouselDetailBySlug_Factory create(
      s_2<CmsRepository> cmsRepositoryProvider) {
    return new GetBobCarouselDetailBySlug_Factory(cmsRepositoryProvider);
  }

  public static GetBobCarouselDetailBySlug newInstance(CmsRepository cmsRepository) {
    return new GetBobCarouselDetailBySlug(cmsRepository);
  }
}
