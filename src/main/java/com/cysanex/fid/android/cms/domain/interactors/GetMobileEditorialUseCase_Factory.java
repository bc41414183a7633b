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
public final class GetMobileEditorialUseCase_Factory implements h_2<GetMobileEditorialUseCase> {
  private final s_2<CmsRepository> repositoryProvider;

  public GetMobileEditorialUseCase_Factory(s_2<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMobileEditorialUseCase get() {
    // Every get() creates a new GetMobileEditorialUseCase around whatever the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetMobileEditorialUseCase_Factory create(s_2<CmsRepository> repositoryProvider) {
    return new GetMobileEditorialUseCase_Factory(repositoryProvider);
  }

  public static GetMobileEditorialUseCase newInstance(CmsRepository repository) {
    // No check here: a null repository is passed straight into the use case constructor.
    return new GetMobileEditorialUseCase(repository);
  }
}
