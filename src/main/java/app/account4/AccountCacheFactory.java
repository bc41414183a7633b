/*
 * Supplies AuthorizationResponseReceiver instances to Dagger. get pulls an AuthResponseMapper from
 * the held provider and hands it to newInstance, which calls the receiver's constructor. create
 * wraps a provider in a new factory, and nothing is cached here, so each get call yields a fresh
 * receiver.
 */
package app.account4;

import com.cysanex.fid.android.account.data.repositories.AuthResponseMapper;
import com.cysanex.fid.android.account.data.repositories.AuthorizationResponseReceiver;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountCacheFactory implements Factory<AuthorizationResponseReceiver> {
  public final Provider<AuthResponseMapper> remoteDataSourceProvider;

  public AccountCacheFactory(Provider<AuthResponseMapper> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AuthorizationResponseReceiver get() {
    // The provider is asked on every call, so whether receivers share one mapper depends on how
    // that provider is scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AccountCacheFactory create(Provider<AuthResponseMapper> remoteDataSourceProvider) {
    return new AccountCacheFactory(remoteDataSourceProvider);
  }

  public static AuthorizationResponseReceiver newInstance(AuthResponseMapper remoteDataSource) {
    return new AuthorizationResponseReceiver(remoteDataSource);
  }
}
