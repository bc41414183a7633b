/*
 * Base fragment that connects a subclass to Hilt's fragment component. On attach it wraps the
 * context once, then injects once through the NonFoodCheckoutStep2Fragment_GeneratedInjector entry
 * point. getContext and the layout inflater hand out the wrapped context, so lookups made through
 * them reach this fragment's component. The component manager is created lazily under a lock and
 * is shared by generatedComponent and componentManager.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NonFoodCheckoutStep2Fragment extends ComposeFragment implements GeneratedComponentManagerHolder {
   /**
    * Stays null until the first initializeComponentContext call, after which it is never replaced
    * here.
    */
   private ContextWrapper componentContext;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   /**
    * Volatile, so the unlocked null check in componentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Makes injection run once even when both onAttach overloads are called.
    */
   private boolean injected = false;

   public Hilt_NonFoodCheckoutStep2Fragment() {
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read from the unwrapped host context; it decides what getContext returns once the host
         // context is gone.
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
      // With no host context and the fix enabled, this returns null; with the fix disabled, it
      // keeps returning the wrapper.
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

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector runs, so a call back into inject() during injection
         // returns at once.
         this.injected = true;
         ((NonFoodCheckoutStep2Fragment_GeneratedInjector)this.generatedComponent()).injectNonFoodCheckoutStep2Fragment(UnsafeCasts.unsafeCast(this));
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
      // The inflater is cloned so that views inflated by this fragment get a context wrapped with
      // this fragment, while the inflater from super is left as it was.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            // The second check under the lock stops two threads that both saw null from each
            // creating a manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @CallSuper
   @Deprecated
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // The wrapper from the first attach is kept and never rebuilt, so attaching to a different
      // activity is rejected rather than reusing the old wrapper.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
