/*
 * Assembles an AuthorizationPreparer from three parts: SignInIntents, an
 * AuthorizationResponseReceiver and an AuthorizationCodeCancelledReceiver. The latter two are the
 * types that AccountCacheFactory and AccountRepositoryImplFactory build. When the providers are
 * wired to those factories, one get call here reaches down through them to a fresh
 * AuthResponseMapper and AuthErrorMapper.
 */
package app.account4;

import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeCancelledReceiver;
import com.cysanex.fid.android.account.data.repositories.AuthorizationPreparer;
import com.cysanex.fid.android.account.data.repositories.AuthorizationResponseReceiver;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountServiceFactory implements Factory<AuthorizationPreparer> {
  /**
   * Provides the SignInIntents value, which goes first to the AuthorizationPreparer constructor.
   */
  public final Provider<SignInIntents> cardsStoreProvider;

  public final Provider<AuthorizationResponseReceiver> cacheProvider;

  public final Provider<AuthorizationCodeCancelledReceiver> repositoryProvider;

  public AccountServiceFactory(Provider<SignInIntents> cardsStoreProvider,
      Provider<AuthorizationResponseReceiver> cacheProvider,
      Provider<AuthorizationCodeCancelledReceiver> repositoryProvider) {
    this.cardsStoreProvider = cardsStoreProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthorizationPreparer get() {
    // Java evaluates arguments left to right, so the SignInIntents value is built first, then the
    // response receiver, then the cancellation receiver.
    return newInstance(cardsStoreProvider.get(), cacheProvider.get(), repositoryProvider.get());
  }

  public static AccountServiceFactory create(Provider<SignInIntents> cardsStoreProvider,
      Provider<AuthorizationResponseReceiver> cacheProvider,
      Provider<AuthorizationCodeCancelledReceiver> repositoryProvider) {
    return new AccountServiceFactory(cardsStoreProvider, cacheProvider, repositoryProvider);
  }

  public static AuthorizationPreparer newInstance(SignInIntents cardsStore,
      AuthorizationResponseReceiver cache, AuthorizationCodeCancelledReceiver repository) {
    return new AuthorizationPreparer(cardsStore, cache, repository);
  }
}
