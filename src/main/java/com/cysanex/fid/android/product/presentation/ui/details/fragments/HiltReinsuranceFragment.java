/*
 * Injects ReinsuranceFragment's dependencies through Hilt and gives it a Hilt-wrapped context.
 * Attaching wraps the host context, caches the wrapper, then runs inject. inject asks the lazily
 * built component manager for the generated component and casts it to ReinsuranceComponent. The
 * cached wrapper is what getContext returns. onGetLayoutInflater wraps the inflater's context
 * likewise, so views and view models created later resolve against the same component.
 */
package com.cysanex.fid.android.product.presentation.ui.details.fragments;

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

/** Hilt base class that injects {@link ReinsuranceFragment} once it is attached. */
public abstract class HiltReinsuranceFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public boolean disableGetContext;
   /**
    * Volatile so that componentManager's first, unsynchronized null check sees a manager published
    * by another thread only after it is complete.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * inject checks this flag and skips the injection once it is set, so a repeated attach callback
    * does not re-inject.
    */
   public boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // When true, getContext hands out the cached wrapper even while super.getContext() is
         // null.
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
         // A detached fragment with the flag false yields null here instead of wrapping a null
         // host context.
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
         // Flipped before the injection call, so a nested inject call made during injection does
         // nothing.
         this.injected = true;
         ((ReinsuranceComponent)this.generatedComponent()).injectReinsurance((ReinsuranceFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
      // The returned inflater is a clone bound to a Hilt wrapper of the original inflater's
      // context. The original inflater itself is left as it was.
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
      // Passes on the first attach because the wrapper is null. On later attaches the wrapper must
      // resolve to this same activity, or the state check fails.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
