/*
 * Provides CheckUserPasswordValidationUseCase to Dagger. The use case takes no constructor
 * arguments, so this factory holds no providers and a single shared factory object can serve every
 * caller.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckUserPasswordValidationUseCase_Factory implements Factory<CheckUserPasswordValidationUseCase> {
  @Override
  public CheckUserPasswordValidationUseCase get() {
    return newInstance();
  }

  public static CheckUserPasswordValidationUseCase_Factory create() {
    // InstanceHolder is initialized only on first access, which gives one lazily created factory
    // without explicit locking; get on it still builds a new use case each time.
    return InstanceHolder.INSTANCE;
  }

  public static CheckUserPasswordValidationUseCase newInstance() {
    return new CheckUserPasswordValidationUseCase();
  }

  public static final class InstanceHolder {
    static final CheckUserPasswordValidationUseCase_Factory INSTANCE = new CheckUserPasswordValidationUseCase_Factory();

    private InstanceHolder() {}
  }
}
