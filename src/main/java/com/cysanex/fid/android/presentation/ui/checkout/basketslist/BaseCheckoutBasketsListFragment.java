package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.K_2;

/**
 * Base for CheckoutBasketsListFragment: wraps the context on attach, then injects the fragment
 * once.
 */
public abstract class BaseCheckoutBasketsListFragment extends BaseFragment implements pj.d_2 {
  public ContextWrapper componentContextWrapper;

  public boolean contextInitialized;

  public volatile hj.g_2 componentManagerInstance;

  public final Object componentManagerLock = new Object();

  // Flag to make sure we inject only once.
  public boolean injected = false;

  public hj.g_2 createComponentManager() {
    return new hj.g_2(this);
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final hj.g_2 componentManager() {
    // Double-checked locking. The field is volatile so that a second thread never sees a
    // half-built manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @K_2
  @i.i_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContextWrapper;
    // Re-attaching to a different activity fails here, because only the first wrapped context is
    // kept.
    pj.f_2.d(wrappedActivity == null || hj.g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @i.i_2
  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may also call the Activity overload, so both steps can run twice.
    // Each step is guarded so that it acts only once.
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

  /**
   * The flag is set before injecting, so a repeat call made during injection does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CheckoutBasketsListFragmentComponent) generatedComponent()).inject((CheckoutBasketsListFragment) pj.i_2.a(this));
    }
  }

  /*
   * Clones the inflater so that it carries Hilt's fragment context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(hj.g_2.c(superLayoutInflater, this));
  }

  private void initializeComponentContext() {
    // The wrapper is built on the first call only. Later calls keep the first context, even after
    // a new attach.
    if (componentContextWrapper == null) {
      componentContextWrapper = hj.g_2.b(super.getContext(), this);
      contextInitialized = cj.a_2.a(super.getContext());
    }
  }
}
