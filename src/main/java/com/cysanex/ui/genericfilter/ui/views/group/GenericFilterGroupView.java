/*
 * Builds one titled block of a filter screen from a FilterGroup, optionally with a chevron that
 * collapses its items. After construction inflates the layout, the caller sets the group, listener
 * and accent colour, then calls compileGroupView, which titles the block, picks an items view for
 * the group type and wires up collapsing. The listener and colour are copied into the items view
 * only at compile time, so they must be set first. getMapResult later reads the selection back
 * from that items view.
 */
package com.cysanex.ui.genericfilter.ui.views.group;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.ui.R;
import com.cysanex.ui.genericfilter.config.EnumGroupType;
import com.cysanex.ui.genericfilter.config.FilterGroup;
import com.cysanex.ui.genericfilter.ui.views.content.AbstractItemsView;
import com.cysanex.ui.genericfilter.ui.views.content.BinaryView;
import com.cysanex.ui.genericfilter.ui.views.content.ImageColumnsView;
import com.cysanex.ui.genericfilter.ui.views.content.MultipleChoiceText;
import com.cysanex.ui.genericfilter.ui.views.content.MultipleChoiceTextTwoColumns;
import com.cysanex.ui.genericfilter.ui.views.content.SingleChoiceText;
import com.cysanex.ui.genericfilter.ui.views.content.SingleChoiceTextTwoColumns;

import java.util.Map;

/*****************************************************
 * /!\ VIEW représentant un bloc de filtre /!\
 *
 * Ce block de filtre rassemble :
 *  - Le titre de l'ensemble du bloc en cour de traitement.
 *  - Le bouton permettant de replier le bloc si besoin.
 *  - La vue correspondant au type du groupe et qui représente la suite des filtres.
 *
 ******************************************/
public class GenericFilterGroupView extends LinearLayout {

    /**
     * Handed to the items view during compileGroupView; setting it afterwards does not reach an
     * items view that was already built.
     */
    private IFilterGroupChangeListener changeListener;
    private FilterGroup group;
    /**
     * Stays null until compileGroupView runs, and also when the group type is null or has no
     * matching case.
     */
    private AbstractItemsView itemsView;
    /**
     * Stays 0 unless setColorAccentRes is called before compileGroupView.
     */
    protected int colorAccentRes;

    public GenericFilterGroupView(Context context) {
        super(context);
        init();
    }

    public GenericFilterGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setChangeListener(IFilterGroupChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public FilterGroup getGroup() {
        return group;
    }

    public void setGroup(FilterGroup group) {
        this.group = group;
    }

    private void init() {
        //inflate and display the group view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_group_view, this, false);
        addView(view);
    }

    /**
     * Update the filter group view with the filter group data
     */
    public void compileGroupView() {

        //On compile la vue avec les données récupérées
        TextView textView = (TextView) findViewById(R.id.generic_filter_group_title);
        // group must have been set through setGroup before this call, otherwise this line throws a
        // NullPointerException.
        textView.setText(group.getTitle());
        itemsView = getItemsViewForGroupType(group.getGroupType());
        if (itemsView != null) {
            itemsView.setColorAccentRes(colorAccentRes);
            itemsView.setChangeListener(changeListener);
            // The accent colour, listener and items are all set before compile, so the items view
            // builds its children with them.
            itemsView.setFilterItems(group.getFilterItemList());
            itemsView.compile();
            final ViewGroup viewGroup = (ViewGroup) findViewById(R.id.generic_filter_items_view);
            // Each call appends a new items view to the container rather than replacing the one
            // already there.
            viewGroup.addView(itemsView);
        }

        // Runs even when no items view was created, so the chevron and container visibility still
        // follow the group's flags.
        initCollapse();
    }

    //Gestion de REPLIER / DEPLIER la liste des élements de filtres.
    private void initCollapse() {

        final ImageView imageView = (ImageView) findViewById(R.id.generic_filter_collapse_imageview);
        final ViewGroup viewGroup = (ViewGroup) findViewById(R.id.generic_filter_items_view);

        //Si la vue est collapsable alors on ajoute le bouton pour REPLIER/DEPLIER la lsite des élements de filtre.
        if (group.isIndicCollapsable()) {

            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes true when the container is currently shown, so each click flips the
                    // state: visible hides, and hidden shows.
                    changeCollaspeValue(viewGroup.getVisibility() == View.VISIBLE);
                }
            });

