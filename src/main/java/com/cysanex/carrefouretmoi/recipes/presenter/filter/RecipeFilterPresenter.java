/*
 * Forwards a saved filter straight to the view, which goes back carrying it; the presenter keeps
 * no state and never alters the FilterData it receives.
 */
package com.cysanex.carrefouretmoi.recipes.presenter.filter;

import com.cysanex.carrefouretmoi.recipes.ui.filter.FilterData;

public class RecipeFilterPresenter implements RecipeFilterContract.Presenter {

  private final RecipeFilterContract.View mView;

  public RecipeFilterPresenter(RecipeFilterContract.View view) {
    mView = view;
  }

  @Override public void saveFilterAndBack(FilterData filterData) {
    mView.goBackWithResult(filterData);
  }
}
