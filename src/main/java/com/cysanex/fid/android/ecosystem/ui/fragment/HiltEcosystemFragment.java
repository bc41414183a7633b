/*
 * Connects a view-binding fragment to Hilt on behalf of EcosystemFragment. On attach it wraps the
 * host context, then inject asks componentManager for the component, casts it to
 * EcosystemFragmentInjector and passes this instance in. getContext and the layout inflater both
 * hand out context wrappers tied to this fragment. The wrapper, the lazily built manager and the
 * injected flag persist across calls, and this class assigns each at most once.
 */
package com.cysanex.fid.android.ecosystem.ui.fragment;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

/**
 * A fragment that inflates the corresponding ViewBinding.
 *
 * @param <VB> the type of view binding of this fragment.
 */
public abstract class HiltEcosystemFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements
    GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * True only when FragmentGetContextFix reports the fix disabled; then getContext keeps returning
   * the wrapper after the base context is gone.
   */
  public boolean contextInjected;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps member injection to one run; it is set
   * before injecting starts.
   */
  public boolean injected = false;

  public HiltEcosystemFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
    super(viewBindingInflater);
  }

  @Override
  public Context getContext() {
    // Once detached the base context is null; with the fix enabled this returns null, otherwise
    // the cached wrapper is returned below.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
  public final FragmentComponentManager componentManager() {
    // The second null test inside the lock stops two threads that both saw null here from each
    // building a manager.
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
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure that any existing componentContext (either ContextWrapper or Activity) is
    // consistent across onAttach calls since that indicates that the Fragment has moved between
    // two Activities, which should not happen.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(
        componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // A wrapper is built only when none exists, so reattaching to the same activity keeps the
    // first one.
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // EcosystemFragmentInjector is installed in FragmentComponent, so the component implements
      // it; unsafeCast narrows this abstract base to the EcosystemFragment the injector takes.
      EcosystemFragmentInjector injector = (EcosystemFragmentInjector) generatedComponent();
      EcosystemFragment uncheckedFragment = UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedFragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested without an explicit factory go through
    // Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper bound to this fragment, so views it inflates see the
    // component-backed context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
