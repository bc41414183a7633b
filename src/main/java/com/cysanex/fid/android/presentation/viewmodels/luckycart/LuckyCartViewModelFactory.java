/*
 * Builds LuckyCartViewModel for Dagger from one provider of GetLuckyCartTicketUseCase. get()
 * resolves the use case at call time and passes it to newInstance, which constructs the view
 * model; create is a static builder equal to the constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart;

import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartTicketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LuckyCartViewModelFactory implements Factory<LuckyCartViewModel> {
  public final Provider<GetLuckyCartTicketUseCase> getLuckyCartTicketUseCase;

  public LuckyCartViewModelFactory(Provider<GetLuckyCartTicketUseCase> getLuckyCartTicketUseCase) {
    this.getLuckyCartTicketUseCase = getLuckyCartTicketUseCase;
  }

  /**
   * Makes a new view model on each call; whether the use case is shared between them depends on
   * the provider's scoping.
   */
  @Override
  public LuckyCartViewModel get() {
    return newInstance(getLuckyCartTicketUseCase.get());
  }

  public static LuckyCartViewModelFactory create(
      Provider<GetLuckyCartTicketUseCase> getLuckyCartTicketUseCase) {
    return new LuckyCartViewModelFactory(getLuckyCartTicketUseCase);
  }

  public static LuckyCartViewModel newInstance(GetLuckyCartTicketUseCase getLuckyCartTicketUseCase) {
    return new LuckyCartViewModel(getLuckyCartTicketUseCase);
  }
}
