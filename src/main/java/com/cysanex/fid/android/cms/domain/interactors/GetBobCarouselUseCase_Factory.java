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
public final class GetBobCarouselUseCase_Factory implements h_2<GetBobCarouselUseCase> {
  private final s_2<CmsRepository> cmsRepositoryProvider;

  public GetBobCarouselUseCase_Factory(s_2<CmsRepository> cmsRepositoryProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  @Override
  public GetBobCarouselUseCase get() {
    // Delegates to newInstance so both paths construct the use case the same way.
    return newInstance(cmsRepositoryProvider.get());
  }

  public static GetBobCarouselUseCase_Factory create(s_2<CmsRepository> cmsRepositoryProvider) {
    return new GetBobCarouselUseCase_Factory(cmsRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from an already resolved repository, bypassing the
   * provider.
   */
  public static GetBobCarouselUseCase newInstance(CmsRepository cmsRepository) {
    return new GetBobCarouselUseCase(cmsRepository);
  }
}
