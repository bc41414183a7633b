/*
 * Shows a collapsible checklist of meal planner criteria in a RecyclerView, where position 0 is
 * always a header and position p maps to criterion index p-1. A boolean array parallel to the
 * criteria list holds the checked state, and checkbox toggles write into it in place. The header
 * checkbox sets the expanded flag, which getItemCount reads to show either the header alone or the
 * header plus every criterion. A criterion is disabled when all ids of any one of its exclusion
 * groups are selected, and taps on a disabled row go to the delegate. Every toggle calls
 * notifyDataSetChanged, so counts and enabled states are recomputed.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.profil;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.model.MealPlannerCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class MealPlannerProfilCriteriaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CELL_HEADER = 0;
    private static final int TYPE_CELL_ELEMENT = 1;

    /**
     * Fonts applied once to each freshly inflated cell, keyed by the text view id inside that
     * cell's layout.
     */
    private static final Pair[] fontArrayHeader = {
            new Pair<>(R.id.mealplanner_profil_criteria_header_textview, TypefaceManager.Typefaces.ROBOTO_REGULAR)};

    private static final Pair[] fontArrayElement = {
            new Pair<>(R.id.mealplanner_profil_criteria_textview, TypefaceManager.Typefaces.ROBOTO_REGULAR)};

    public interface IMealPlannerCriteriaDelegate{

        public void onTapCellDisabled(int idCriteria);
    }

    /**
     * Index i tells whether criterion i of mCriteriaList is checked; it must be at least as long
     * as the list, since bindElement and getCriteriaSelected index it by list position.
     */
    private boolean[] tabSelected;
    private List<MealPlannerCriteria> mCriteriaList;
    private boolean indicListExpanded = false;
    private IMealPlannerCriteriaDelegate delegate;

    /**
     * The array reference is stored as is, so checks made in the list are visible in the caller's
     * array and through getTabSelected; the list starts collapsed.
     */
    public MealPlannerProfilCriteriaAdapter(List<MealPlannerCriteria> oList, boolean[] tabElementSelected){
        mCriteriaList = oList;
        tabSelected = tabElementSelected;
        indicListExpanded = false;
    }

    /**
     * Only updates the flag; the row count changes on screen only after the adapter is notified,
     * as the header listener does.
     */
    public void setIndicListExpanded(boolean indicListExpanded) {
        this.indicListExpanded = indicListExpanded;
    }

    public boolean[] getTabSelected() {
        return tabSelected;
    }

    public void setTabSelected(boolean[] tabSelected) {
        this.tabSelected = tabSelected;
    }

    public void setmCriteriaList(List<MealPlannerCriteria> mCriteriaList) {
        this.mCriteriaList = mCriteriaList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType){
            case TYPE_CELL_HEADER :
                View viewHeader = inflater.inflate(R.layout.mealplanner_layout_profil_criteria_header_cell, parent, false);
                C4TypefaceUtil.applyFonts(viewHeader, fontArrayHeader);
                viewHolder = new HeaderViewHolder(viewHeader);
                break;
            case TYPE_CELL_ELEMENT :
                View viewElement = inflater.inflate(R.layout.mealplanner_layout_profil_criteria_cell, parent, false);
                C4TypefaceUtil.applyFonts(viewElement, fontArrayElement);
                viewHolder = new ElementViewHolder(viewElement);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case TYPE_CELL_HEADER :
                HeaderViewHolder headerViewHolder = (MealPlannerProfilCriteriaAdapter.HeaderViewHolder) holder;
                bindHeader(headerViewHolder);
                break;
            case TYPE_CELL_ELEMENT :
                ElementViewHolder elementViewHolder = (MealPlannerProfilCriteriaAdapter.ElementViewHolder) holder;
                bindElement(elementViewHolder, position);
                break;
            default:
                break;
        }
    }

    public List<MealPlannerCriteria> getmCriteriaList() {
        return mCriteriaList;
    }

    private void bindElement(ElementViewHolder elementViewHolder, final int position){
        // Shifts past the header row: adapter position 3 is criterion index 2.
        final int realPosition = position - 1;
        final MealPlannerCriteria criteria = mCriteriaList.get(realPosition);
        elementViewHolder.getTitle().setText(criteria.getName());
        // The old listener is removed before setChecked so that restoring state on a recycled
        // holder does not fire the previous row's listener and write into another row's index.
        elementViewHolder.getCheckBox().setOnCheckedChangeListener(null);
        elementViewHolder.getCheckBox().setChecked(tabSelected[realPosition]);
        elementViewHolder.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tabSelected[realPosition] = isChecked;
                // A full refresh is needed because one check can change the enabled state of other
                // rows and the header's count.
                notifyDataSetChanged();
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::composition-foyer::choisir-regime-specifique");
            }
        });
        // Enabled state depends on the whole current selection, not only on this row.
        boolean indicEnabledCell = isCellEnabled(criteria.getId());
        if(!indicEnabledCell){
            elementViewHolder.getCheckBox().setEnabled(false);
            elementViewHolder.getTitle().setEnabled(false);
            // In a disabled row the checkbox is made unclickable and the row root reports the tap
            // with this criterion's id.
            elementViewHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(delegate != null){
                        delegate.onTapCellDisabled(criteria.getId());
                    }
                }
            });
            elementViewHolder.getCheckBox().setClickable(false);
        }else{
            // Holders are recycled, so a row that was disabled earlier must get its enabled flags,
            // clickability and root listener restored here.
            elementViewHolder.getCheckBox().setEnabled(true);
            elementViewHolder.getTitle().setEnabled(true);
            elementViewHolder.getRootView().setOnClickListener(null);
            elementViewHolder.getCheckBox().setClickable(true);
        }
    }

    private void bindHeader(final HeaderViewHolder headerViewHolder){
        // Tapping anywhere on the header flips the checkbox, which runs the expand listener set
        // below.
        headerViewHolder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerViewHolder.getToggleButton().setChecked(!headerViewHolder.getToggleButton().isChecked());
            }
        });
        headerViewHolder.getToggleButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setIndicListExpanded(isChecked);
                notifyDataSetChanged();
            }
        });
        // The title is blank when nothing is selected; otherwise it is the plural string for the
        // count, e.g. 2 checked entries give the "2" form.
        int nbSelected = getNumberSelectedElements();
        if(nbSelected == 0){
            headerViewHolder.getTitle().setText(null);
        }else{
            headerViewHolder.getTitle().setText(headerViewHolder.getTitle().getResources().getQuantityString(R.plurals.mealplanner_profil_criterias_number_selected, nbSelected, nbSelected));
        }

    }

    private int getNumberSelectedElements(){
        int sum = 0;
        // A null array counts as zero selections.
        if(tabSelected != null){
            for (boolean element : tabSelected) {
                if (element) {
                    sum++;
                }
            }
        }
        return sum;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_CELL_HEADER : TYPE_CELL_ELEMENT;
    }

    @Override
    public int getItemCount() {
        //1 => 1 for the header.
        int itemCount = 1;
        // Collapsed, or a null or empty list, gives only the header (1); expanded with 4 criteria
        // gives 5 rows.
        if(indicListExpanded && !isEmptyList(mCriteriaList)){
            itemCount = mCriteriaList.size() + 1;
        }
        return itemCount;
    }

    private boolean isEmptyList(List<?> oList){
        return oList == null || oList.isEmpty();
    }

    /* Check if a criteria is available to select. */
    private boolean isCellEnabled(int idCriteria){

        // Each exclusion group is an array of ids; the criterion is disabled if every id in some
        // group is selected. With groups [3] and [5,7], selecting 5 and 7 disables it, selecting
        // only 5 does not. An unknown id stays enabled.
        boolean result = true;
        if(mCriteriaList != null && !mCriteriaList.isEmpty()){

            MealPlannerCriteria criteriaFound = getCriteriaFromId(idCriteria);

            if(criteriaFound != null){

                //Get id criterias selected.
                List<Integer> idCriteriaSelectedList = getCriteriaSelected();

                List<Integer[]> excludes = criteriaFound.getExcludedCriterias();
                for (Integer[] currentExclude : excludes) {
                    List<Integer> listExclude = Arrays.asList(currentExclude);
                    if (idCriteriaSelectedList.containsAll(listExclude)) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /* Get a criteria object. */
    private MealPlannerCriteria getCriteriaFromId(int idCriteria){
        // Linear search that returns the first criterion with that id, or null; the caller has
        // already checked that the list is non-null.
        MealPlannerCriteria criteriaFound = null;
        for (MealPlannerCriteria currentCriteria : mCriteriaList) {
            if (currentCriteria.getId() == idCriteria) {
                criteriaFound = currentCriteria;
                break;
            }
        }

        return criteriaFound;
    }

    /* Get the list of id criterias selected. */
    private List<Integer> getCriteriaSelected(){

        // Pairs each list index with the same index in tabSelected and collects the ids of the
        // checked criteria in list order.
        List<Integer> result = new ArrayList<>();
        for(int i = 0; i < mCriteriaList.size(); i++){
            MealPlannerCriteria criteria = mCriteriaList.get(i);
            boolean isSelected = tabSelected[i];
            if(isSelected){
                result.add(criteria.getId());
            }
        }
        return result;
    }

    /**
     * Holder for the single header row at position 0; its views are looked up once at creation.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private CheckBox toggleButton;
        private  View root;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.mealplanner_profil_criteria_header_textview);
            toggleButton = (CheckBox)itemView.findViewById(R.id.mealplanner_profil_criteria_header_less_more_button);
            root = itemView.findViewById(R.id.mealplanner_profil_criteria_header_root);
        }

        public CheckBox getToggleButton() {
            return toggleButton;
        }

        public TextView getTitle() {
            return title;
        }

        public View getRoot() {
            return root;
        }
    }

    /**
     * Holder for a criterion row; rootView is the view that takes taps while the row is disabled.
     */
    class ElementViewHolder extends RecyclerView.ViewHolder{
        private android.widget.CheckBox checkBox;
        private TextView title;
        private View rootView;

        public ElementViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.mealplanner_profil_criteria_rootview);
            title = (TextView) itemView.findViewById(R.id.mealplanner_profil_criteria_textview);
            checkBox = (android.widget.CheckBox) itemView.findViewById(R.id.mealplanner_profil_criteria_checkbox);
        }

        public CheckBox getCheckBox() {
            return checkBox;
        }

        public TextView getTitle() {
            return title;
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * With no delegate set, taps on disabled rows are ignored.
     */
    public void setDelegate(IMealPlannerCriteriaDelegate delegate) {
        this.delegate = delegate;
    }
}
