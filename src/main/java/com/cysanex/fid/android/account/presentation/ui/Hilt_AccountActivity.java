package com.cysanex.fid.android.account.presentation.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import d00.a_2;
import d00.l_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.o0_2;

import l00.c_2;
import l00.d_2;
import l00.i_2;

public abstract class Hilt_AccountActivity
    extends AppCompatActivity
    implements d_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private l_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_AccountActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_AccountActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * The constructor only registers a listener. Injection runs once a context is available, not
   * during construction.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application is a c_2. Otherwise it stays null, and onDestroy
    // guards for that.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * The volatile field and the lock together mean only one manager is created, even when several
   * threads call this at once.
   */
  @Override
  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so members are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((AccountActivity_GeneratedInjector) generatedComponent()).injectAccountActivity((AccountActivity) i_2.a(this));
    }
  }

  @Override
  @i.i_2
  public void onCreate(@o0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application type check in initSavedStateHandleHolder failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along rather than dropped.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
