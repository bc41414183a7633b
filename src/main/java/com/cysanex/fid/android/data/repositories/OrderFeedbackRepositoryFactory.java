/*
 * Builds OrderFeedbackRepository objects from five collaborators: an auth session, an account
 * repository, an order customer-status use case, a quiz request mapper and a local feedback data
 * source. create() stores the five providers, get() resolves each once per call, and newInstance()
 * forwards the values to the constructor in the same order. No scope is recorded, so every get()
 * creates a new repository.
 */
package com.cysanex.fid.android.data.repositories;

import app.account4.AccountRepository;
import app.account4.AuthSession;

import com.cysanex.fid.android.data.datasource.OrderFeedbackLocalDataSource;
import com.cysanex.fid.android.data.entities.mapper.QuizRequestMapper;
import com.cysanex.fid.android.domain.interactors.order.OrderGetCustomerStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderFeedbackRepositoryFactory implements Factory<OrderFeedbackRepository> {
  /**
   * Each provider is held unresolved until get(), so creating the factory triggers no work in
   * these collaborators.
   */
  public final Provider<AuthSession> authSessionProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<OrderGetCustomerStatusUseCase> orderGetCustomerStatusUseCaseProvider;

  public final Provider<QuizRequestMapper> quizRequestMapperProvider;

  public final Provider<OrderFeedbackLocalDataSource> orderFeedbackLocalDataSourceProvider;

  public OrderFeedbackRepositoryFactory(Provider<AuthSession> authSessionProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OrderGetCustomerStatusUseCase> orderGetCustomerStatusUseCaseProvider,
      Provider<QuizRequestMapper> quizRequestMapperProvider,
      Provider<OrderFeedbackLocalDataSource> orderFeedbackLocalDataSourceProvider) {
    this.authSessionProvider = authSessionProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.orderGetCustomerStatusUseCaseProvider = orderGetCustomerStatusUseCaseProvider;
    this.quizRequestMapperProvider = quizRequestMapperProvider;
    this.orderFeedbackLocalDataSourceProvider = orderFeedbackLocalDataSourceProvider;
  }

  @Override
  public OrderFeedbackRepository get() {
    // Resolution runs session, account repository, status use case, mapper, local data source. If
    // any provider throws, the later ones are never queried and no repository is built.
    return newInstance(authSessionProvider.get(), accountRepositoryProvider.get(), orderGetCustomerStatusUseCaseProvider.get(), quizRequestMapperProvider.get(), orderFeedbackLocalDataSourceProvider.get());
  }

  public static OrderFeedbackRepositoryFactory create(Provider<AuthSession> authSessionProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OrderGetCustomerStatusUseCase> orderGetCustomerStatusUseCaseProvider,
      Provider<QuizRequestMapper> quizRequestMapperProvider,
      Provider<OrderFeedbackLocalDataSource> orderFeedbackLocalDataSourceProvider) {
    return new OrderFeedbackRepositoryFactory(authSessionProvider, accountRepositoryProvider, orderGetCustomerStatusUseCaseProvider, quizRequestMapperProvider, orderFeedbackLocalDataSourceProvider);
  }

  /**
   * Lets callers that hold all five values build the repository without providers. The parameter
   * order must stay in step with the constructor.
   */
  public static OrderFeedbackRepository newInstance(AuthSession authSession,
      AccountRepository accountRepository,
      OrderGetCustomerStatusUseCase orderGetCustomerStatusUseCase,
      QuizRequestMapper quizRequestMapper,
      OrderFeedbackLocalDataSource orderFeedbackLocalDataSource) {
    return new OrderFeedbackRepository(authSession, accountRepository, orderGetCustomerStatusUseCase, quizRequestMapper, orderFeedbackLocalDataSource);
  }
}
