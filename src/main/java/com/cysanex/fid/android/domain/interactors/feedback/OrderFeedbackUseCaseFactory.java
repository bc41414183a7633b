/*
 * Dagger factory for OrderFeedbackUseCase, built from an OrderFeedbackRepository and a
 * GetServiceSelectionUseCase. get() resolves both providers on each call, repository first, and
 * passes them to newInstance, which constructs a new use case. create() wraps the constructor.
 */
package com.cysanex.fid.android.domain.interactors.feedback;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import com.cysanex.fid.android.data.repositories.OrderFeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderFeedbackUseCaseFactory implements Factory<OrderFeedbackUseCase> {
  public final Provider<OrderFeedbackRepository> orderFeedbackRepositoryProvider;

  /**
   * Despite the field name, this provider supplies a GetServiceSelectionUseCase, which becomes the
   * second constructor argument.
   */
  public final Provider<GetServiceSelectionUseCase> analyticsProvider;

  public OrderFeedbackUseCaseFactory(
      Provider<OrderFeedbackRepository> orderFeedbackRepositoryProvider,
      Provider<GetServiceSelectionUseCase> analyticsProvider) {
    this.orderFeedbackRepositoryProvider = orderFeedbackRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderFeedbackUseCase get() {
    // Follows Java's left-to-right argument order: if the repository provider throws, the
    // GetServiceSelectionUseCase provider is never called.
    return newInstance(orderFeedbackRepositoryProvider.get(), analyticsProvider.get());
  }

  public static OrderFeedbackUseCaseFactory create(
      Provider<OrderFeedbackRepository> orderFeedbackRepositoryProvider,
      Provider<GetServiceSelectionUseCase> analyticsProvider) {
    return new OrderFeedbackUseCaseFactory(orderFeedbackRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers.
   */
  public static OrderFeedbackUseCase newInstance(OrderFeedbackRepository orderFeedbackRepository,
      GetServiceSelectionUseCase analytics) {
    return new OrderFeedbackUseCase(orderFeedbackRepository, analytics);
  }
}
