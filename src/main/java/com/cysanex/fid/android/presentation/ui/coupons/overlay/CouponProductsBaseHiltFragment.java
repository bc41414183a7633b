/*
 * Gives a view-binding fragment its own dependency component and fills the coupon products overlay
 * fragment from it on attach. componentManager lazily builds one FragmentComponentManager, and
 * inject casts that manager's component to CouponProductsOverlayInjector. Both onAttach overloads
 * build the context wrapper and then inject, each step guarded to run once. getContext and the
 * layout inflater then hand out that wrapped context.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function1;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CouponProductsBaseHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends  BaseWidgetBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Built once over the host context; onAttach(Activity) checks this wrapper's activity against
    * the one it is given.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read only when the wrapper is built, and decides what getContext returns when there is no
    * host context.
    */
   public boolean isHiltContext;
   /**
    * Volatile so callers that skip the lock in componentManager still see a fully built manager.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before the injector call, so a repeat attach skips injection.
    */
   public boolean injected = false;

   public CouponProductsBaseHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater, Function1<? super View, ? extends VB> viewBinder, boolean recyclable) {
      super(viewBindingInflater, viewBinder, recyclable);
   }

   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         // Needs the host context, which exists only after super.onAttach.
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
      // No host context with isHiltContext false gives null; with it true the wrapper comes back,
      // e.g. the earlier one after detach.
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
      // Needs this object to be a CouponProductsOverlayBottomSheetFragment and the component to be
      // a CouponProductsOverlayInjector, else ClassCastException, and the flag already set stops
      // any retry.
      if (!this.injected) {
         this.injected = true;
         ((CouponProductsOverlayInjector)this.generatedComponent()).injectCouponProductsOverlay((CouponProductsOverlayBottomSheetFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      // Super runs first so the host context exists, then injection happens before onCreate.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones onto a wrapper of the inflater's own context, so views inflated for this fragment
      // get the component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked: two threads that see null contend for the lock, and the loser's recheck
      // finds the winner's manager, so one manager is built per instance.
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
      // Fails if an earlier attach built the wrapper over another activity; on first attach the
      // wrapper is null and the check passes.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
