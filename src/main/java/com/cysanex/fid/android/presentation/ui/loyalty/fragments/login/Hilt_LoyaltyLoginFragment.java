/*
 * Hooks LoyaltyLoginFragment into its dependency graph. The first attach wraps the host context
 * and reads the get-context flag, and every attach runs inject, whose component componentManager
 * builds lazily on first use. getContext hands out that wrapper and onGetLayoutInflater wraps its
 * inflater the same way, so lookups and inflated views reach the same component. Fields are filled
 * only after an attach callback has run, and later attaches reuse the cached wrapper.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.MainThread;

/**
 * Base for LoyaltyLoginFragment. It provides the fragment component, a context
 * wrapper and a view-model factory that must be ready before the subclass's injected fields are
 * used.
 */
public abstract class Hilt_LoyaltyLoginFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
   /**
    * Made on the first attach and kept for the fragment's life, which is why attaching to a second
    * activity is refused.
    */
   private ContextWrapper componentContext;
   /**
    * Volatile so that componentManager's unlocked read sees a manager that another thread has
    * already published.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * When true, getContext returns the cached wrapper even while the fragment has no host context.
    */
   private boolean disableGetContextFix;
   /**
    * Both attach overloads call inject, and this flag keeps the field filling to a single run.
    */
   private boolean injected;

   public Hilt_LoyaltyLoginFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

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
      Context superContext = super.getContext();
      Context returnValue = null;
      // With the flag false and no host context, as before attach or after detach, the result is
      // null.
      if (superContext != null || this.disableGetContextFix) {
         this.initializeComponentContext();
         returnValue = this.componentContext;
      }

      return returnValue;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((LoyaltyLoginFragment_GeneratedInjector)this.generatedComponent()).injectLoyaltyLoginFragment((LoyaltyLoginFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   @androidx.annotation.CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // A wrapper cached by an earlier attach must point at this same activity; no wrapper yet
      // means a first attach, which passes.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a wrapper around the inflater's own context, so views inflated for this
      // fragment can reach its component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: once the manager is set, the first read skips the lock, and the
      // second read inside the lock stops two threads from each building a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
