/*
 * Shows one recipe's detail screen: a header with the picture and recipe facts, and one list that
 * switches between ingredients and preparation steps through two tabs. The factory methods put the
 * recipe id and a meal-planner flag in the arguments, and that flag decides whether
 * RecipeDetailPresenter or RecipeDetailMealPlannerPresenter drives the view. onActivityCreated
 * sets up the cooking-mode switch, the tabs and the banner before it asks the presenter to load.
 * The presenter then calls back into the View methods with the detail, the checked states and the
 * allergen alerts. Ingredient taps go to the presenter as wish list changes, and the banner shows
 * how many ingredients are checked.
 */
package com.cysanex.carrefouretmoi.recipes.ui.detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import carrefour.recipes.model.BudgetEnum;
import carrefour.recipes.model.CategoryEnum;
import carrefour.recipes.model.DifficultyEnum;
import carrefour.recipes.model.RecipeDetail;
import carrefour.recipes.model.TimeEnum;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.cv.TabListView;
import com.cysanex.carrefouretmoi.mealplanner.MealPlannerInjection;
import com.cysanex.carrefouretmoi.recipes.RecipesInjection;
import com.cysanex.carrefouretmoi.recipes.presenter.detail.RecipeDetailContract;
import com.cysanex.carrefouretmoi.recipes.presenter.detail.RecipeDetailMealPlannerPresenter;
import com.cysanex.carrefouretmoi.recipes.presenter.detail.RecipeDetailPresenter;
import com.cysanex.carrefouretmoi.recipes.utils.RecipeStringUtils;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.ui.banner.C4BannerViewHolder;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;
import com.cysanex.ui.coachmarks.CoachMarkDialog;
import com.cysanex.ui.coachmarks.CoachMarkList;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipeDetailFragment extends C4Fragment implements RecipeDetailContract.View,
        IDetailIngredientDelegate, RecipeDetailActivity.IOptionsSelectedListener {

    /**
     * Bundle keys. The two ARG keys are written by the factory methods and read back in onCreate
     * and onActivityCreated.
     */
    private static final String ARG_ID_RECIPE = "ARG_ID_RECIPE";
    /**
     * Id under which the cooking-mode coach mark is registered. The switch listener disables that
     * coach mark through this same id.
     */
    private static final String ID_COACHMARK_MODE_CUISINE = "id_coachmark_mode_cuisine";
    private static final String ARG_IS_MEALPLANNER = "ARG_IS_MEALPLANNER";

    /**
     * Filled by ButterKnife.bind in onCreateView and used by buildTabView and displayDetailRecipe
     * afterwards.
     */
    @Bind(R.id.recipe_tabs)
    TabListView mTabListView;

    /**
     * A single RecyclerView shows either adapter. It stays null until the first detail is built,
     * which is why the tab listener checks it.
     */
    private RecyclerView mDetailList;
    private DetailStepAdapter mDetailStepAdapter;
    private DetailIngredientAdapter mDetailIngredientAdapter;
    private ProgressDialog progressDialog;
    private String mIdRecipe;
    private RecipeDetailContract.Presenter mPresenter;
    private RecipeDetail mRecipeDetail;
    /**
     * Allergen messages keyed by ingredient id. They are kept here so that an ingredient adapter
     * created after the alerts arrive still receives them in buildListView.
     */
    private Map<Integer, List<String>> mapAlerts;
    private C4BannerViewHolder mBanner;
    private SwitchCompat mSwitchHeader;
    /**
     * True only for fragments from newInstanceMealPlanner. It picks the presenter and the format
     * of the persons label.
     */
    private boolean indicMealPlanner;
    /**
     * Once set by hideWishlistButtonsOnIngredients it is never reset, so later adapters have
     * export disabled and updateBanner keeps hiding the banner.
     */
    private boolean exportDisabled;

    /**
     * Regular recipe flow. The id travels in the arguments, so onCreate can read it again when the
     * fragment is recreated.
     */
    public static RecipeDetailFragment newInstance(final String idRecipe) {
        RecipeDetailFragment recipeDetailFragment = new RecipeDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID_RECIPE, idRecipe);
        args.putBoolean(ARG_IS_MEALPLANNER, false);
        recipeDetailFragment.setArguments(args);
        return recipeDetailFragment;
    }

    /**
     * Same as newInstance, except that the flag is true, so onActivityCreated builds the
     * meal-planner presenter.
     */
    public static RecipeDetailFragment newInstanceMealPlanner(final String idRecipe) {
        RecipeDetailFragment recipeDetailFragment = new RecipeDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID_RECIPE, idRecipe);
        args.putBoolean(ARG_IS_MEALPLANNER, true);
        recipeDetailFragment.setArguments(args);
        return recipeDetailFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment has to be created through one
        // of the factory methods.
        mIdRecipe = getArguments().getString(ARG_ID_RECIPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recipe_detail, container, false);
        // Binding here sets mTabListView before onActivityCreated, where buildTabView attaches its
        // listener.
        ButterKnife.bind(this, root);
        return root;
    }


    /**
     * Setup runs at this point because initModeCuisine, configureBanner and the later builders
     * find their views through getView(). The presenter has to exist before loadDetailRecipe, and
     * the switch has to be found before the coach mark anchors to it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        indicMealPlanner = getArguments().getBoolean(ARG_IS_MEALPLANNER, false);
        if (!indicMealPlanner) {
            mPresenter = new RecipeDetailPresenter(this, RecipesInjection.getRecipeManager());
        } else {
            mPresenter = new RecipeDetailMealPlannerPresenter(this, MealPlannerInjection.getMealPlannerManager());
        }
        initModeCuisine();
        buildTabView();
        configureBanner();
        mPresenter.loadDetailRecipe(mIdRecipe);

        getResources().getDimension(R.dimen.app_bar_height);
        // The coach mark is anchored to the cooking-mode switch and keyed by
        // ID_COACHMARK_MODE_CUISINE, so the first toggle of the switch disables it.
        CoachMarkDialog corkMarkModeCuisine = new CoachMarkDialog(getActivity(), mSwitchHeader,
                0,
                Gravity.END | Gravity.TOP,
                false,
                ID_COACHMARK_MODE_CUISINE,
                getString(R.string.coachmark_mode_cuisine_title),
                getString(R.string.coachmark_mode_cuisine_content));

        CoachMarkList coachMarkModeCuisineList = new CoachMarkList();
        coachMarkModeCuisineList.add(corkMarkModeCuisine);
        coachMarkModeCuisineList.run();
    }

    /**
     * Each toggle does three things in order: it disables the coach mark, applies keep-screen-on
     * through manageSwitchModeCuisine and sends a click tag.
     */
    private void initModeCuisine() {
        mSwitchHeader = (SwitchCompat) getView().findViewById(R.id.recipe_detail_header_switch);
        mSwitchHeader.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BaseActivity baseActivity = (BaseActivity) getActivity();
                BaseActivity.disableCoachMark(getActivity(), ID_COACHMARK_MODE_CUISINE);
                manageSwitchModeCuisine(isChecked);
                C4ZentaTix.getInstance().sendRecipeClickTag("recettes::fiche-recette::mode-cuisine");
            }
        });
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the host activity's window, so the screen stays awake
     * only while the switch is on.
     */
    private void manageSwitchModeCuisine(final boolean isChecked) {
        if (isChecked) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Called by the presenter once loading finishes. The isAlive guard drops results that arrive
     * after the fragment is gone, and a null detail means the load failed, which shows the error
     * snackbar instead. Otherwise it builds the header, the facts and the list, selects the
     * ingredients tab and sends the screen tag.
     */
    @Override
    public void displayDetailRecipe(RecipeDetail recipeDetail, boolean[] listChecked) {
        if (isAlive()) {
            mRecipeDetail = recipeDetail;
            if (mRecipeDetail == null) {
                showError();
            } else {
                buildHeaderView();
                buildHeaderCellView();
                buildListView(listChecked, recipeDetail.getComment());
                mTabListView.selectTabAt(0);
                doZentaTix();
            }
        }
    }

    /**
     * The recipe title fills the #RECIPE_NAME# placeholder of the screen tag.
     */
    private void doZentaTix() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("#RECIPE_NAME#", mRecipeDetail.getTitle());
        C4ZentaTix.getInstance().sendRecipeScreenTag("recettes::fiche-recette", mapParams);
    }

    /**
     * Builds both adapters but attaches neither; the tab listener sets one on the list. Stored
     * alerts and the export flag are applied here because the presenter may have sent them before
     * the detail loaded.
     */
    private void buildListView(boolean[] listChecked, String comments) {
        mDetailList = (RecyclerView) getView().findViewById(R.id.recipe_detail_list);
        mDetailStepAdapter = new DetailStepAdapter(mRecipeDetail.getStepList(), comments);
        mDetailIngredientAdapter = new DetailIngredientAdapter(mRecipeDetail.getIngredientList(), listChecked, this);
        if (mapAlerts != null) {
            mDetailIngredientAdapter.setMapAlerts(mapAlerts);
        }
        if (exportDisabled) {
            mDetailIngredientAdapter.setExportButtonsDisabled(true);
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mDetailList.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off on the list.
        mDetailList.setNestedScrollingEnabled(false);

        // The banner starts from the initial checked states, so [true, false, true] shows a count
        // of 2.
        updateBanner(listChecked);
    }

    private void buildHeaderCellView() {
        TextView recipeType = (TextView) getView().findViewById(R.id.recipe_detail_header_cell_recipe_type);
        recipeType.setText(CategoryEnum.EnumtoString(mRecipeDetail.getPreparationType()));

        TextView recipeTitle = (TextView) getView().findViewById(R.id.recipe_detail_header_cell_recipe_title);
        recipeTitle.setText(mRecipeDetail.getTitle());

        TextView numberPersons = (TextView) getView().findViewById(R.id.recipe_cell_detail_header_number_persons);
        // Meal-planner mode shows the raw count with a PERS suffix, so 4 becomes "4 PERS". The
        // regular flow formats the count through RecipeStringUtils.
        if (indicMealPlanner) {
            numberPersons.setText(mRecipeDetail.getNumberOfPersons() + " PERS");
        } else {
            numberPersons.setText(RecipeStringUtils.getNumberOfPersonsForUI(mRecipeDetail.getNumberOfPersons()));
        }

        TextView time = (TextView) getView().findViewById(R.id.recipe_cell_detail_header_time);
        time.setText(TimeEnum.EnumtoString(mRecipeDetail.getPreparationTime()));

        TextView difficulty = (TextView) getView().findViewById(R.id.recipe_cell_detail_header_difficulty);
        difficulty.setText(DifficultyEnum.EnumtoString(mRecipeDetail.getDifficulty()));

        TextView price = (TextView) getView().findViewById(R.id.recipe_cell_detail_header_price);
        price.setText(BudgetEnum.EnumtoString(mRecipeDetail.getBudget()));
    }

    /**
     * Position 0 puts the ingredient adapter on the shared list and position 1 the step adapter,
     * and other positions are ignored. The null checks cover taps that come before the detail has
     * loaded.
     */
    private void buildTabView() {
        mTabListView.setOnTabClickListener(new TabListView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                if (position == 0) {
                    if (mDetailList != null) {
                        mDetailList.setAdapter(mDetailIngredientAdapter);
                    }
                    C4ZentaTix.getInstance().sendRecipeClickTag("recettes::fiche-recette::onglet-ingredients");
                } else if (position == 1) {
                    if (mDetailList != null) {
                        mDetailList.setAdapter(mDetailStepAdapter);
                    }
                    C4ZentaTix.getInstance().sendRecipeClickTag("recettes::fiche-recette::onglet-preparation");
                }
            }
        });
    }

    /**
     * Sets the toolbar title, then loads the picture with Picasso only when the URL is non-empty.
     * With an empty or null URL, the image view keeps what the layout gave it.
     */
    private void buildHeaderView() {
        updateToolbarTitleWithRecipeName();

        ImageView headerImage = (ImageView) getView().findViewById(R.id.recipe_detail_header_image);
        if (!TextUtils.isEmpty(mRecipeDetail.getUrlPicture())) {
            Picasso.get()
                    .load(mRecipeDetail.getUrlPicture())
                    .placeholder(R.drawable.img_placeholder_recipe)
                    .into(headerImage);
        }
    }

    /**
     * The host activity has to be a BaseActivity; any other activity makes the cast throw.
     */
    private void updateToolbarTitleWithRecipeName() {
        ((BaseActivity) getActivity()).updateToolBarText(mRecipeDetail.getTitle());
    }


    /**
     * The first call creates a non-cancelable dialog with a transparent background and a custom
     * layout. Later calls show the same instance again.
     */
    @Override
    public void showProgressBar() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), null, null, true, true);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            progressDialog.show();
        }
    }

    /**
     * hide keeps the dialog instance for reuse by showProgressBar; it is dismissed only in
     * onDestroy.
     */
    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    @Override
    public void showError() {
        BaseActivity.showSystemSnackbar(getActivity(), getString(R.string.recipe_default_error_string));
    }


    /**
     * The adapter refresh is skipped before the detail exists, but the banner is recounted in
     * every case.
     */
    @Override
    public void updateCheckedList(boolean[] checkedList) {
        if (mDetailIngredientAdapter != null) {
            mDetailIngredientAdapter.setListChecked(checkedList);
            mDetailIngredientAdapter.notifyDataSetChanged();
        }
        updateBanner(checkedList);
    }

    /**
     * Makes the alert block visible and wires its close button to set it to GONE again.
     */
    @Override
    public void showGenericAllergenAlert() {
        final View view = getView().findViewById(R.id.mealplanner_recipe_details_alert_root_view);
        view.setVisibility(View.VISIBLE);
        ImageView closeBtn = (ImageView) getView().findViewById(R.id.mealplanner_recipe_details_alert_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void displayAllergenAlertsOnIngredients(Map<Integer, List<String>> mapAlerts) {
        // Stored first, so that buildListView can apply the alerts if the adapter is created
        // later.
        this.mapAlerts = mapAlerts;
        if (mDetailIngredientAdapter != null) {
            mDetailIngredientAdapter.setMapAlerts(mapAlerts);
            mDetailIngredientAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void hideWishlistButtonsOnIngredients() {
        // The flag is kept so that an adapter built later by buildListView also starts with export
        // disabled.
        exportDisabled = true;
        mDetailIngredientAdapter.setExportButtonsDisabled(true);
        mDetailIngredientAdapter.notifyDataSetChanged();
        hideBanner();
    }


    /**
     * Counts the true entries. For example, [true, false, true] gives 2 and shows the banner,
     * while all false hides it. A null list leaves the banner as it was, and disabled export
     * always hides it.
     */
    private void updateBanner(boolean[] checkedList) {
        if (exportDisabled) {
            hideBanner();
        } else if (checkedList != null) {
            int count = 0;
            for (boolean checkedId : checkedList) {
                if (checkedId)
                    count++;
            }
            if (count == 0) {
                hideBanner();
            } else {
                showBanner(count);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter was created in onActivityCreated, which runs before onResume.
        mPresenter.doActionOnResume();
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog and drops the reference so no dialog window stays attached after
        // the fragment is destroyed.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClickAddAll() {
        // true asks the presenter to add every ingredient to the wish list; onClickRemoveAll
        // passes false to remove them.
        mPresenter.manageAllProductToWishList(true);
        C4ZentaTix.getInstance().sendRecipeClickTag("recettes::fiche-recette::ajout-liste-tout");
    }

    @Override
    public void onClickRemoveAll() {
        mPresenter.manageAllProductToWishList(false);
        C4ZentaTix.getInstance().sendRecipeClickTag("recettes::fiche-recette::ajout-liste-tout");
    }

    @Override
    public void onItemOn(String key) {
        // The key comes from the ingredient adapter and is passed unchanged to the presenter,
        // which adds that product; onItemOff removes it.
        mPresenter.addProductToWishList(key);
        C4ZentaTix.getInstance().sendRecipeClickTag("recettes::fiche-recette::ajout-liste-ingredient");
    }

    @Override
    public void onItemOff(String key) {
        mPresenter.removeProductWishlist(key);
        C4ZentaTix.getInstance().sendRecipeClickTag("recettes::fiche-recette::ajout-liste-ingredient");
    }

    @Override
    public void onIngredientAlertClicked(Integer idIngredient) {
        // Does nothing until alerts have been received. Each message for the ingredient is
        // followed by a blank line, so ["A", "B"] becomes "A\n\nB\n\n", and the result is shown in
        // an option popup.
        if (mapAlerts != null) {
            List<String> messages = mapAlerts.get(idIngredient);
            StringBuffer stringBuffer = new StringBuffer();
            for (String message : messages) {
                stringBuffer.append(message + "\n\n");
            }
            String finalMessage = stringBuffer.toString();
            C4OptionPopup c4OptionPopup = C4OptionPopup.newInstance(R.layout.mealplanner_layout_allergen_alert_detail_dialog,
                    getString(R.string.mealplanner_recipe_detail_alert_title),
                    finalMessage, null, null, true);
            C4OptionPopup.show(((BaseActivity) getActivity()), c4OptionPopup);
        }
    }


    @Override
    public void onItemSelected(@IdRes int idSelected) {
        // Called from the activity's options menu; only the share item is handled.
        if (idSelected == R.id.menu_recipe_share) {
            doShareAction();
        }
    }


    /**
     * Shares the fixed text from the recipe_share_text resource through the system chooser.
     */
    private void doShareAction() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = getString(R.string.recipe_share_text);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Partager via"));
    }


    /**************** Banner ********************/

    private void configureBanner() {
        // Has to run after the view exists because it looks up recipe_cart_banner. The banner's
        // action opens the wish list.
        mBanner = C4BannerViewHolder.build((ViewGroup) getView().findViewById(R.id.recipe_cart_banner),
                R.string.catalog_see_wishlist, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WishlistListActivity.openWishlist(getContext());

                    }
                }, 8);
    }

    private void hideBanner() {
        // The isAdded guard skips banner changes while the fragment is detached, such as presenter
        // callbacks that arrive late.
        if (isAdded()) {
            mBanner.hide();
        }
    }

    private void showBanner(long numberOfProducts) {
        if (isAdded()) {
            // The count both picks the plural form and fills the message, so 3 gives the plural
            // text with 3 in it.
            mBanner.show(getResources().getQuantityString(R.plurals.recipe_added_to_wishlist, (int) numberOfProducts, (int) numberOfProducts));
        }
    }


}
