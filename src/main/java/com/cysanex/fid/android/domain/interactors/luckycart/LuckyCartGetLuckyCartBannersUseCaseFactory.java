/*
 * Dagger factory for LuckyCartGetLuckyCartBannersUseCase, built from a LuckyCartGateway, a
 * RemoteConfigEnabledUseCase and a GetServiceSelectionUseCase. get() resolves the three providers
 * in that order on each call and hands them to newInstance, so every call constructs a new use
 * case. create() wraps the factory constructor.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import app.remoteconfig.RemoteConfigEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import com.cysanex.fid.android.data.datasource.LuckyCartGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LuckyCartGetLuckyCartBannersUseCaseFactory implements Factory<LuckyCartGetLuckyCartBannersUseCase> {
  public final Provider<LuckyCartGateway> luckyCartGatewayProvider;

  /**
   * Provider of the RemoteConfigEnabledUseCase, passed as the second constructor argument.
   */
  public final Provider<RemoteConfigEnabledUseCase> schedulerProvider;

  /**
   * This provider supplies a GetServiceSelectionUseCase, which becomes the third constructor
   * argument.
   */
  public final Provider<GetServiceSelectionUseCase> analyticsProvider;

  public LuckyCartGetLuckyCartBannersUseCaseFactory(
      Provider<LuckyCartGateway> luckyCartGatewayProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider,
      Provider<GetServiceSelectionUseCase> analyticsProvider) {
    this.luckyCartGatewayProvider = luckyCartGatewayProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LuckyCartGetLuckyCartBannersUseCase get() {
    // Resolves the gateway first and the GetServiceSelectionUseCase last, following Java's
    // left-to-right argument order. A failure in any provider aborts construction.
    return newInstance(luckyCartGatewayProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static LuckyCartGetLuckyCartBannersUseCaseFactory create(
      Provider<LuckyCartGateway> luckyCartGatewayProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider,
      Provider<GetServiceSelectionUseCase> analyticsProvider) {
    return new LuckyCartGetLuckyCartBannersUseCaseFactory(luckyCartGatewayProvider, schedulerProvider, analyticsProvider);
  }

  /**
   * The direct construction path, shared by get() and by callers that already hold resolved
   * dependencies.
   */
  public static LuckyCartGetLuckyCartBannersUseCase newInstance(LuckyCartGateway luckyCartGateway,
      RemoteConfigEnabledUseCase remoteConfigEnabledUseCase,
      GetServiceSelectionUseCase analytics) {
    return new LuckyCartGetLuckyCartBannersUseCase(luckyCartGateway, remoteConfigEnabledUseCase, analytics);
  }
}
