/*
 * Supplies the coupon details overlay fragment with a fragment-level dependency component and
 * injects its fields on attach. A lazily made FragmentComponentManager holds the component, and
 * inject casts it to CouponDetailsOverlayInjector. The context wrapper is built before injection
 * and reused by getContext. The inflater and the view model factory are also routed through the
 * component.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails;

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

public abstract class CouponDetailsBaseHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends  BaseWidgetBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Captured together with the wrapper and never updated; it lets getContext keep returning the
    * wrapper when the host is gone.
    */
   public boolean isHiltContext;
   public volatile FragmentComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards inject; it is flipped before the cast, so a failed injection is not retried.
    */
   public boolean injected = false;

   public CouponDetailsBaseHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater, Function1<? super View, ? extends VB> viewBinder, boolean recyclable) {
      super(viewBindingInflater, viewBinder, recyclable);
   }

   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         // Uses super.getContext, the raw host context; calling the override here would loop back
         // into this method while contextWrapper is still null.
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
      // Returns null only when the host context is missing and isHiltContext is also false.
      if (super.getContext() == null && !this.isHiltContext) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands DefaultViewModelFactories the fragment itself along with the fragment's usual
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The instance must be a CouponDetailsOverlayBottomSheetFragment and the component a
      // CouponDetailsOverlayInjector, or a ClassCastException follows.
      if (!this.injected) {
         this.injected = true;
         ((CouponDetailsOverlayInjector)this.generatedComponent()).injectCouponDetailsOverlay((CouponDetailsOverlayBottomSheetFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Order matters: the wrapper needs the host set by super.onAttach, and injection needs the
      // component behind it.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's own context rather than the fragment's, and cloneInContext returns a
      // new inflater, leaving the superclass one as it was.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The unlocked first check keeps the common path cheap; the locked second check stops two
      // racing threads from each building a manager.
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
      // Reattaching to a different activity fails here with the given message; the activity match
      // is by identity.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
