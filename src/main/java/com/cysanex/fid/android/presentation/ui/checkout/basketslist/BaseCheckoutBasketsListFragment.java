/*
 * Connects the baskets-list fragment to Hilt's fragment component. A lazily built
 * FragmentComponentManager supplies the component. Both onAttach overloads wrap the host context
 * and then inject. getContext and onGetLayoutInflater hand out that wrapped context, so anything
 * resolved from them goes through the fragment's component. The injected flag keeps injection to
 * one run per instance even if both onAttach overloads are called.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

public abstract class BaseCheckoutBasketsListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Host context wrapped with the fragment's component. initializeComponentContext builds it once,
   * and getContext returns it.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the wrapper after the fragment's own context is gone.
   */
  public boolean contextInitialized;

  /**
   * volatile so that the double-checked locking in componentManager publishes a fully constructed
   * manager to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  /**
   * Lock object used only to guard the one-time creation in componentManager.
   */
  public final Object componentManagerLock = new Object();

  // Flag to make sure we inject only once.
  public boolean injected = false;

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking. The unlocked read is the fast path, and the second check inside the
    // lock stops two threads that both saw null from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContextWrapper;
    // Rejects re-attachment to a different activity, since the kept wrapper is bound to the first
    // one. The first attach always passes because the wrapper is still null then.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // Builds the wrapper before inject runs, in the same order as the Context overload.
    initializeComponentContext();
    inject();
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /*
   * Returns the wrapped component context, or null when the fragment has no context yet and the
   * context was not marked as initialized.
   */
  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag was set when the wrapper was built.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the component call, so a second onAttach cannot inject again.
    if (!injected) {
      injected = true;
      ((CheckoutBasketsListFragmentComponent) generatedComponent()).inject((CheckoutBasketsListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /*
   * Clones the inflater so that it carries Hilt's fragment context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  private void initializeComponentContext() {
    if (componentContextWrapper == null) {
      // Runs only while the wrapper is null, so the first attached context is the one kept for the
      // fragment's lifetime.
      componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
