/*
 * Fills the two layout fields of a StairMenu with views looked up by id in the source, and clears
 * them again on unbind. Each field takes two steps: findRequiredView fails with the quoted field
 * name when the id is missing, and castView then converts the found view to the field's declared
 * type.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc.cv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

@SuppressWarnings("unchecked")
public class StairMenu$$ViewBinder<T extends StairMenu> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
    view = (View) finder.findRequiredView(source, R.id.indoor_rl_stair_menu_container, "field 'mStairMenuContainer'");
    target.mStairMenuContainer = (RelativeLayout) finder.castView(view, R.id.indoor_rl_stair_menu_container, "field 'mStairMenuContainer'");
    view = (View) finder.findRequiredView(source, R.id.indoor_ll_stair_container, "field 'mStairsContainer'");
    target.mStairsContainer = (LinearLayout) finder.castView(view, R.id.indoor_ll_stair_container, "field 'mStairsContainer'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the widget's references to the views, so using them after unbind
    // fails with a NullPointerException.
    target.mStairMenuContainer = null;
    target.mStairsContainer = null;
  }
}
