/*
 * Connects the payment method fragment to Hilt's fragment component. On attach, the fragment wraps
 * its host context once and then injects itself through the component, which is created lazily on
 * first use and kept for the fragment's life. getContext and the layout inflater both hand out
 * context wrappers tied to this fragment, so lookups and views made through them can reach the
 * component. The default view-model factory is also routed through Hilt. Injection runs at most
 * once per instance, even though both onAttach overloads request it.
 */
package com.cysanex.fid.android.checkout.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_PaymentMethodFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and then reused, so every later getContext call
   * returns this same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the moment the wrapper is built; until then it stays false.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager sees a manager fully published by
   * the thread that wrote it under the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run only once, because both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_PaymentMethodFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Without a host context, return null unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper here as well, so a getContext call made before onAttach still returns the
    // wrapped context when a host context exists.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested inject call during injection does
      // nothing.
      injected = true;
      ((PaymentMethodFragment_GeneratedInjector) generatedComponent())
          .injectPaymentMethodFragment(
              UnsafeCasts.<PaymentMethodFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper bound to this fragment, so views inflated for it see a
    // context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before initializeComponentContext runs. If an earlier attach already
    // built it, the check fails unless it wraps this same activity, so a retained fragment
    // reattached to a new activity throws instead of keeping the old context.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
