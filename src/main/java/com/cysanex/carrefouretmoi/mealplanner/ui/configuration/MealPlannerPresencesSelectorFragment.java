/*
 * Shows one row per calendar day from the start to the end date of the ConfigureMealPlannerRequest
 * passed as an argument, each row with a lunch and a dinner checkbox, then sends the chosen
 * presences to the presenter. onActivityCreated reads the request and builds the day labels with
 * listDates. It hands them to MealPlannerPresencesSelectorDaysAdapter and keeps that adapter's
 * lunch and dinner Boolean lists by reference, so ticks made in the rows are seen here without
 * copying. Each tick calls back onItemTaped, which hides the validate button when nothing is
 * ticked. Pressing the button writes both lists into the request as boolean arrays and passes it
 * to savePresencesSelected.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.configuration;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.mealplanner.MealPlannerInjection;
import com.cysanex.carrefouretmoi.mealplanner.presenter.configuration.MealPlannerPresencesSelectorContract;
import com.cysanex.carrefouretmoi.mealplanner.presenter.configuration.MealPlannerPresencesSelectorPresenter;
import com.cysanex.carrefouretmoi.mealplanner.ui.MealPlannerBaseView;
import com.cysanex.carrefouretmoi.mealplanner.ui.configuration.adapter.MealPlannerPresencesSelectorDaysAdapter;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MealPlannerPresencesSelectorFragment extends MealPlannerBaseView implements MealPlannerPresencesSelectorContract.View, MealPlannerPresencesSelectorDaysAdapter.IMealPlannerPresenceSelectorDaysDelegate {

   /**
    * Key under which newInstance stores the request and onActivityCreated reads it back.
    */
   private static final String ARG_CONFIGURATION_REQUEST = "ARG_CONFIGURATION_REQUEST";

   private ConfigureMealPlannerRequest mConfigurationRequest;

   private MealPlannerPresencesSelectorContract.Presenter mPresenter;

   private Button valider;
   private RecyclerView recycleViewPresencesSelector;
   private MealPlannerPresencesSelectorDaysAdapter adapter;

   private Long startDateSelect;
   private Long endDateSelect;
   /**
    * Day labels, one per row; index i here, in midiCheckboxes and in soirCheckboxes refers to the
    * same day.
    */
   private ArrayList<String> dates;
   /**
    * Same list object as the adapter's lunch list, not a copy, so it already holds the current
    * ticks when the button is pressed.
    */
   private ArrayList<Boolean> midiCheckboxes;
   private ArrayList<Boolean> soirCheckboxes;

   /**
    * View ids paired with the typeface that onCreateView applies to each of them in the inflated
    * layout.
    */
   private static final Pair[] fontArray = {
      new Pair<>(R.id.mealplanner_presences_selector_title, TypefaceManager.Typefaces.ROBOTO_BLACK),
      new Pair<>(R.id.mealplanner_presences_selector_lunch_title, TypefaceManager.Typefaces.ROBOTO_REGULAR),
      new Pair<>(R.id.mealplanner_presences_selector_dinner_title, TypefaceManager.Typefaces.ROBOTO_REGULAR),};

   /**
    * Creating the fragment through this method is what sets the arguments; without them
    * getArguments() returns null and onActivityCreated fails when it reads the request.
    */
   public static MealPlannerPresencesSelectorFragment newInstance(ConfigureMealPlannerRequest request) {
      MealPlannerPresencesSelectorFragment fragment = new MealPlannerPresencesSelectorFragment();

      Bundle args = new Bundle();
      args.putSerializable(ARG_CONFIGURATION_REQUEST, request);
      fragment.setArguments(args);

      return fragment;
   }

   @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.mealplanner_fragment_presences_selector, container, false);

      C4TypefaceUtil.applyFonts(rootView, fontArray);

      return rootView;
   }

   /**
    * The arrays follow the rows' current state because the lists are shared with the adapter; for
    * example, three days with only the second dinner unticked give dinner presences {true, false,
    * true}.
    */
   private void doValidAction() {
      mConfigurationRequest.setPresencesLunch(toPrimitiveArray(midiCheckboxes));
      mConfigurationRequest.setPresencesDinner(toPrimitiveArray(soirCheckboxes));

      mPresenter.savePresencesSelected(mConfigurationRequest);
   }

   /**
    * Unboxes each element in list order; an empty list gives a zero-length array, and a null
    * element would throw a NullPointerException on unboxing.
    */
   private boolean[] toPrimitiveArray(final List<Boolean> booleanList) {
      final boolean[] primitives = new boolean[booleanList.size()];
      int index = 0;
      for (Boolean object : booleanList) {
         primitives[index++] = object;
      }
      return primitives;
   }

   @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      recycleViewPresencesSelector = (RecyclerView) getView().findViewById(R.id.mealplanner_prensences_selector_recycleView);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      recycleViewPresencesSelector.setLayoutManager(linearLayoutManager);

      // The request must be read before the dates, because the start and end timestamps come from
      // it.
      mConfigurationRequest = (ConfigureMealPlannerRequest) getArguments().getSerializable(ARG_CONFIGURATION_REQUEST);

      startDateSelect = mConfigurationRequest.getStartDate().getTime();
      endDateSelect = mConfigurationRequest.getEndDate().getTime();
      dates = new ArrayList<>();
      dates = listDates(startDateSelect, endDateSelect);
      adapter = new MealPlannerPresencesSelectorDaysAdapter(dates);
      adapter.setDelegate(this);
      recycleViewPresencesSelector.setAdapter(adapter);

      // Taken after the adapter is built, because its constructor fills both lists with true, one
      // entry per day.
      midiCheckboxes = adapter.getListMidi();
      soirCheckboxes = adapter.getListSoir();

      MealPlannerManager mealPlannerManager = MealPlannerInjection.getMealPlannerManager();

      mPresenter = new MealPlannerPresencesSelectorPresenter(this, mealPlannerManager);
      valider = (Button) getView().findViewById(R.id.mealplanner_date_selector_valid_button);

      // The listener is set after mPresenter exists, so a click always has a presenter to call.
      valider.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            doValidAction();
         }
      });
   }

   private void hideValidButton() {
      valider.setVisibility(View.GONE);
   }

   private void showValidButton() {
      valider.setVisibility(View.VISIBLE);
   }

   /**
    * Both ends are included and the full timestamps are compared; start and end two days apart at
    * the same time give three labels. If the end's time of day is earlier than the start's, the
    * last day is left out, and a start after the end gives an empty list.
    */
   public ArrayList<String> listDates(Long startDateSelect, Long endDateSelect) {
      ArrayList<String> dates = new ArrayList<String>();

      Calendar calendarDebut = Calendar.getInstance();
      calendarDebut.setTimeInMillis(startDateSelect);

      Calendar calendarFin = Calendar.getInstance();
      calendarFin.setTimeInMillis(endDateSelect);

      // Labels use French weekday and month names, in the form weekday, day number, month name.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE d MMMM", Locale.FRANCE);

      while (!calendarDebut.after(calendarFin)) {
         dates.add(simpleDateFormat.format(calendarDebut.getTime()));
         calendarDebut.add(Calendar.DATE, 1);
      }

      return dates;
   }

   /**
    * The flag passed in is not used; the state is recomputed from both complete lists on every
    * tick.
    */
   @Override public void onItemTaped(boolean indicChecked) {

      if (adapter != null && adapter.getListMidi() != null && adapter.getListSoir() != null) {

         int sizeToReplicate = adapter.getListMidi().size();
         // Sized from the lunch list; the dinner list has the same length because the adapter adds
         // one entry to each list per day.
         boolean[] falseArray = new boolean[sizeToReplicate];
         Arrays.fill(falseArray, false);

         boolean indicMidiAll = true;
         boolean indicSoirAll = true;

         boolean[] primitiveMidi = toPrimitiveArray(adapter.getListMidi());
         boolean[] primitiveSoir = toPrimitiveArray(adapter.getListSoir());

         if (indicMidiAll == true && Arrays.equals(primitiveMidi, falseArray)) indicMidiAll = true;
         else indicMidiAll = false;

         // Example: all lunches unticked but one dinner ticked makes primitiveSoir differ from
         // falseArray, so indicSoirAll is false and the button stays visible.
         if (indicMidiAll == true && Arrays.equals(primitiveSoir, falseArray)) indicSoirAll = true;
         else indicSoirAll = false;

         // The valid button is hidden only when no lunch and no dinner is selected
         if (indicMidiAll == true && indicSoirAll == true) {
            hideValidButton();
         }
         else {
            showValidButton();
         }

      }

   }
}
