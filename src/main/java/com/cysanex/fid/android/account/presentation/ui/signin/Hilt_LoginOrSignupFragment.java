package com.cysanex.fid.android.account.presentation.ui.signin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import d00.g_2;

import i.k0_2;

import l00.d_2;
import l00.f_2;
import l00.i_2;

import yz.a_2;

/**
 * Base for LoginOrSignupFragment. It wraps the context and runs member injection once, on first
 * attach.
 */
abstract class Hilt_LoginOrSignupFragment extends ComposeFragment implements d_2 {
   private ContextWrapper componentContext;
   private volatile g_2 componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;

   public Hilt_LoginOrSignupFragment() {
   }

   /**
    * Runs only while componentContext is null, so the wrapper and disableGetContextFix are set
    * once per instance.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = g_2.b(super.getContext(), this);
         this.disableGetContextFix = a_2.a(super.getContext());
      }
   }

   public g_2 createComponentManager() {
      return new g_2(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      // With no host context and disableGetContextFix false, null is returned. Otherwise the
      // wrapped componentContext is created if needed and returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The injected flag stops a second injection when both onAttach overloads run for the same
      // attach.
      if (!this.injected) {
         this.injected = true;
         ((LoginOrSignupFragment_GeneratedInjector)this.generatedComponent())
            .injectLoginOrSignupFragment((LoginOrSignupFragment) i_2.a(this));
      }
   }

   @i.i_2
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      return localInflater.cloneInContext(g_2.c(localInflater, this));
   }

   /**
    * Double-checked locking. componentManager is volatile, so a thread that skips the lock still
    * sees a fully built manager.
    */
   public final g_2 componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @i.i_2
   @k0_2
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // The check passes on the first attach, or when g_2.d of the existing wrapper is this
      // activity. Per the message, the fragment must not be retained across hosts.
      f_2.d(
         wrappedContext == null || g_2.d(wrappedContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }
}
