/*
 * Gives AccountAnonymousFragment, a ComposeFragment, a Hilt fragment component and field
 * injection. generatedComponent(), inject() and the ViewModel factory share one manager that is
 * built on first use. componentContext wraps the host once so getContext() and the inflater return
 * a context bound to this fragment. Either onAttach overload lets the superclass record the host,
 * builds the wrapper, then injects, and the injected flag keeps that to one injection if both run.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AccountAnonymousFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initializeComponentContext() and reused afterwards; onAttach(Activity) checks
   * it belongs to the incoming activity.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context when the wrapper is built; decides whether getContext() can return
   * null without a host.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so a manager published inside the lock in componentManager() is fully visible to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call in inject(), so later attaches skip injection.
   */
  private boolean injected = false;

  public Hilt_AccountAnonymousFragment() {
  }

  /**
   * Does nothing once the wrapper exists, so the first host context stays wrapped for the
   * fragment's life.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context, null is returned so no wrapper around an old host leaks out, unless
    // the fix flag turned this off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's factory in front of the default one, so ViewModels bound in Hilt are built with
    // their dependencies.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fetches the component, casts it to the entry point and injects this fragment; relies on a host
   * context already set by onAttach.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountAnonymousFragment_GeneratedInjector) generatedComponent()).injectAccountAnonymousFragment(UnsafeCasts.<AccountAnonymousFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Inject after active context is set (in super.onAttach).
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound wrapper, so views it inflates resolve this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Only the first call takes the lock; the inner check stops a second manager being built by a
    // racing thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with IllegalStateException when an earlier wrapper points to a different activity, as
    // with a retained fragment reattached elsewhere.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Inject after active context is set (in super.onAttach).
    inject();
  }
}
