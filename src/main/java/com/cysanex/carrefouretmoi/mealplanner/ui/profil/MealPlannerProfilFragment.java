/*
 * Runs the meal planner settings form. It has a household-size stepper, an optional list of
 * dietary criteria and five radio-group preferences: budget, preparation time, difficulty, lunch
 * menu and dinner menu. initView wires the widgets with default values, and then the presenter
 * created in onActivityCreated is started. Saved state can come back through initViewWithCriterias
 * and initViewWithConfiguration, which turn enum values into radio button ids. On validation the
 * reverse mapping builds a MealPlannerConfig from the widgets and passes it to the presenter. The
 * form state is kept in the widgets themselves, and most user actions also send a click tag
 * through C4ZentaTix.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.profil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.mealplanner.MealPlannerInjection;
import com.cysanex.carrefouretmoi.mealplanner.presenter.profil.MealPlannerProfilContract;
import com.cysanex.carrefouretmoi.mealplanner.presenter.profil.MealPlannerProfilPresenter;
import com.cysanex.carrefouretmoi.mealplanner.ui.MealPlannerBaseView;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.MealPlannerConfig;
import com.cysanex.mobile.mealplanner.model.MealPlannerCriteria;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerBudgetEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerDifficultyEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMenuEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerTimeEnum;

import java.util.ArrayList;
import java.util.List;

public class MealPlannerProfilFragment extends MealPlannerBaseView implements MealPlannerProfilContract.View, MealPlannerProfilCriteriaAdapter.IMealPlannerCriteriaDelegate {

    /**
     * Lower bound and starting value of the household count; doLessActionNumberOfPersons never
     * goes below it and initView writes it as the first text.
     */
    private static final int NUMBER_OF_PERSONS_DEFAULT = 1;
    /**
     * Upper bound of the household count, enforced only by doMoreActionNumberOfPersons.
     */
    private static final int NUMBER_OF_PERSONS_MAX = 10;
    /**
     * Bundle key for the enrollment flag; newInstance writes it and onActivityCreated reads it
     * back.
     */
    private static final String ARG_SCREEN_ENROLLMENT = "ARG_SCREEN_ENROLLMENT";

    /**
     * Created in onActivityCreated, so it is null before that callback has run.
     */
    private MealPlannerProfilContract.Presenter mPresenter;
    // UI
    private TextView numberOfPersonsTextview;
    /**
     * Built empty in initView; initViewWithCriterias later supplies its list, delegate and
     * selection flags, and getCriteriasFromView reads the flags back.
     */
    private MealPlannerProfilCriteriaAdapter mCriteriaAdapter;
    /**
     * Set by initViewWithCriterias; getTabSelectedFromConfiguration aligns its flags with this
     * list, so criteria must arrive before a configuration for any saved selection to show.
     */
    private List<MealPlannerCriteria> mCriteriaList;
    /**
     * These five groups hold the preference choices: the getId*FromConfiguration helpers write
     * their checked ids and the *ValueFromView getters read them.
     */
    private RadioGroup mBudgetRadioGroup;
    private RadioGroup mTimeRadioGroup;
    private RadioGroup mDifficultyGroup;
    private RadioGroup mLunchGroup;
    private RadioGroup mDinnerGroup;
    /**
     * Read from the fragment arguments and handed to the presenter; this class does not use it
     * otherwise.
     */
    private boolean indicEnrollment;

    /**
     * Each pair links a view id in the inflated layout to a typeface, applied in onCreateView; a
     * new text view that needs a specific font must be added here.
     */
    private static final Pair[] fontArray = {
            // Foyer
            new Pair<>(R.id.mealplanner_profil_my_home_title, TypefaceManager.Typefaces.ROBOTO_BLACK),
            new Pair<>(R.id.mealplanner_profil_number_of_persons_title, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_profil_foyer_number_of_persons, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_criteria_title, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_profil_criteria_yes_textview, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_criteria_no_textview, TypefaceManager.Typefaces.ROBOTO_BOLD),
            // Préférences
            new Pair<>(R.id.mealplanner_profil_my_preferences_title, TypefaceManager.Typefaces.ROBOTO_BLACK),
            new Pair<>(R.id.mealplanner_profil_budget_subtitle, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_profil_budget_all, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_budget_one, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_budget_two, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_budget_three, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_budget_four, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_time_subtitle, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_profil_time_all, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_time_one, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_time_two, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_time_three, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_time_four, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_difficulty_subtitle, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_profil_difficulty_all, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_difficulty_one, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_difficulty_two, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_difficulty_three, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_lunch_subtitle, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_profil_lunch_one, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_lunch_two, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_lunch_three, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_dinner_subtitle, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_profil_dinner_one, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_dinner_two, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_profil_dinner_three, TypefaceManager.Typefaces.ROBOTO_BOLD),
    };

    /**
     * The fragment should be created through this factory, because onActivityCreated reads the
     * enrollment flag from the arguments without checking for null.
     */
    public static MealPlannerProfilFragment newInstance(boolean indicEnrollement) {
        MealPlannerProfilFragment profilFragment = new MealPlannerProfilFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_SCREEN_ENROLLMENT, indicEnrollement);
        profilFragment.setArguments(bundle);
        return profilFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.mealplanner_fragment_profil, container, false);
        // Fonts are applied once, right after inflation, before the view is handed back.
        C4TypefaceUtil.applyFonts(rootView, fontArray);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is null if the fragment was not built by newInstance, and the next line
        // would then throw.
        Bundle arguments = getArguments();
        indicEnrollment = arguments.getBoolean(ARG_SCREEN_ENROLLMENT);

        MealPlannerManager mealPlannerManager = MealPlannerInjection.getMealPlannerManager();
        // The presenter gets this view, the shared manager from MealPlannerInjection and the
        // enrollment flag.
        mPresenter = new MealPlannerProfilPresenter(this, mealPlannerManager, indicEnrollment);
        // init UI
        initView();
        // init() is called after initView so that any View-contract callback it triggers finds the
        // text view, radio groups and adapter already assigned.
        mPresenter.init();
    }


    /**
     * ***********************************************************************************************
     *                  UI
     * ***********************************************************************************************
     */

    private void initView() {

        // Number of Persons
        ImageButton lessNumberOfPersons = (ImageButton) getView().findViewById(R.id.mealplanner_profil_foyer_less_button);
        // The minus button decreases the count, stopping at the lower bound.
        lessNumberOfPersons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLessActionNumberOfPersons();
            }
        });
        this.numberOfPersonsTextview = (TextView) getView().findViewById(R.id.mealplanner_profil_foyer_number_of_persons);
        // Writing the default first makes sure the text always holds an integer, which
        // getValueNumberOfPersons parses.
        setValueNumberOfPersons(NUMBER_OF_PERSONS_DEFAULT);
        ImageButton moreNumberOfPersons = (ImageButton) getView().findViewById(R.id.mealplanner_profil_foyer_more_button);
        moreNumberOfPersons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMoreActionNumberOfPersons();
            }
        });

        // Criteria
        RecyclerView criteriaRecyclerView = (RecyclerView) getView().findViewById(R.id.mealplanner_profil_criteria_recycler);
        // The adapter starts with no list and no delegate; initViewWithCriterias fills both in.
        this.mCriteriaAdapter = new MealPlannerProfilCriteriaAdapter(null,null);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        criteriaRecyclerView.setLayoutManager(mLayoutManager);
        // Turns off nested scrolling for the list, so a scrolling parent, if there is one, takes
        // the scroll gesture instead of the list.
        criteriaRecyclerView.setNestedScrollingEnabled(false);
        criteriaRecyclerView.setAdapter(mCriteriaAdapter);

        // Budget RadioButton
        this.mBudgetRadioGroup = (RadioGroup) getView().findViewById(R.id.mealplanner_profil_budget_radiogroup);
        // The default is checked before the listener is attached, so it sends no tag;
        // getBudgetValueFromView reads this "all" button as ALL through its default branch.
        this.mBudgetRadioGroup.check(R.id.mealplanner_profil_budget_all);
        this.mBudgetRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sent on every change of checked button, including changes made later by check
                // calls in initViewWithConfiguration, because those run after this listener is
                // attached.
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::preferences-repas::choisir-budget");
            }
        });
        // Time RadioButton
        this.mTimeRadioGroup = (RadioGroup) getView().findViewById(R.id.mealplanner_profil_time_radiogroup);
        // Same pattern as budget: the "all" default is set before the listener, so it sends no
        // tag, and it reads back as ALL.
        this.mTimeRadioGroup.check(R.id.mealplanner_profil_time_all);
        this.mTimeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::preferences-repas::choisir-temps-preparation");
            }
        });
        // Difficulty RadioButton
        this.mDifficultyGroup = (RadioGroup) getView().findViewById(R.id.mealplanner_profil_difficulty_radiogroup);
        // Difficulty also starts on "all", which getDifficultyValueFromView maps to ALL.
        this.mDifficultyGroup.check(R.id.mealplanner_profil_difficulty_all);
        this.mDifficultyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::preferences-repas::choisir-difficulte-preparation");
            }
        });
        // Lunch RadioButton
        this.mLunchGroup = (RadioGroup) getView().findViewById(R.id.mealplanner_profil_lunch_radiogroup);
        // The lunch default is the second button, not a separate "all" button, because the menu
        // mapping puts ALL on lunch_two.
        this.mLunchGroup.check(R.id.mealplanner_profil_lunch_two);
        this.mLunchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::preferences-repas::composer-menu-du-midi");
            }
        });
        // Dinner RadioButton
        this.mDinnerGroup = (RadioGroup) getView().findViewById(R.id.mealplanner_profil_dinner_radiogroup);
        // Dinner follows the lunch mapping: dinner_two stands for ALL.
        this.mDinnerGroup.check(R.id.mealplanner_profil_dinner_two);
        this.mDinnerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::preferences-repas::composer-menu-du-soir");
            }
        });

        // Criterias
        initCriterias();
        // After the yes/no handlers are wired, the form starts with "no" selected and the criteria
        // container hidden until a configuration or a tap shows it.
        hideCriterias();
        // Valid Button
        Button validButton = (Button) getView().findViewById(R.id.mealplanner_profil_valid_button);
        // Only this button builds and submits the configuration; disableFormValidation turns it
        // off.
        validButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidAction();
            }
        });
    }

    /**
     * Wires the yes/no pair that shows or hides the criteria container; both send the same click
     * tag, so the tag does not tell which answer was picked.
     */
    private void initCriterias() {

        TextView yesCriteria = (TextView) getView().findViewById(R.id.mealplanner_profil_criteria_yes_textview);
        yesCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCriterias();
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::composition-foyer::indiquer-regime-specifique-oui-non");
            }
        });
        TextView noCriteria = (TextView) getView().findViewById(R.id.mealplanner_profil_criteria_no_textview);
        noCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCriterias();
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::composition-foyer::indiquer-regime-specifique-oui-non");
            }
        });
    }

    /**
     * Selects "no", clears "yes" and removes the criteria container from layout with GONE. The
     * adapter's selection flags are left as they are.
     */
    private void hideCriterias() {
        TextView noCriteria = (TextView) getView().findViewById(R.id.mealplanner_profil_criteria_no_textview);
        noCriteria.setSelected(true);
        TextView yesCriteria = (TextView) getView().findViewById(R.id.mealplanner_profil_criteria_yes_textview);
        yesCriteria.setSelected(false);
        View rootCriteria = getView().findViewById(R.id.mealplanner_profil_criteria_container);
        rootCriteria.setVisibility(View.GONE);
    }

    /**
     * Mirror of hideCriterias: selects "yes", clears "no" and makes the criteria container
     * visible.
     */
    private void showCriterias() {
        TextView noCriteria = (TextView) getView().findViewById(R.id.mealplanner_profil_criteria_no_textview);
        noCriteria.setSelected(false);
        TextView yesCriteria = (TextView) getView().findViewById(R.id.mealplanner_profil_criteria_yes_textview);
        yesCriteria.setSelected(true);
        View rootCriteria = getView().findViewById(R.id.mealplanner_profil_criteria_container);
        rootCriteria.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a fresh MealPlannerConfig from the current widget state. Exclude-ingredients is
     * always set to true, the criteria ids come from the adapter flags, and each preference comes
     * from its radio group. Each getter is called again only for logging.
     */
    private void doValidAction() {
        // prepare model
        int numberOfPersons = getValueNumberOfPersons();
        MealPlannerConfig homeConfiguration = new MealPlannerConfig();
        homeConfiguration.setNumberOfPersonsConfigured(numberOfPersons);
        homeConfiguration.setExcludeIngredients(true);
        // The criteria list is filled from the adapter flags even when the container is hidden, so
        // selections made before tapping "no" are still sent.
        homeConfiguration.setCriterias(getCriteriasFromView());
        // preferences
        homeConfiguration.setBudget(getBudgetValueFromView());
        homeConfiguration.setPreparationTime(getTimeValueFromView());
        homeConfiguration.setDifficulty(getDifficultyValueFromView());
        homeConfiguration.setLunchConfig(getLunchConfigValueFromView());
        homeConfiguration.setDinnerConfig(getDinnerConfigValueFromView());

        PLog.d("numberOfPersons : " + numberOfPersons);
        PLog.d("getBudgetValueFromView() : " + getBudgetValueFromView());
        PLog.d("getTimeValueFromView() : " + getTimeValueFromView());
        PLog.d("getDifficultyValueFromView() : " + getDifficultyValueFromView());
        PLog.d("getLunchConfigValueFromView() : " + getLunchConfigValueFromView());
        PLog.d("getDinnerConfigValueFromView() : " + getDinnerConfigValueFromView());


        // update meal planner
        mPresenter.saveHomeConfiguration(homeConfiguration);
    }

    /**
     * Adds one person unless the count is already at the maximum; for example at 10 the text stays
     * "10" but the click tag is still sent.
     */
    private void doMoreActionNumberOfPersons() {
        int value = getValueNumberOfPersons();
        if (value < NUMBER_OF_PERSONS_MAX) {
            setValueNumberOfPersons(value + 1);
        }
        C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::composition-foyer::ajouter-enlever-membre-foyer");
    }

    /**
     * Removes one person unless the count is at the minimum; for example at 1 nothing changes, yet
     * the tag is still sent.
     */
    private void doLessActionNumberOfPersons() {
        int value = getValueNumberOfPersons();
        if (value > NUMBER_OF_PERSONS_DEFAULT) {
            setValueNumberOfPersons(value - 1);
        }
        C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::reglages::composition-foyer::ajouter-enlever-membre-foyer");
    }

    /**
     * Parses the displayed text; this only works because every write to the text view puts an
     * integer string there.
     */
    private int getValueNumberOfPersons() {
        return Integer.parseInt(numberOfPersonsTextview.getText().toString());
    }

    /**
     * The text view is the only place the count is kept, so this write is also the model update.
     */
    private void setValueNumberOfPersons(int numberOfPersonsConfigured) {
        numberOfPersonsTextview.setText(String.valueOf(numberOfPersonsConfigured));
    }

    /**
     * Configurer la vue avec l'objet MealPlannerConfig
     */
    @Override
    public void initViewWithConfiguration(MealPlannerConfig mealPlannerConfig) {
        // Persons
        if (mealPlannerConfig.getIdPersons() != null) {
            // The count shown is the number of person ids; for example three ids show "3". When
            // the id list is null, the current text is kept.
            this.numberOfPersonsTextview.setText(String.valueOf(mealPlannerConfig.getIdPersons().size()));
        }

        // Criterias
        if (mealPlannerConfig.getCriterias() == null || mealPlannerConfig.getCriterias().isEmpty()) {
            // A null or empty criteria list in the configuration shows the form in its "no" state;
            // any other list opens the container.
            hideCriterias();
        } else {
            showCriterias();
        }

        // Flags are computed against mCriteriaList; if the criteria have not arrived yet, this
        // yields an empty array.
        this.mCriteriaAdapter.setTabSelected(getTabSelectedFromConfiguration(mealPlannerConfig.getCriterias()));
        // Rebinds all cells so the restored flags appear.
        this.mCriteriaAdapter.notifyDataSetChanged();

        // Preferences

        // Budget
        this.mBudgetRadioGroup.check(getIdBudgetFromConfiguration(mealPlannerConfig));
        // Time
        this.mTimeRadioGroup.check(getIdTimeFromConfiguration(mealPlannerConfig));
        // Difficulty
        this.mDifficultyGroup.check(getIdDifficultyFromConfiguration(mealPlannerConfig));
        // Lunch
        this.mLunchGroup.check(getIdLunchFromConfiguration(mealPlannerConfig));
        // Dinner
        this.mDinnerGroup.check(getIdDinnerFromConfiguration(mealPlannerConfig));
    }

    /**
     * Maps the saved dinner enum to its button: STARTER_DISH to one, ALL to two, DISH_DESSERT to
     * three. A null or unmapped value yields -1, and RadioGroup.check(-1) clears the selection,
     * which getDinnerConfigValueFromView then reads as ALL.
     */
    private int getIdDinnerFromConfiguration(MealPlannerConfig mealPlannerConfig) {
        int radiobuttonId = -1;
        MealPlannerMenuEnum value = mealPlannerConfig.getDinnerConfig();
        if (value != null) {
            switch (value) {
                case STARTER_DISH:
                    radiobuttonId = R.id.mealplanner_profil_dinner_one;
                    break;
                case ALL:
                    radiobuttonId = R.id.mealplanner_profil_dinner_two;
                    break;
                case DISH_DESSERT:
                    radiobuttonId = R.id.mealplanner_profil_dinner_three;
                    break;
                default:
                    break;
            }
        }
        return radiobuttonId;
    }

    /**
     * Same mapping as dinner, for the lunch buttons; -1 for null or unmapped values clears the
     * group.
     */
    private int getIdLunchFromConfiguration(MealPlannerConfig mealPlannerConfig) {
        int radiobuttonId = -1;
        MealPlannerMenuEnum value = mealPlannerConfig.getLunchConfig();
        if (value != null) {
            switch (value) {
                case STARTER_DISH:
                    radiobuttonId = R.id.mealplanner_profil_lunch_one;
                    break;
                case ALL:
                    radiobuttonId = R.id.mealplanner_profil_lunch_two;
                    break;
                case DISH_DESSERT:
                    radiobuttonId = R.id.mealplanner_profil_lunch_three;
                    break;
                default:
                    break;
            }
        }
        return radiobuttonId;

    }

    /**
     * Unlike the menu groups, difficulty has its own "all" button for ALL; BASIC, EASY and
     * DIFFICULT map to buttons one to three, and anything else gives -1.
     */
    private int getIdDifficultyFromConfiguration(MealPlannerConfig mealPlannerConfig) {
        int radiobuttonId = -1;
        MealPlannerDifficultyEnum value = mealPlannerConfig.getDifficulty();
        if (value != null) {
            switch (value) {
                case BASIC:
                    radiobuttonId = R.id.mealplanner_profil_difficulty_one;
                    break;
                case EASY:
                    radiobuttonId = R.id.mealplanner_profil_difficulty_two;
                    break;
                case DIFFICULT:
                    radiobuttonId = R.id.mealplanner_profil_difficulty_three;
                    break;
                case ALL:
                    radiobuttonId = R.id.mealplanner_profil_difficulty_all;
                    break;
                default:
                    break;
            }
        }
        return radiobuttonId;
    }

    /**
     * Five time values map to five buttons, with ALL on the separate "all" button; a null value
     * yields -1 and clears the group.
     */
    private int getIdTimeFromConfiguration(MealPlannerConfig mealPlannerConfig) {
        int radiobuttonId = -1;
        MealPlannerTimeEnum value = mealPlannerConfig.getPreparationTime();

        if (value != null) {
            switch (value) {
                case SHORT:
                    radiobuttonId = R.id.mealplanner_profil_time_one;
                    break;
                case MEDIUM:
                    radiobuttonId = R.id.mealplanner_profil_time_two;
                    break;
                case LONG:
                    radiobuttonId = R.id.mealplanner_profil_time_three;
                    break;
                case VERYLONG:
                    radiobuttonId = R.id.mealplanner_profil_time_four;
                    break;
                case ALL:
                    radiobuttonId = R.id.mealplanner_profil_time_all;
                    break;
                default:
                    break;
            }
        }
        return radiobuttonId;
    }

    /**
     * Budget follows the time pattern: four levels on buttons one to four and ALL on "all"; -1
     * otherwise.
     */
    private int getIdBudgetFromConfiguration(MealPlannerConfig mealPlannerConfig) {
        int radiobuttonId = -1;
        MealPlannerBudgetEnum value = mealPlannerConfig.getBudget();
        if (value != null) {
            switch (value) {
                case CHEAPEST:
                    radiobuttonId = R.id.mealplanner_profil_budget_one;
                    break;
                case CHEAP:
                    radiobuttonId = R.id.mealplanner_profil_budget_two;
                    break;
                case AVERAGE:
                    radiobuttonId = R.id.mealplanner_profil_budget_three;
                    break;
                case EXPENSIVE:
                    radiobuttonId = R.id.mealplanner_profil_budget_four;
                    break;
                case ALL:
                    radiobuttonId = R.id.mealplanner_profil_budget_all;
                    break;
                default:
                    break;
            }
        }
        return radiobuttonId;
    }

    /**
     * Configurer la vue avec la liste des critères
     */
    @Override
    public void initViewWithCriterias(List<MealPlannerCriteria> list) {
        // The list must not be null, since its size is read two lines down; it is kept so
        // getTabSelectedFromConfiguration can line up saved ids with positions.
        this.mCriteriaList = list;
        // init array to false
        boolean[] array = new boolean[list.size()];
        // A new boolean array starts all false, so every criterion is shown unselected until a
        // configuration supplies flags.
        this.mCriteriaAdapter.setmCriteriaList(list);
        // Registering this fragment as delegate lets the adapter report taps on disabled cells to
        // onTapCellDisabled.
        this.mCriteriaAdapter.setDelegate(this);
        this.mCriteriaAdapter.setTabSelected(array);
        this.mCriteriaAdapter.notifyDataSetChanged();
    }

    /**
     * Disables the validation button; no method of this class enables it again.
     */
    @Override
    public void disableFormValidation() {
        ((Button) getView().findViewById(R.id.mealplanner_profil_valid_button)).setEnabled(false);
    }

    /**
     * Builds one flag per criterion in mCriteriaList order. For example, ids [4, 7, 9] with saved
     * ids [7] give [false, true, false]. A null saved list gives all false, and a missing or empty
     * criteria list gives an empty array.
     */
    private boolean[] getTabSelectedFromConfiguration(List<Integer> criteriasSelected) {
        boolean[] array;
        if (this.mCriteriaList == null || this.mCriteriaList.isEmpty()) {
            array = new boolean[0];
        } else {
            // init array to false
            array = new boolean[this.mCriteriaList.size()];

            // The index follows the enhanced for loop so that each flag lines up with the
            // criterion at the same list position.
            int i = 0;
            for (MealPlannerCriteria c : this.mCriteriaList) {
                if (criteriasSelected != null && criteriasSelected.contains(c.getId())) {
                    array[i] = true;
                }
                i++;
            }
        }
        return array;
    }


    /**
     * ***********************************************************************************************
     *                  MealPlannerCriteria Adapter
     * ***********************************************************************************************
     */

    @Override
    public void onTapCellDisabled(int idCriteria) {

        // Builds the dialog shown when a disabled criterion is tapped, using the fragment's string
        // resources for title, text and both buttons.
        final C4OptionPopup c4OptionPopup = C4OptionPopup.newInstance(R.layout.mealplanner_layout_default_dialog, getString(R.string.mealplanner_profil_criteria_disabled_title_dialog), getString(R.string.mealplanner_profil_criteria_disabled_text_dialog), getString(R.string.mealplanner_profil_criteria_disabled_positive_button_dialog), getString(R.string.mealplanner_profil_criteria_disabled_negative_button_dialog), true);
        // Both confirm and cancel only dismiss the dialog; neither changes any selection.
        c4OptionPopup.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
            @Override
            public void onCancelClicked(View clickedView) {
                c4OptionPopup.dismiss();
            }

            @Override
            public void onConfirmClicked(View clickedView) {
                c4OptionPopup.dismiss();
            }

            @Override
            public void onCloseClicked(View clickedView) {
                // no-op
            }
        });
        // The cast requires the host activity to be a BaseActivity; any other host would throw
        // ClassCastException here.
        C4OptionPopup.show((BaseActivity) getActivity(), c4OptionPopup);
    }


    /**
     * ***********************************************************************************************
     *                  Criteria
     * ***********************************************************************************************
     */

    private ArrayList<Integer> getCriteriasFromView() {
        // Inverse of getTabSelectedFromConfiguration: flags [false, true, false] over ids [4, 7,
        // 9] give [7]. It relies on the flag array and the adapter's list having the same order
        // and length, and a null flag array gives an empty list.
        ArrayList<Integer> list = new ArrayList<>();

        boolean[] tab = mCriteriaAdapter.getTabSelected();
        if (tab != null) {
            int i = 0;
            for (boolean isChecked : tab) {
                if (isChecked) {
                    int id = mCriteriaAdapter.getmCriteriaList().get(i).getId();
                    list.add(id);
                }
                i++;
            }
        }
        PLog.d("List criterias values : " + list.toString());

        return list;
    }

    /**
     * ***********************************************************************************************
     *                  Preferences
     * ***********************************************************************************************
     */

    public MealPlannerBudgetEnum getBudgetValueFromView() {
        // The default branch covers both the "all" button and a cleared group, which reports -1,
        // so the result is never null.
        int idSelected = this.mBudgetRadioGroup.getCheckedRadioButtonId();
        MealPlannerBudgetEnum mpbe;
        switch (idSelected) {
            case R.id.mealplanner_profil_budget_one:
                mpbe = MealPlannerBudgetEnum.CHEAPEST;
                break;
            case R.id.mealplanner_profil_budget_two:
                mpbe = MealPlannerBudgetEnum.CHEAP;
                break;
            case R.id.mealplanner_profil_budget_three:
                mpbe = MealPlannerBudgetEnum.AVERAGE;
                break;
            case R.id.mealplanner_profil_budget_four:
                mpbe = MealPlannerBudgetEnum.EXPENSIVE;
                break;
            default:
                mpbe = MealPlannerBudgetEnum.ALL;
                break;
        }
        return mpbe;
    }

    /**
     * Same pattern as budget: one to four map to SHORT through VERYLONG, and "all" or no selection
     * gives ALL.
     */
    public MealPlannerTimeEnum getTimeValueFromView() {
        int idSelected = this.mTimeRadioGroup.getCheckedRadioButtonId();
        MealPlannerTimeEnum mpte;
        switch (idSelected) {
            case R.id.mealplanner_profil_time_one:
                mpte = MealPlannerTimeEnum.SHORT;
                break;
            case R.id.mealplanner_profil_time_two:
                mpte = MealPlannerTimeEnum.MEDIUM;
                break;
            case R.id.mealplanner_profil_time_three:
                mpte = MealPlannerTimeEnum.LONG;
                break;
            case R.id.mealplanner_profil_time_four:
                mpte = MealPlannerTimeEnum.VERYLONG;
                break;
            default:
                mpte = MealPlannerTimeEnum.ALL;
                break;
        }
        return mpte;
    }

    /**
     * Buttons one to three map to BASIC, EASY and DIFFICULT; anything else, including no
     * selection, gives ALL.
     */
    public MealPlannerDifficultyEnum getDifficultyValueFromView() {
        int idSelected = this.mDifficultyGroup.getCheckedRadioButtonId();
        MealPlannerDifficultyEnum mpde;
        switch (idSelected) {
            case R.id.mealplanner_profil_difficulty_one:
                mpde = MealPlannerDifficultyEnum.BASIC;
                break;
            case R.id.mealplanner_profil_difficulty_two:
                mpde = MealPlannerDifficultyEnum.EASY;
                break;
            case R.id.mealplanner_profil_difficulty_three:
                mpde = MealPlannerDifficultyEnum.DIFFICULT;
                break;
            default:
                mpde = MealPlannerDifficultyEnum.ALL;
                break;
        }
        return mpde;
    }


    /**
     * Both the second button and the default branch give ALL, so a cleared lunch group saves the
     * same value as the middle choice.
     */
    public MealPlannerMenuEnum getLunchConfigValueFromView() {
        int idSelected = this.mLunchGroup.getCheckedRadioButtonId();
        MealPlannerMenuEnum mpme;
        switch (idSelected) {
            case R.id.mealplanner_profil_lunch_one:
                mpme = MealPlannerMenuEnum.STARTER_DISH;
                break;
            case R.id.mealplanner_profil_lunch_two:
                mpme = MealPlannerMenuEnum.ALL;
                break;
            case R.id.mealplanner_profil_lunch_three:
                mpme = MealPlannerMenuEnum.DISH_DESSERT;
                break;
            default:
                mpme = MealPlannerMenuEnum.ALL;
                break;
        }
        return mpme;
    }

    /**
     * Dinner is read exactly like lunch: one is STARTER_DISH, three is DISH_DESSERT, and
     * everything else is ALL.
     */
    public MealPlannerMenuEnum getDinnerConfigValueFromView() {
        int idSelected = this.mDinnerGroup.getCheckedRadioButtonId();
        MealPlannerMenuEnum mpme;
        switch (idSelected) {
            case R.id.mealplanner_profil_dinner_one:
                mpme = MealPlannerMenuEnum.STARTER_DISH;
                break;
            case R.id.mealplanner_profil_dinner_two:
                mpme = MealPlannerMenuEnum.ALL;
                break;
            case R.id.mealplanner_profil_dinner_three:
                mpme = MealPlannerMenuEnum.DISH_DESSERT;
                break;
            default:
                mpme = MealPlannerMenuEnum.ALL;
                break;
        }
        return mpme;
    }

    /**
     * ***********************************************************************************************
     *                  Lifecycle
     * ***********************************************************************************************
     */

    @Override
    public void onResume() {
        // The screen tag is sent on every resume, so each return to this screen is counted again,
        // not only the first display.
        super.onResume();
        C4ZentaTix.getInstance().sendMealPlannerScreenTag("meal-planner::reglages");
    }

}
