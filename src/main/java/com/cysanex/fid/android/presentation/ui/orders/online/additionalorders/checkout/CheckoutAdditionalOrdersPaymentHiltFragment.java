package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import Qj.n_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.K_2;

public abstract class CheckoutAdditionalOrdersPaymentHiltFragment<VB extends O3.b_2> extends BaseViewBindingFragment<VB>
    implements pj.d_2 {
  public ContextWrapper componentContext;

  public boolean contextAttached;

  /**
   * volatile lets the unlocked null check in componentManager() see a fully built manager that
   * another thread published.
   */
  public volatile hj.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public CheckoutAdditionalOrdersPaymentHiltFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @i.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Views inflated through this fragment's inflater get the context returned by this call
    // instead of the plain inflater's context.
    return inflater.cloneInContext(hj.g_2.c(inflater, this));
  }

  private void initializeComponentContext() {
    // Built only once; later attaches and getContext() calls reuse the same wrapped context.
    if (componentContext == null) {
      componentContext = hj.g_2.b(super.getContext(), /* fragment = */ this);
      contextAttached = cj.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only while the platform context is null and contextAttached is false; otherwise it
    // returns the wrapped context, building it if needed.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so when both onAttach overloads run, the fields are
      // written only once.
      injected = true;
      ((CheckoutAdditionalOrdersPaymentFragmentComponent) generatedComponent()).injectPaymentFragment(
          (CheckoutAdditionalOrdersPaymentFragment) pj.i_2.a(this));
    }
  }

  public hj.g_2 createComponentManager() {
    return new hj.g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
  @Override
  public final hj.g_2 componentManager() {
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @K_2
  @i.i_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The check passes on the first attach, when componentContext is still null, or when it is
    // attached again to the same activity.
    pj.f_2.d(wrappedActivity == null || hj.g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
