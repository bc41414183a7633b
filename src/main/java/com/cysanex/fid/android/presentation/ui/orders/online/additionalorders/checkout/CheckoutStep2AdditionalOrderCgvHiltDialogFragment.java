/*
 * Base class the terms dialog extends so Hilt can inject it while keeping
 * FullScreenDialogFragment's behaviour. Either onAttach overload builds the fragment-bound
 * ContextWrapper once and then injects fields once through the dialog's entry point. The component
 * manager is created lazily and shared by generatedComponent() and inject(). getContext() and the
 * layout inflater both expose the wrapped context, and the default ViewModel factory is replaced
 * by Hilt's.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.FullScreenDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

public abstract class CheckoutStep2AdditionalOrderCgvHiltDialogFragment extends FullScreenDialogFragment implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Captured together with componentContext; when true, getContext() keeps returning the wrapper
   * after the raw context has become null.
   */
  public boolean contextAttached;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stops repeated injection when both attach callbacks run for one attach or when the dialog is
   * attached again.
   */
  public boolean injected = false;

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // The inflater is cloned over the wrapper so views inflated for the dialog use the same
    // fragment-bound context as getContext().
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null comes back only while detached with contextAttached false; in every other case the
    // wrapper is built on demand.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // Marked before the call so a re-entrant onAttach cannot inject twice; the entry-point cast
      // relies on the @InstallIn annotation placing this interface on the fragment component.
      injected = true;
      ((CheckoutStep2AdditionalOrderCgvDialogFragmentComponent) generatedComponent())
          .injectDialogFragment((CheckoutStep2AdditionalOrderCgvDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory delegates to the superclass factory for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws if the dialog was already wrapped around another activity, since its wrapper and
    // injected fields would still belong to the old one.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
