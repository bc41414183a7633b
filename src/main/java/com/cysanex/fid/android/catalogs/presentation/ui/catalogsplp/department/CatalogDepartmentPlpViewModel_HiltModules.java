package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j00.a_2;

import tz.h_2;
import tz.i_2;

import vz.e_2;

import xz.b_2;

import z00.d_2;
import z00.f_2;

/**
 * Holds the two modules that register CatalogDepartmentPlpViewModel in Hilt's view model map under
 * its class key.
 */
@a_2(
    topLevelClass = CatalogDepartmentPlpViewModel.class
)
public final class CatalogDepartmentPlpViewModel_HiltModules {
  private CatalogDepartmentPlpViewModel_HiltModules() {
  }

  @h_2
  @e_2(
      xz.f_2.class
  )
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @tz.a_2
    @d_2
    @f_2(CatalogDepartmentPlpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogDepartmentPlpViewModel vm);
  }

  @h_2
  @e_2(
      b_2.class
  )
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Presence in the key set is what matters. The constant true carries no other meaning.
    @i_2
    @d_2
    @f_2(CatalogDepartmentPlpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
