/*
 * Binds the fragment's tab view for ButterKnife: bind finds the required recipe_tabs view in the
 * source, casts it and stores it in mTabListView, and unbind sets that field back to null.
 */
package com.cysanex.carrefouretmoi.recipes.ui.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.companion.cv.TabListView;
import com.cysanex.fid.android.R;

public class RecipeDetailFragment$$ViewBinder<T extends RecipeDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recipe_tabs, "field 'mTabListView'");
    target.mTabListView = finder.castView(view, R.id.recipe_tabs, "field 'mTabListView'");
  }

  @Override public void unbind(T target) {
    target.mTabListView = null;
  }
}
