package com.cysanex.fid.android.presentation.viewmodels.challengeFid;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.Binds;
import inject.Module;
import inject.Provides;

import install.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChallengeFidViewModel.class
)
public final class ChallengeFidViewModel_HiltModules {
  private ChallengeFidViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeFidViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeFidViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChallengeFidViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
