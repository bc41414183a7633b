/*
 * Attaches a fragment to Hilt's fragment component and injects its fields. When the fragment
 * attaches, it wraps the host context in a component-aware wrapper and then runs injection once
 * through OrdersFragment_GeneratedInjector. The component manager is created lazily with
 * double-checked locking and backs generatedComponent, which inject casts to that injector.
 * getContext and onGetLayoutInflater both hand out wrappers tied to this fragment, so context
 * lookups and inflated views can reach the component. Injection depends on attach having happened
 * first, because the component needs an attached context.
 */
package com.cysanex.fid.android.presentation.ui.orders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_OrdersFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
  /** Wraps the fragment's base context for the fragment component. */
  private ContextWrapper componentContext;  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;
  /**
   * Both onAttach overloads call inject, so this flag limits field injection to the first call per
   * instance.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no base context and the fix enabled, null is returned instead of a wrapper around a
    // context the fragment no longer has.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
              FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach is accepted only when the existing wrapper resolves to the same activity; a
    // retained fragment reattached elsewhere would keep a wrapper for the old activity, so the
    // check fails instead.
    Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Unlocked first read for speed; the volatile field ensures a thread seeing it non-null sees a
    // fully built manager, and the locked recheck stops two threads from each creating one.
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
   * Overridable hook used only by componentManager, and called at most once per instance there.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the fallback for view models the Hilt factory does not
    // handle itself.
    return DefaultViewModelFactories.getFragmentFactory(/* fragment= */this, super.getDefaultViewModelProviderFactory());
  }
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a reentrant call cannot inject twice; the
      // unchecked cast relies on this instance actually being an OrdersFragment.
      injected = true;
      ((OrdersFragment_GeneratedInjector) generatedComponent()).injectOrdersFragment(UnsafeCasts.<OrdersFragment>unsafeCast(this));
    }
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-bound wrapper gives inflated views a context that
    // reaches this fragment's component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
