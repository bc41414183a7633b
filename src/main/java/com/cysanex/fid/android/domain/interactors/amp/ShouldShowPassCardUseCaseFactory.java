/*
 * Creates ShouldShowPassCardUseCase objects for Dagger from a RemoteConfigEnabledUseCase and a
 * GetAccountInfoUseCase. create captures both providers, and get resolves them together and hands
 * them to newInstance in constructor order.
 */
package com.cysanex.fid.android.domain.interactors.amp;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShouldShowPassCardUseCaseFactory implements Factory<ShouldShowPassCardUseCase> {
  /**
   * Despite its name, this provider yields a RemoteConfigEnabledUseCase, which is passed as the
   * first constructor argument.
   */
  public final Provider<RemoteConfigEnabledUseCase> cardProvider;

  public final Provider<GetAccountInfoUseCase> userProvider;

  public ShouldShowPassCardUseCaseFactory(Provider<RemoteConfigEnabledUseCase> cardProvider,
      Provider<GetAccountInfoUseCase> userProvider) {
    this.cardProvider = cardProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ShouldShowPassCardUseCase get() {
    // Resolves the config provider before the account provider, and builds a separate use case on
    // every call.
    return newInstance(cardProvider.get(), userProvider.get());
  }

  public static ShouldShowPassCardUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> cardProvider, Provider<GetAccountInfoUseCase> userProvider) {
    return new ShouldShowPassCardUseCaseFactory(cardProvider, userProvider);
  }

  public static ShouldShowPassCardUseCase newInstance(RemoteConfigEnabledUseCase card,
      GetAccountInfoUseCase user) {
    return new ShouldShowPassCardUseCase(card, user);
  }
}
