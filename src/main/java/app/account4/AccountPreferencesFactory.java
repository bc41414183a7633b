/*
 * Dagger factory that builds an AppAuthLauncher from a Context. The qualifier metadata records
 * that the bound context is the application context, and each get call reads the provider and
 * constructs a new launcher.
 */
package app.account4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class AccountPreferencesFactory implements Factory<AppAuthLauncher> {
  /**
   * Supplies the Context carrying the application-context qualifier declared on the class.
   */
  public final Provider<Context> contextProvider;

  public AccountPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAuthLauncher get() {
    return newInstance(contextProvider.get());
  }

  public static AccountPreferencesFactory create(Provider<Context> contextProvider) {
    return new AccountPreferencesFactory(contextProvider);
  }

  public static AppAuthLauncher newInstance(Context context) {
    return new AppAuthLauncher(context);
  }
}
