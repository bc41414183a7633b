/*
 * Abstract base that connects Hilt injection to the basket list fragment. On attach, either
 * onAttach overload wraps the host context and then calls inject. inject takes the generated
 * component from a lazily built component manager and casts it to the fragment's injector
 * interface. getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated
 * views resolve through the fragment component. The default view model factory is routed through
 * Hilt's factory. The injected flag limits injection to once per instance, even if both attach
 * callbacks run.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CheckoutBasketsListFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
   /**
    * Wrapper around the host context, null until the first attach. It is created once and then
    * reused.
    */
   private ContextWrapper componentContext;
   /**
    * Built lazily by componentManager using double-checked locking. It is volatile so that other
    * threads see a fully constructed manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Read from the host context on first attach; when true, getContext wraps the context even if
    * the fragment is not attached.
    */
   private boolean disableGetContextFix;
   private boolean injected;

   public Hilt_CheckoutBasketsListFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Only the first call builds the wrapper and reads the flag. Later calls keep the first wrapper
    * even if the host context changes.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      // Before attachment there is no context to wrap unless the fix is disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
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

   /**
    * The flag is set before injecting, so a second call from either onAttach overload does
    * nothing.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CheckoutBasketsListFragment_GeneratedInjector)this.generatedComponent()).injectCheckoutBasketsListFragment((CheckoutBasketsListFragment)UnsafeCasts.unsafeCast(this));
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
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a wrapping context, so views inflated by this fragment can reach
      // the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * The first null check avoids taking the lock once the manager exists. The second check, inside
    * the lock, stops two threads from both creating a manager.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A first attach passes because componentContext is still null. A later attach to a
      // different activity fails, because the wrapper is never rebuilt and would still point at
      // the old activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
