package com.cysanex.fid.android.account.domain.interactors.user;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class CheckUserPasswordValidationUseCase_Factory implements h_2<CheckUserPasswordValidationUseCase> {
  @Override
  public CheckUserPasswordValidationUseCase get() {
    return newInstance();
  }

  /**
   * No dependencies, so one shared factory is returned instead of a new one per call.
   */
  public static CheckUserPasswordValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckUserPasswordValidationUseCase newInstance() {
    return new CheckUserPasswordValidationUseCase();
  }

  /**
   * INSTANCE is created when this holder is first touched, and the JVM's class initialisation
   * makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final CheckUserPasswordValidationUseCase_Factory INSTANCE = new CheckUserPasswordValidationUseCase_Factory();

    private InstanceHolder() {}
  }
}
