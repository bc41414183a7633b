/*
 * Lets FacetFragment receive Hilt dependencies and exposes a Hilt-wrapped context. Attaching
 * builds and caches the wrapper from the host context, then inject casts the lazily created
 * component to FacetComponent and injects this instance. getContext returns that cached wrapper.
 * onGetLayoutInflater clones the inflater around a similar wrapper. Together they let views and
 * view models created by the fragment resolve from the same fragment component.
 */
package com.cysanex.fid.android.product.presentation.ui.facet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

/** Hilt base class that injects {@link FacetFragment} once it is attached. */
public abstract class HiltFacetFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public boolean disableGetContext;
   /**
    * The volatile modifier lets componentManager skip the lock once the manager exists, while
    * still seeing it fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * While this is true, inject does nothing, so both attach callbacks together inject only one
    * time.
    */
   public boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Evaluated only when the wrapper is first created, alongside it.
         this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.disableGetContext) {
         // Detached and flag unset gives null. With the flag set, the stale cached wrapper is
         // returned instead.
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Set ahead of the injection call, so inject re-entered during injection returns
         // immediately.
         this.injected = true;
         ((FacetComponent)this.generatedComponent()).injectFacet((FacetFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this clone see a Hilt wrapper and can reach this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /** Lazily creates the component manager, guarded by double-checked locking. */
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // The state check fails when an existing wrapper resolves to a different activity than the
      // one attaching. A first attach, with no wrapper yet, always passes.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
