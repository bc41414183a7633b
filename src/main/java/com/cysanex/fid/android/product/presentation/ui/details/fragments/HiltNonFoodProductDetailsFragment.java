package com.cysanex.fid.android.product.presentation.ui.details.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import hj.g_2;
import i.K_2;
import i.i_2;

/** Hilt base class that injects {@link NonFoodProductDetailsFragment} once it is attached. */
public abstract class HiltNonFoodProductDetailsFragment extends BaseFragment implements pj.d_2 {
   public ContextWrapper componentContext;
   public boolean disableGetContext;
   public volatile g_2 componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Raised before injection, so attaching twice or a failed injection never injects again.
    */
   public boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = g_2.b(super.getContext(), this);
         // Evaluated only on the first call, together with the wrapper, and kept for the life of
         // the instance.
         this.disableGetContext = cj.a_2.a(super.getContext());
      }

   }

   public g_2 createComponentManager() {
      return new g_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Detached fragments yield null unless the stored flag says to return the wrapper anyway.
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
         this.injected = true;
         ((NonFoodProductDetailsComponent)this.generatedComponent()).injectNonFoodProductDetails((NonFoodProductDetailsFragment)pj.i_2.a(this));
      }

   }

   @Override
   @i_2
   public void onAttach(Context context) {
      // The base class attaches first; injection follows, so fields are ready once this method
      // returns.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned, so the one from super keeps its own context.
      return inflater.cloneInContext(g_2.c(inflater, this));
   }

   /** Lazily creates the component manager, guarded by double-checked locking. */
   @Override
   public final g_2 componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            // Rechecked under the lock so concurrent callers share a single manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @K_2
   @i_2
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Allows a first attach with no wrapper; otherwise the host activity must be the one the
      // wrapper was built for.
      pj.f_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
