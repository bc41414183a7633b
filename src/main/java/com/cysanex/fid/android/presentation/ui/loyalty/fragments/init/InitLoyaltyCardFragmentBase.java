/*
 * Wires dependency injection into the loyalty card initialization fragment, built on BaseFragment
 * rather than a view-binding base. Attaching first runs initializeComponentContext, which wraps
 * the host context once. It then runs inject, which casts the lazily created component to
 * InitLoyaltyCardFragmentComponent and injects the fragment returned by
 * FragmentHelper.getFragment. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import contextfix.ContextHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import managers.ComponentManager;

import annotation.AttachAnnotation;
import androidx.annotation.CallSuper;

import injection.GeneratedComponent;
import injection.Preconditions;
import injection.FragmentHelper;

public abstract class InitLoyaltyCardFragmentBase extends BaseFragment implements GeneratedComponent {
  public volatile ComponentManager componentManagerCache;

  public final Object componentLock=new Object();

  /** Context wrapped by the component manager, created on first access. */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Raised before the component call. Since both onAttach overloads call inject, it limits
   * injection to one call per instance.
   */
  public boolean injected=false;

  private void initializeComponentContext(){
    if(componentContext==null){
      componentContext=ComponentManager.createContextWrapper(super.getContext(),this);
      disableGetContextFix=ContextHelper.shouldDisableGetContextFix(super.getContext());
    }
  }

  /**
   * Called by componentManager inside the lock while the cache is empty. It is public and not
   * final, so a subclass can supply its own manager.
   */
  public ComponentManager createComponentManager(){
    return new ComponentManager(this);
  }

  @Override

  public final Object generatedComponent(){
    return componentManager().generatedComponent();
  }

  @Override

  public Context getContext(){
    // While detached, null is returned unless the fix is disabled.
    if(super.getContext()==null&&!disableGetContextFix){
      // Example: after an attach in which the fix was disabled, a call with no host context passes
      // this check and returns the wrapper kept from that attach.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    // The superclass default factory goes in as the delegate for view models that Hilt does not
    // provide.
    return  DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  public void inject(){
    if(!injected){
      injected=true;
      ((InitLoyaltyCardFragmentComponent)generatedComponent()).injectInitLoyaltyCardFragment(((InitLoyaltyCardFragment)FragmentHelper.getFragment(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context){
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
    LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater,this));
  }

  @Override

  public final ComponentManager componentManager(){
    // Created lazily with double-checked locking.
    if(componentManagerCache==null){
      synchronized(componentLock){
        if(componentManagerCache==null){
          componentManagerCache=createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @AttachAnnotation
  @CallSuper
  @Override
  public void onAttach(Activity activity){
    super.onAttach(activity);
    ContextWrapper wrappedContext=componentContext;
    Preconditions.checkState(wrappedContext==null||ComponentManager.getActivity(wrappedContext)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not "+"be retained.");
    initializeComponentContext();
    inject();
  }
}
