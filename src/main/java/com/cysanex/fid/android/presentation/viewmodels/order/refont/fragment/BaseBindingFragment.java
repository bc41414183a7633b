/*
 * Base for view-binding fragments that connects them to Hilt. It wraps the host context so that
 * lookups reach the fragment's component, lazily builds one FragmentComponentManager, and injects
 * members when the fragment is first attached. Both onAttach overloads set up the wrapper before
 * calling inject(), which expects this fragment to be an OrderOnlineFragment. getContext and
 * onGetLayoutInflater hand out the wrapped context.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once, from the host context, on first attach or on the first getContext(). A later
   * attach checks it against the new activity.
   */
  public ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix is disabled for the host context. In that case getContext()
   * keeps returning the wrapper even after super.getContext() has gone null.
   */
  public boolean baseContextAvailable;

  /**
   * Declared volatile so that the double-checked read in componentManager() sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never reset, so a fragment that is attached again keeps the members from its first injection.
   */
  public boolean injected = false;

  public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> customInflater) {
    super(customInflater);
  }

  /**
   * Acts only while componentContext is null, so the wrapper and the flag are set together exactly
   * once per instance.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Override hook; componentManager() calls it at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates the component manager using double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }

    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // The condition holds on a first attach (no wrapper yet) or on a re-attach whose wrapper
    // resolves to the same activity.
    Preconditions.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when the fix is not disabled, this returns null. Otherwise it
    // returns the wrapper, creating it first if needed.
    if (super.getContext() == null && !baseContextAvailable) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around this fragment, so views inflated here
    // resolve dependencies through the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects the fragment's members once.
   */
  public void inject() {
    // The flag is set before the injector call, so if the injection throws, it is not retried on
    // the next attach.
    if (!injected) {
      injected = true;
      ((OrderOnlineFragmentInjector) generatedComponent()).injectOrderOnlineFragment((OrderOnlineFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models registered with Hilt come from Hilt and all
    // others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
