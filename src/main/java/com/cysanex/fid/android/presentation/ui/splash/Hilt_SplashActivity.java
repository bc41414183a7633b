/*
 * Wires Hilt dependency injection into SplashActivity's lifecycle. Each constructor registers a
 * context-available listener, so inject() runs when the activity first gets its context. inject()
 * asks a lazily created ActivityComponentManager for the activity component and passes this
 * instance to the SplashActivity_GeneratedInjector entry point. onCreate takes the
 * SavedStateHandleHolder from the same manager and onDestroy clears it. ViewModels come from a
 * Hilt-aware factory that wraps the default one.
 */
package com.cysanex.fid.android.presentation.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SplashActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {
  // Generated Component holder support.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() skip injection once it has run, even if it is called again.
   */
  private boolean injected = false;

  /**
   * Called only from componentManager(), once per activity instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
  public Hilt_SplashActivity() {
    _initHiltInternal();
  }

  public Hilt_SplashActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Both constructors route through here, so injection is tied to context availability rather
    // than to which constructor built the activity.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's lookup is tried first, and the superclass factory serves ViewModels that Hilt does
    // not know.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // Apps whose Application does not host Hilt components skip the holder entirely.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already valid keeps its existing state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking means only the first callers contend for the lock, and at most one
    // manager is ever created.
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
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call to inject() cannot inject
      // twice.
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
