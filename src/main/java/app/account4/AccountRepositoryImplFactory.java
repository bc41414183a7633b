/*
 * Dagger factory producing an AuthorizationCodeCancelledReceiver around an AuthErrorMapper. If the
 * provider is backed by AccountLocalDataSourceFactory, each receiver gets its own newly built
 * mapper, unless the provider is scoped.
 */
package app.account4;

import com.cysanex.fid.android.account.data.repositories.AuthErrorMapper;
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeCancelledReceiver;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountRepositoryImplFactory implements Factory<AuthorizationCodeCancelledReceiver> {
  public final Provider<AuthErrorMapper> localDataSourceProvider;

  public AccountRepositoryImplFactory(Provider<AuthErrorMapper> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AuthorizationCodeCancelledReceiver get() {
    // Dependencies are resolved at get time rather than at construction, so the factory can exist
    // before its inputs can be built.
    return newInstance(localDataSourceProvider.get());
  }

  public static AccountRepositoryImplFactory create(
      Provider<AuthErrorMapper> localDataSourceProvider) {
    return new AccountRepositoryImplFactory(localDataSourceProvider);
  }

  public static AuthorizationCodeCancelledReceiver newInstance(AuthErrorMapper localDataSource) {
    return new AuthorizationCodeCancelledReceiver(localDataSource);
  }
}
