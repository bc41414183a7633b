/*
 * Base class the step 1 fragment extends so Hilt can inject it. Either onAttach overload wraps the
 * host context once in a fragment-bound ContextWrapper, then injects fields once through the step
 * 1 entry point. componentManager() lazily builds the shared component manager that
 * generatedComponent() and inject() rely on. getContext() and the layout inflater both return the
 * wrapped context, and Hilt's ViewModel factory becomes the default one.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

public abstract class CheckoutStep1AdditionalOrderHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Records Hilt's getContext flag when the wrapper is first built; when true, getContext()
   * returns the wrapper even after the raw context is gone.
   */
  public boolean contextAttached;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject() so that both onAttach overloads can call it while injection happens only once
   * per instance.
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

    // Inflating through a clone of the inflater makes views created by this fragment receive the
    // wrapped context.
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
    // While detached this returns null unless contextAttached is true; otherwise the wrapper is
    // created if needed and returned.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * The flag is set before the component call; the cast to the step 1 fragment holds only when the
   * concrete instance is CheckoutStep1AdditionalOrderFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CheckoutStep1AdditionalOrderFragmentComponent) generatedComponent()).injectStep1Fragment(
          (CheckoutStep1AdditionalOrderFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Wraps the superclass factory, which remains the delegate, so that Hilt-injected view models
    // can be created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a second attach to a different activity than the one already wrapped, which is what
    // happens when a retained fragment outlives its activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
