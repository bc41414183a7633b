/*
 * Builds BaseAccountViewModel instances for Dagger. get pulls a LoginRepository from the held
 * provider on each call and hands it to newInstance, which calls the constructor directly. create
 * wraps a provider in a new factory, and the provider is the only state the factory keeps.
 */
package account2;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import com.cysanex.fid.android.presentation.viewmodels.account.BaseAccountViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAccountViewModel_Factory implements Factory<BaseAccountViewModel> {
  /**
   * Supplies the LoginRepository handed to the view model, despite the field's name.
   */
  public final Provider<LoginRepository> repositoryProvider;

  public BaseAccountViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseAccountViewModel get() {
    // Each call builds a new view model, since nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static BaseAccountViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new BaseAccountViewModel_Factory(repositoryProvider);
  }

  public static BaseAccountViewModel newInstance(LoginRepository repository) {
    return new BaseAccountViewModel(repository);
  }
}
