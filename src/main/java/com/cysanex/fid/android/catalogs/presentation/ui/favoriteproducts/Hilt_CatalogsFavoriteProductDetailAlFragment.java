/*
 * Serves as the parent of CatalogsFavoriteProductDetailAlFragment and adds Hilt injection on top
 * of BaseFragment. On attach it wraps the host context once and then injects the fragment's fields
 * a single time, through the component that componentManager() creates lazily. getContext and the
 * layout inflater hand out the wrapped context, and the default ViewModel factory is routed
 * through Hilt.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CatalogsFavoriteProductDetailAlFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created at most once, by componentManager(). It is volatile so that a thread which reads it as
   * non-null also sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  /**
   * Set from Hilt's context-fix flag when the wrapper is first built. When true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean isExternalInjectedContext;

  public Hilt_CatalogsFavoriteProductDetailAlFragment() {
    super();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isExternalInjectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Before attach, or after detach with the flag off, the base context is null, so null is
    // returned instead of the kept wrapper.
    if (super.getContext() == null && !isExternalInjectedContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone receive a context that carries this fragment, so they can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
   * Injects this fragment's members through its generated entry point, only once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any later call is a no-op even if this one
      // throws.
      injected = true;
      ((CatalogsFavoriteProductDetailAlFragment_GeneratedInjector) generatedComponent()).injectCatalogsFavoriteProductDetailAlFragment(((CatalogsFavoriteProductDetailAlFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The wrapper survives detach, so attaching again to a different activity fails this check
    // rather than reusing a context bound to the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // For an activity host, super.onAttach(context) may already have run onAttach(Activity). The
    // null check and the injected flag turn these repeated steps into no-ops.
    initializeComponentContext();
    inject();
  }
}
