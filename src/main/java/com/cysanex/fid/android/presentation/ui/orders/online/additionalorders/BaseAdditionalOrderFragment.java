/*
 * Serves as the superclass of AdditionalOrderFragment and gives a BaseViewBindingFragment Hilt
 * support. When attached it wraps the host context once and performs field injection once, using a
 * fragment component manager that is built the first time it is asked for. getContext and
 * onGetLayoutInflater expose that wrapped context, so views and lookups go through the fragment's
 * component. The null check on componentContext and the injected flag keep both steps to one run
 * despite two onAttach overloads.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

public abstract class BaseAdditionalOrderFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Wrapped host context; stays null until initializeComponentContext runs, then is reused.
   */
  public ContextWrapper componentContext;

  /**
   * Result of isFragmentGetContextFixDisabled, read once; while false, a detached fragment's
   * getContext is null.
   */
  public boolean contextFixEnabled;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  /**
   * Lock used only while creating componentManagerInstance.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run per instance.
   */
  public boolean injected = false;

  public BaseAdditionalOrderFragment(
      kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Fast path without locking once the manager exists; the inner check prevents a duplicate when
    // two threads arrive together.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  @MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must point to the activity now attaching; any other activity fails the
    // check, as the fragment would keep its old wrapper and objects.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when detached with the flag false; otherwise it makes the wrapper if
    // needed and returns it.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory sits over the superclass default for this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Flag taken from the context at first wrap and not recomputed.
      contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Flipped before injecting, so a nested inject call returns at once.
      injected = true;
      ((AdditionalOrderFragment_GeneratedInjector) generatedComponent()).injectAdditionalOrderFragment((AdditionalOrderFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt-wrapped context so inflated views can reach the fragment's
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
