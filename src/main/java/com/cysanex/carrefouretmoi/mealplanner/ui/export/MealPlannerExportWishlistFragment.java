/*
 * Shows the meal planning parts as a list that can be exported to the wishlist, and forwards every
 * selection the user makes to a presenter. The presenter owns the selection state, a map from
 * planned recipe id to selected ingredient ids, and pushes it back through the view methods. Those
 * methods refresh the adapter, the select-all checkbox and the validate button. onActivityCreated
 * builds the presenter and the list before it calls mPresenter.init(). After an export, a
 * confirmation popup sends the user either to the wishlist or to the meal planner home.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.export;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.mealplanner.MealPlannerInjection;
import com.cysanex.carrefouretmoi.mealplanner.presenter.export.MealPlannerExportWishlistContract;
import com.cysanex.carrefouretmoi.mealplanner.presenter.export.MealPlannerExportWishlistPresenter;
import com.cysanex.carrefouretmoi.mealplanner.ui.MealPlannerBaseView;
import com.cysanex.carrefouretmoi.mealplanner.ui.export.adapter.BaseExportAdapterObject;
import com.cysanex.carrefouretmoi.mealplanner.ui.export.adapter.ExportElementAdapterObject;
import com.cysanex.carrefouretmoi.mealplanner.ui.export.adapter.ExportHeaderAdapterObject;
import com.cysanex.carrefouretmoi.mealplanner.ui.export.adapter.MealPlannerExportWishlistAdapter;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MealPlannerExportWishlistFragment extends MealPlannerBaseView implements MealPlannerExportWishlistContract.View,MealPlannerExportWishlistAdapter.IExportWishlistAdapterListener,MealPlannerExportWishlistDetailsFragment.IMealPlannerExportWishlistDetailsDelegate{

    private MealPlannerExportWishlistContract.Presenter mPresenter;

    /**
     * Maps each view id to its typeface. onCreateView applies them to the inflated root view.
     */
    private static final Pair[] fontArray = {
            new Pair<>(R.id.mealplanner_export_wishlist_title_screen, TypefaceManager.Typefaces.ROBOTO_BLACK),
            new Pair<>(R.id.mealplanner_export_wishlist_description_textview, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_export_wishlist_select_all_textview, TypefaceManager.Typefaces.ROBOTO_BOLD),
    };


    private MealPlannerExportWishlistAdapter mAdapter;

    public static MealPlannerExportWishlistFragment newInstance() {
        return new MealPlannerExportWishlistFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.mealplanner_fragment_export_wishlist, container, false);
        C4TypefaceUtil.applyFonts(rootView, fontArray);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



        MealPlannerManager mealPlannerManager = MealPlannerInjection.getMealPlannerManager();
        // The presenter keeps this fragment as its view, so the display and update methods below
        // are its callbacks.
        mPresenter = new MealPlannerExportWishlistPresenter(this,mealPlannerManager);

        // initView runs before mPresenter.init() so that mAdapter already exists if the presenter
        // calls displayOrUpdateListParts during init. getView() is non-null here because
        // onCreateView has already returned.
        initView();
        mPresenter.init();
    }

    private void initView(){
        Button validButton = (Button)getView().findViewById(R.id.mealplanner_export_wishlist_valid_button);
        validButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidAction();
            }
        });


        RecyclerView wishRecyclerView = (RecyclerView) getView().findViewById(R.id.mealplanner_export_wishlist_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        wishRecyclerView.setLayoutManager(linearLayoutManager);

        wishRecyclerView.setNestedScrollingEnabled(false);
        // The adapter reports row clicks back to this fragment. Until displayOrUpdateListParts
        // runs, its list is null and getItemCount returns 0, so the list starts empty.
        mAdapter = new MealPlannerExportWishlistAdapter(this);
        wishRecyclerView.setAdapter(mAdapter);

    }

    private void doValidAction(){
        mPresenter.exportSelectedElementsToWishlist();
    }


    /**
     * Receives the new state of the select-all checkbox and passes it on. The checkbox then shows
     * whatever the presenter later sends to updateAllButton.
     */
    private void doAllSelectionTreatment(boolean isSelected){
        mPresenter.selectAllClicked(isSelected);
    }





    @Override
    public void displayOrUpdateListParts(List<MealPlanningPart> partList, Map<Integer, List<Integer>> mapSelected) {
        // The flat header/element list and the selection map are both set before
        // notifyDataSetChanged. Every element row reads its planned recipe id from mapSelected
        // when it is bound.
        mAdapter.setmList(extractAdapterList(partList));
        mAdapter.setMapSelected(mapSelected);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayConfirmationExported() {


        // Its last argument is true. The negative button leads back to the meal planner home, and
        // the positive one opens the wishlist.
        final C4OptionPopup c4OptionPopup = C4OptionPopup.newInstance(R.layout.mealplanner_layout_default_dialog, getString(R.string.mealplanner_export_wishlist_confirmation_title_dialog), getString(R.string.mealplanner_export_wishlist_confirmation_text_dialog), getString(R.string.mealplanner_export_wishlist_confirmation_positive_button_dialog), getString(R.string.mealplanner_export_wishlist_confirmation_negative_button_dialog), true);
        c4OptionPopup.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
            @Override
            public void onCancelClicked(View view) {
                c4OptionPopup.dismiss();
                navigateToHomeMealPlanner(true);
            }

            @Override
            public void onConfirmClicked(View view) {
                c4OptionPopup.dismiss();
                WishlistListActivity.openWishlist(getContext());
                // Finishing the hosting activity removes this export screen, so leaving the
                // wishlist does not return here.
                getActivity().finish();

            }

            @Override
            public void onCloseClicked(View view) {

            }
        });
        C4OptionPopup.show((BaseActivity) getActivity(),c4OptionPopup);


    }



    @Override
    public void displayExportWishlistDetailView(MealPlanningPart planning, List<Integer> mListChecked) {
        // The checked ids are copied into a new ArrayList, so the details dialog edits its own
        // list and not the one it was given. The result comes back through onValidateDetails or
        // onCancelDetails.
        MealPlannerExportWishlistDetailsFragment dialogFragment = MealPlannerExportWishlistDetailsFragment.newInstance(planning, new ArrayList<Integer>(mListChecked), this);
        dialogFragment.setCancelable(true);
        showDialog(dialogFragment);
    }

    @Override
    public void updateAllButton(boolean isChecked) {
        CheckBox allSelectCheckbox = (CheckBox) getView().findViewById(R.id.mealplanner_export_wishlist_select_all_button);
        // The listener is removed before setChecked and attached again afterwards. Otherwise this
        // programmatic change would call doAllSelectionTreatment, send the selection back to the
        // presenter and send a click tag as well.
        allSelectCheckbox.setOnCheckedChangeListener(null);
        allSelectCheckbox.setChecked(isChecked);
        allSelectCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                doAllSelectionTreatment(isChecked);
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::preparation-liste::ajout-liste-tout");
            }
        });

    }

    @Override
    public void updateValidButton(boolean isGone) {
        Button validButton = (Button)getView().findViewById(R.id.mealplanner_export_wishlist_valid_button);
        if(isGone){
            validButton.setVisibility(View.GONE);
        }
        else{
            validButton.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Turns the parts into rows, with one header before each run of parts sharing the same date
     * and meal type. For example, lunch Monday A, lunch Monday B, dinner Monday C gives header, A,
     * B, header, C. Parts of one meal must be adjacent, otherwise that meal gets a second header.
     * A null list gives an empty row list.
     */
    private List<BaseExportAdapterObject> extractAdapterList(List<MealPlanningPart> partList){

        List<BaseExportAdapterObject> list = new ArrayList<>();

        if(partList != null){

            // Both start as null, so isSameMealAsCurrent returns false for the first part and the
            // list always opens with a header.
            Date currentDate = null;
            MealPlannerMealTypeEnum currentType = null;


            for (MealPlanningPart planningPart : partList){

                // A header row is added each time the meal (date and type) changes
                if(!isSameMealAsCurrent(currentDate,currentType,planningPart)){
                    currentDate = planningPart.getDate();
                    currentType = planningPart.getType();
                    ExportHeaderAdapterObject object = new ExportHeaderAdapterObject();
                    object.setDateMeal(MealPlannerPlanningUtils.getFormattedMealDate(planningPart,getActivity()));
                    list.add(object);
                }

                ExportElementAdapterObject elementObject = new ExportElementAdapterObject();
                elementObject.setPlanningPart(planningPart);
                list.add(elementObject);

            }

        }



        return list;
    }

    private boolean isSameMealAsCurrent(Date currentDate, MealPlannerMealTypeEnum currentType, MealPlanningPart planningPart) {
        // Returns false while nothing is current yet. Dates are compared with equals, and the enum
        // types by reference.
        return currentDate != null && currentType != null && currentDate.equals(planningPart.getDate()) && currentType == planningPart.getType();
    }


    @Override
    public void onElementClicked(int idPlanned) {
        // The presenter looks up the planned recipe and answers through
        // displayExportWishlistDetailView.
        mPresenter.loadDetailsForPlannedRecipe(idPlanned);
    }

    @Override
    public void onExportClicked(int idPlanned, boolean isSelected) {
        // A row checkbox selects or clears every ingredient of that planned recipe, and the
        // presenter then refreshes the list.
        mPresenter.selectAllForPlannedRecipe(idPlanned,isSelected);
        C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::preparation-liste::ajout-liste-ingredient");
    }

    @Override
    public void onValidateDetails(int idPlanned, List<Integer> listIngredients) {
        PLog.d("onValidateDetails", "onValidateDetails");
        // Replaces the selection for one planned recipe with the ingredient ids chosen in the
        // details dialog.
        mPresenter.selectElementsForPlannedRecipe(idPlanned,listIngredients);
    }

    @Override
    public void onCancelDetails() {
        PLog.d("onCancelDetails", "onCancelDetails");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen tag is sent on every resume, including a return from the details dialog or
        // from another screen.
        C4ZentaTix.getInstance().sendMealPlannerScreenTag("meal-planner::preparation-liste");
    }
}
