/*
 * Base class that lets Hilt inject a ChallengeFidFragment as it attaches. Both onAttach overloads
 * wrap the host context, then call inject(), which asks the lazily built fragment component for
 * the ChallengeFidFragment entry point and runs it at most once. getContext and
 * onGetLayoutInflater return component-aware wrappers, and the default ViewModel factory goes
 * through Hilt so view models receive their dependencies.
 */
package com.cysanex.fid.android.presentation.ui.challengeFid;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ChallengeFidFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context; it stays null until the first attach and is reused
   * afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second onAttach does not inject again.
   */
  private boolean injected = false;

  /**
   * Creates a new instance of the {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking once the manager exists; the inner check stops two threads
    // that both passed the outer one from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Wraps the host context once and reads whether the getContext() fix is disabled.
   */
  private void initializeComponentContext() {
    // Only the first call wraps the context; later calls keep the first wrapper even after a
    // reattach.
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the fix is disabled; in that case it falls through
    // to initialization and returns the cached wrapper.
    if(super.getContext() == null && !this.disableGetContextFix) return null;
    this.initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects a reattach to a different activity, because the cached wrapper and injected fields
    // belong to the first one. The first attach passes because the wrapper is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper, so views inflated by this fragment resolve this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    if(!this.injected) {
      this.injected = true;
      ((ChallengeFidFragment_GeneratedInjector)this.generatedComponent()).injectChallengeFidFragment((ChallengeFidFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, creating it on the first call.
    return componentManager().generatedComponent();
  }
}
