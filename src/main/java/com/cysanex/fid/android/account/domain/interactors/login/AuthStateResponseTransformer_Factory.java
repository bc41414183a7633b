package com.cysanex.fid.android.account.domain.interactors.login;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class AuthStateResponseTransformer_Factory implements h_2<AuthStateResponseTransformer> {
  @Override
  public AuthStateResponseTransformer get() {
    // The factory is shared, but each call still returns a new transformer.
    return newInstance();
  }

  /**
   * The factory has no fields, so one shared instance serves every caller.
   */
  public static AuthStateResponseTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthStateResponseTransformer newInstance() {
    return new AuthStateResponseTransformer();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder, which happens through create().
   */
  public static final class InstanceHolder {
    static final AuthStateResponseTransformer_Factory INSTANCE = new AuthStateResponseTransformer_Factory();

    private InstanceHolder() {}
  }
}
