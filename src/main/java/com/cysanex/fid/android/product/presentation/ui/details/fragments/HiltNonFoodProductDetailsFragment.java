/*
 * Supplies NonFoodProductDetailsFragment with its Hilt dependencies and a Hilt-aware context. An
 * attach callback wraps the host context once and then calls inject. inject casts the generated
 * fragment component to NonFoodProductDetailsComponent and hands it this instance. getContext and
 * the inflater from onGetLayoutInflater both expose Hilt-wrapped contexts. As a result, lookups
 * made by the fragment or its inflated views reach the same component that performed the
 * injection.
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

/** Hilt base class that injects {@link NonFoodProductDetailsFragment} once it is attached. */
public abstract class HiltNonFoodProductDetailsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public boolean disableGetContext;
   /**
    * Volatile is required by the double-checked locking in componentManager; without it, a reader
    * could see the reference before the manager is fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Once true, both onAttach overloads skip injection, so a second attach callback does not
    * overwrite fields already set.
    */
   public boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is captured when the wrapper is first made and is not re-read while
         // componentContext stays non-null.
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
      // Returns null while the fragment is detached unless the flag is set. With the flag set, the
      // cached wrapper is returned even without a host context.
      if (super.getContext() == null && !this.disableGetContext) {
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
         // Set first, so inject re-entered from the injection itself returns without a second
         // pass.
         this.injected = true;
         ((NonFoodProductDetailsComponent)this.generatedComponent()).injectNonFoodProductDetails((NonFoodProductDetailsFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
      // Cloning keeps the inflater's configuration but swaps in a wrapper, so inflated views see
      // this fragment's component.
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
      // Guards against reuse: if a wrapper already exists, it must resolve to the very activity
      // now attaching, otherwise the state check fails with the message shown.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
