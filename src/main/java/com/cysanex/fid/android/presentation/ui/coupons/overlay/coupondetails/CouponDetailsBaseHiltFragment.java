package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import Qj.n_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hj.g_2;

import i.K_2;

import kotlin.jvm.functions.Function1;

import pj.f_2;
import pj.i_2;

/**
 * inject() casts its target to CouponDetailsOverlayBottomSheetFragment, so any fragment built on
 * this base must be that type.
 */
public abstract class CouponDetailsBaseHiltFragment<VB extends O3.b_2> extends  BaseWidgetBindingFragment<VB> implements pj.d_2 {
   public ContextWrapper contextWrapper;
   public boolean isHiltContext;
   public volatile g_2 cachedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public CouponDetailsBaseHiltFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater, Function1<? super View, ? extends VB> viewBinder, boolean recyclable) {
      super(viewBindingInflater, viewBinder, recyclable);
   }

   private void initializeComponentContext() {
      // This runs once. Both the wrapper and isHiltContext are taken from the first context seen
      // and are not updated on a later attach.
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
      // null is returned only before any Hilt context was recorded. After that, the wrapper is
      // returned even while detached.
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
    * The flag stops the second onAttach overload from injecting again. It is set first, so an
    * injection that throws is never retried.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CouponDetailsOverlayInjector)this.generatedComponent()).injectCouponDetailsOverlay((CouponDetailsOverlayBottomSheetFragment) i_2.a(this));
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
      // A clone is used so the parent's inflater stays unchanged and only this fragment's views
      // see the derived context.
      return inflater.cloneInContext(g_2.c(inflater, this));
   }

   @Override
   public final g_2 componentManager() {
      // The volatile read plus the re-check under the lock guarantee a single manager, even if two
      // threads race on first use.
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
      // This reads the wrapper left by any previous attach. A first attach has none and passes,
      // while a later attach to a different activity fails.
      f_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
