/*
 * Supplies dependency injection and a component-backed context to the fragment subclass. On either
 * onAttach overload it wraps the host context with FragmentComponentManager. It then injects
 * fields once, casting the lazily built component to
 * NonFoodCheckoutStep1Fragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the
 * wrapped context so that lookups and inflated views see the fragment component. The default
 * ViewModel factory is passed through DefaultViewModelFactories.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NonFoodCheckoutStep1Fragment extends ComposeFragment implements GeneratedComponentManagerHolder {
   /**
    * Null until the first attach, then created once and reused for the fragment's lifetime.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Read once from FragmentGetContextFix when the wrapper is first built, and consulted by
    * getContext afterwards.
    */
   private boolean disableGetContextFix;
   /**
    * Guards inject so the two onAttach overloads, if both run, inject fields only once.
    */
   private boolean injected = false;

   public Hilt_NonFoodCheckoutStep1Fragment() {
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
      // While detached, the base context is null and this returns null, unless the fix flag is
      // disabled, in which case it falls through to the cached wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a re-entrant or second attach skips injection.
         this.injected = true;
         ((NonFoodCheckoutStep1Fragment_GeneratedInjector)this.generatedComponent())
                 .injectNonFoodCheckoutStep1Fragment((NonFoodCheckoutStep1Fragment)UnsafeCasts.unsafeCast(this));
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
      // Cloning the inflater onto a wrapped context lets inflated views resolve the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking on a volatile field builds at most one component manager even if
      // threads race here.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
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
      ContextWrapper currentContext = this.componentContext;
      boolean sameContext;
      // The check fails only when a wrapper already exists and belongs to a different activity; on
      // a first attach the wrapper is null, so it passes.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Reattaching a retained fragment to a new activity fails here with this message.
      Preconditions.checkState(
              sameContext,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }
}
