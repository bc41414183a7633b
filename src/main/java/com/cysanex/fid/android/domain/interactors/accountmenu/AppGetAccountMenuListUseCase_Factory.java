package com.cysanex.fid.android.domain.interactors.accountmenu;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class AppGetAccountMenuListUseCase_Factory implements Factory<AppGetAccountMenuListUseCase> {
  @Override
  public AppGetAccountMenuListUseCase get() {
    // The use case is still new on every call. Only the factory is shared.
    return newInstance();
  }

  public static AppGetAccountMenuListUseCase_Factory create() {
    // The holder class creates the single stateless factory only when create() first runs, and
    // every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static AppGetAccountMenuListUseCase newInstance() {
    return new AppGetAccountMenuListUseCase();
  }

  public static final class InstanceHolder {
    static final AppGetAccountMenuListUseCase_Factory INSTANCE = new AppGetAccountMenuListUseCase_Factory();

    private InstanceHolder() {}
  }
}