            // The default state is applied only after the first layout pass rather than straight
            // away.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //apply the default collapse state once, after the first layout
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // For example, isDefaultOpenCollapse true gives hide false, so the items start
                    // visible with the down chevron.
                    changeCollaspeValue(!group.isDefaultOpenCollapse());
                }
            });

        } else {
            imageView.setVisibility(View.GONE);
            // Without a collapse button, the items must always be visible, since nothing else
            // could reveal them.
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    private void changeCollaspeValue(boolean hide) {

        final ImageView imageView = (ImageView) findViewById(R.id.generic_filter_collapse_imageview);
        final ViewGroup viewGroup = (ViewGroup) findViewById(R.id.generic_filter_items_view);

        // When hidden, the icon shows the up chevron; when shown, it shows the down chevron.
        if (hide) {
            imageView.setImageResource(R.drawable.generic_filter_chevron_up);
            viewGroup.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(R.drawable.generic_filter_chevron_down);
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    public Map<String,String> getMapResult(){
        // Returns null when compileGroupView has not run or produced no items view, so callers
        // must handle null.
        return itemsView != null ? itemsView.getFilterResults() : null;
    }

    /**
     * Return the items view matching the group type
     * @param groupType
     * @return AbstractItemsView
     */
    private AbstractItemsView getItemsViewForGroupType(EnumGroupType groupType) {
        AbstractItemsView view = null;
        // A null type or an unlisted one leaves view null, and the group then shows only its
        // title.
        if (groupType != null) {
            switch (groupType) {
                case BINARY:
                    view = new BinaryView(getContext());
                    break;
                case SINGLE_CHOICE_TEXT:
                    view = new SingleChoiceText(getContext());
                    break;
                case SINGLE_CHOICE_TEXT_TWO_COLUMNS:
                    view = new SingleChoiceTextTwoColumns(getContext());
                    break;
                case MULTIPLE_CHOICE_TEXT:
                    view = new MultipleChoiceText(getContext());
                    break;
                case MULTIPLE_CHOICE_TEXT_TWO_COLUMNS:
                    view = new MultipleChoiceTextTwoColumns(getContext());
                    break;
                // The four image cases share ImageColumnsView and differ only in column count, 3
                // or 4, and the single-choice flag, for example single choice with three columns
                // gives setNumberOfColumns(3) and setIndicSingleChoice(true).
                case SINGLE_CHOICE_IMAGE_THREE_COLUMNS: {
                    ImageColumnsView singleThreeView = new ImageColumnsView(getContext());
                    view = singleThreeView;
                    singleThreeView.setNumberOfColumns(3);
                    singleThreeView.setIndicSingleChoice(true);
                    break;
                }
                case MULTIPLE_CHOICE_IMAGE_THREE_COLUMNS: {
                    ImageColumnsView multipleThreeView = new ImageColumnsView(getContext());
                    multipleThreeView.setNumberOfColumns(3);
                    multipleThreeView.setIndicSingleChoice(false);
                    view = multipleThreeView;
                    break;
                }
                case SINGLE_CHOICE_IMAGE_FOUR_COLUMNS: {
                    ImageColumnsView singleFourView = new ImageColumnsView(getContext());
                    singleFourView.setNumberOfColumns(4);
                    singleFourView.setIndicSingleChoice(true);
                    view = singleFourView;
                    break;
                }
                case MULTIPLE_CHOICE_IMAGE_FOUR_COLUMNS: {
                    ImageColumnsView multipleFourView = new ImageColumnsView(getContext());
                    multipleFourView.setNumberOfColumns(4);
                    multipleFourView.setIndicSingleChoice(false);
                    view = multipleFourView;
                    break;
                }
                default:
                    break;
            }
        }
        return view;
    }

    public void setColorAccentRes(int colorAccentRes) {
        this.colorAccentRes = colorAccentRes;
    }

}
