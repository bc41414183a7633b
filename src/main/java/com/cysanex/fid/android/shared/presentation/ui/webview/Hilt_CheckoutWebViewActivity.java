/*
 * Base activity that adds Hilt injection and saved-state support to CheckoutWebViewActivity. Each
 * constructor registers a listener, so inject runs once the activity's context becomes available.
 * inject gets the activity component through the lazily built componentManager and hands this
 * activity to the entry point. onCreate then prepares the SavedStateHandleHolder, which onDestroy
 * clears. The view model factory is wrapped so Hilt view models can be built for this activity.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated class from Hilt. */
public abstract class Hilt_CheckoutWebViewActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Built on first use. It is volatile so that a thread taking the unlocked path in
   * componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later inject call does nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CheckoutWebViewActivity() {
    _initHiltInternal();
  }

  public Hilt_CheckoutWebViewActivity( int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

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
    // This runs only when the Application holds a Hilt component. Otherwise the holder stays null,
    // and onDestroy skips clearing it.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      // Initialize default SavedStateHandleHolder
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given this activity's default view-model creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast holds because the InstallIn(ActivityComponent) entry point makes the component
    // implement CheckoutWebViewActivity_GeneratedInjector. The unchecked cast assumes this object
    // is a CheckoutWebViewActivity.
    if (!injected) {
      injected = true;
      CheckoutWebViewActivity_GeneratedInjector injector =
          ((CheckoutWebViewActivity_GeneratedInjector) generatedComponent());
      CheckoutWebViewActivity unsafeActivity = UnsafeCasts.<CheckoutWebViewActivity>unsafeCast(
          this);
      injector.injectCheckoutWebViewActivity(unsafeActivity);
    }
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer read skips the lock once a manager exists, and the inner
    // re-read stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
