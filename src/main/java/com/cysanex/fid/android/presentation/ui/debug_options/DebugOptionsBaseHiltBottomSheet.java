package com.cysanex.fid.android.presentation.ui.debug_options;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hj.g_2;

import i.K_2;

import pj.f_2;
import pj.i_2;

/**
 * This applies the same Hilt wiring to a BottomSheetDialogFragment. inject() casts its target to
 * DebugOptionsFragment, so only that type can be built on it.
 */
public abstract class DebugOptionsBaseHiltBottomSheet extends BottomSheetDialogFragment implements pj.d_2 {
   public ContextWrapper contextWrapper;
   public boolean isHiltContext;
   public volatile g_2 cachedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public DebugOptionsBaseHiltBottomSheet() {
   }

   public DebugOptionsBaseHiltBottomSheet(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      // The first call fixes the wrapper and isHiltContext. Later calls keep them, even after a
      // new attach.
      if (this.contextWrapper == null) {
         this.contextWrapper = g_2.b(super.getContext(), this);
         this.isHiltContext = cj.a_2.a(super.getContext());
      }

   }

   public g_2 createComponentManager() {
      return new g_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // Hands out the wrapped component context once the fragment has one.
   @Override
   public Context getContext() {
      // null is returned only if no Hilt context was ever recorded. Otherwise the stored wrapper
      // is returned even when detached.
      if (super.getContext() == null && !this.isHiltContext) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Both onAttach overloads reach this method, and the flag allows a single injection. Because
    * the flag is set first, a failure is not retried.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((DebugOptionsInjector)this.generatedComponent()).injectDebugOptions((DebugOptionsFragment) i_2.a(this));
      }

   }

   @Override
   @i.i_2
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The parent's inflater is cloned, not modified, so only inflation for this sheet uses the
      // derived context.
      return inflater.cloneInContext(g_2.c(inflater, this));
   }

   @Override
   public final g_2 componentManager() {
      // The volatile field and the second null check under the lock ensure a single manager
      // instance across threads.
      if (this.cachedComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   @Override
   @K_2
   @i.i_2
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.contextWrapper;
      // The wrapper is read before it is initialized here. It is null on a first attach, so only a
      // repeat attach to a different activity trips the check.
      f_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
