/*
 * Gives a Material bottom sheet dialog fragment its own dependency component and injects the debug
 * options fragment from it on attach. The component manager is created lazily under a lock, and
 * the context wrapper is built once after the host attaches. inject casts the component to
 * DebugOptionsInjector. getContext, the layout inflater and the default view model factory all go
 * through that wrapper or component.
 */
package com.cysanex.fid.android.presentation.ui.debug_options;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DebugOptionsBaseHiltBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean isHiltContext;
   public volatile FragmentComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Fragments need a public no-arg constructor for re-creation; the other constructor passes a
    * content layout id up to BottomSheetDialogFragment.
    */
   public DebugOptionsBaseHiltBottomSheet() {
   }

   public DebugOptionsBaseHiltBottomSheet(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         // Runs only while contextWrapper is null, so the wrapper and isHiltContext are fixed by
         // the first call after attach.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // Hands out the wrapped component context once the fragment has one.
   @Override
   public Context getContext() {
      // E.g. detached with isHiltContext false returns null; detached with it true returns the
      // wrapper from the earlier attach.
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

   public void inject() {
      // One-shot: the flag is set before the DebugOptionsFragment cast, so a wrong subclass throws
      // ClassCastException once and injection is not retried.
      if (!this.injected) {
         this.injected = true;
         ((DebugOptionsInjector)this.generatedComponent()).injectDebugOptions((DebugOptionsFragment) UnsafeCasts.unsafeCast(this));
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
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The returned inflater is a clone whose context wraps the one the superclass inflater used.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Volatile read outside the lock; only a null result takes componentManagerLock and
      // rechecks, so at most one manager exists per instance.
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
   @MainThread
   @androidx.annotation.CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.contextWrapper;
      // Only a later attach with a different activity fails; the first attach has no wrapper yet.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
