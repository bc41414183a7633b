package app.account4;

import com.cysanex.fid.android.account.data.repositories.AuthResponseMapper;
import com.cysanex.fid.android.account.data.repositories.AuthorizationResponseReceiver;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Builds AuthorizationResponseReceiver; remoteDataSourceProvider supplies the AuthResponseMapper
 * it wraps.
 */
@e_2
@QualifierMetadata
@t_2
public final class AccountCacheFactory implements Factory<AuthorizationResponseReceiver> {
  public final Provider<AuthResponseMapper> remoteDataSourceProvider;

  public AccountCacheFactory(Provider<AuthResponseMapper> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AuthorizationResponseReceiver get() {
    // Resolves the provider each time, so every call yields a new receiver and the mapper is
    // shared only if scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AccountCacheFactory create(Provider<AuthResponseMapper> remoteDataSourceProvider) {
    return new AccountCacheFactory(remoteDataSourceProvider);
  }

  public static AuthorizationResponseReceiver newInstance(AuthResponseMapper remoteDataSource) {
    return new AuthorizationResponseReceiver(remoteDataSource);
  }
}
