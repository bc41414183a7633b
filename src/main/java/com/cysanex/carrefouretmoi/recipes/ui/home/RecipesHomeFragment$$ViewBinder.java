/*
 * Binds RecipesHomeFragment's views once its layout is inflated. It looks up the required recipe
 * list, casts it into mRecipesList, and wires the filter button to onFilterClicked through a
 * debouncing listener that suppresses rapid repeat clicks. Unbinding clears only the list field;
 * the click listener stays attached to the button.
 */
package com.cysanex.carrefouretmoi.recipes.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class RecipesHomeFragment$$ViewBinder<T extends com.cysanex.carrefouretmoi.recipes.ui.home.RecipesHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout; the last argument names the
    // field in that error.
    view = (View) finder.findRequiredView(source, R.id.recipes_list_home, "field 'mRecipesList'");
    target.mRecipesList = (RecyclerView) finder.castView(view, R.id.recipes_list_home, "field 'mRecipesList'");
    view = (View) finder.findRequiredView(source, R.id.recipe_home_filter_button, "method 'onFilterClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecipesList = null;
  }
}
