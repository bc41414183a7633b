/*
 * Lets the user pick a start date and then an end date for a meal plan on two MaterialCalendarView
 * widgets, only one visible at a time, and hands the chosen range to a presenter.
 * onActivityCreated reads the request from the arguments, builds the presenter, wires views and
 * calendar listeners, then shows the start tab. Each pick stores a millisecond timestamp in
 * startDateSelected or endDateSelected, with 0 meaning not chosen, and calls refreshDateView. That
 * method toggles the visible calendar, recomputes the bounds and shows the validate button once
 * both dates exist. Validation writes midnight-aligned dates into the request and passes it to
 * saveDateSelected.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.configuration;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.mealplanner.presenter.configuration.MealPlannerDateSelectorContract;
import com.cysanex.carrefouretmoi.mealplanner.presenter.configuration.MealPlannerDateSelectorPresenter;
import com.cysanex.carrefouretmoi.mealplanner.ui.MealPlannerBaseView;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;
import com.cysanex.mobile.mealplanner.utils.MealPlannerDateUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MealPlannerDateSelectorFragment extends MealPlannerBaseView implements MealPlannerDateSelectorContract.View {

    /**
     * Key shared by newInstance and onActivityCreated for the request stored in the fragment
     * arguments.
     */
    private static final String ARG_CONFIGURATION_REQUEST = "ARG_CONFIGURATION_REQUEST";
    /**
     * Delay before the automatic tab switch that follows the first pick of a pair; used by both
     * onStartDateChanged and onEndDateChanged.
     */
    public static final int DELAY_SHOW_MILLIS = 100;

    private MealPlannerDateSelectorContract.Presenter mPresenter;

    private View rootStart;
    private View rootEnd;
    private TextView startDateTextview;
    private TextView endDateTextview;

    /**
     * Millisecond timestamps of the picked days; 0 means nothing picked, and the tab text,
     * validate button, calendar limits and automatic tab switch all rely on that sentinel.
     */
    private long startDateSelected;
    private long endDateSelected;

    /**
     * True shows the start calendar and highlights the from tab, false shows the end calendar;
     * only showStartView and showEndView change it.
     */
    private boolean indicStartDateSelected; // do we indicate start date or end date
    private MaterialCalendarView calendarViewStart;
    private MaterialCalendarView calendarViewEnd;

    private ConfigureMealPlannerRequest mConfigurationRequest;

    private ImageView dateFromTriangle;
    private ImageView dateToTriangle;

    private Button validButton;

    /**
     * Android recreates fragments through this no-argument constructor, which is why the request
     * goes through setArguments in newInstance instead of a constructor parameter.
     */
    public MealPlannerDateSelectorFragment() {
        // Requires empty public constructor
    }

    public static MealPlannerDateSelectorFragment newInstance(ConfigureMealPlannerRequest configurationRequest) {
        MealPlannerDateSelectorFragment fragment = new MealPlannerDateSelectorFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONFIGURATION_REQUEST, configurationRequest);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns today passed through MealPlannerDateUtils.setDateAtMidnight; used as the minimum of
     * both calendars while neither date is chosen.
     */
    private long getDefaultMinDate() {
        Date today = new Date();
        today = MealPlannerDateUtils.setDateAtMidnight(today);
        return today.getTime();
    }

    /**
     * Shifts fromDate by one calendar day, backwards when isStartDate is true and forwards
     * otherwise; with a start on the 10th and false it returns the 11th, the earliest end day.
     * Adding to DAY_OF_YEAR rolls over month and year ends.
     */
    private long getMinDate(long fromDate, boolean isStartDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(fromDate);

        calendar.add(Calendar.DAY_OF_YEAR, isStartDate ? -1 : 1);

        return calendar.getTimeInMillis();
    }

    /**
     * Same shift with nine days: a start on the 10th with false returns the 19th, so an end can
     * lie one to nine days after the start.
     */
    private long getMaxDate(long fromDate, boolean isStartDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(fromDate);

        calendar.add(Calendar.DAY_OF_YEAR, isStartDate ? -9 : 9);

        return calendar.getTimeInMillis();
    }

    /**
     * Pairs each text view id with its typeface; onCreateView applies them to the inflated layout
     * through C4TypefaceUtil.applyFonts.
     */
    private static final Pair[] fontArray = new Pair[]{
            new Pair<>(R.id.mealplanner_date_selector_intro, TypefaceManager.Typefaces.ROBOTO_BLACK),
            new Pair<>(R.id.mealplanner_date_selector_from_label, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_date_selector_to_label, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_date_selector_start_date_textview, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_date_selector_end_date_textview, TypefaceManager.Typefaces.ROBOTO_BOLD)
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mealplanner_fragment_date_selector, container, false);

        C4TypefaceUtil.applyFonts(root, fontArray);

        return root;
    }

    /**
     * Runs from the validate button, which refreshValidButton only shows when both timestamps are
     * non-zero. Both are aligned to midnight and written into the request read from the arguments,
     * and that same object goes to the presenter.
     */
    private void doValidAction(){

        Date dateStart = MealPlannerDateUtils.setDateAtMidnight(new Date(startDateSelected));
        Date dateEnd = MealPlannerDateUtils.setDateAtMidnight(new Date(endDateSelected));

        mConfigurationRequest.setStartDate(dateStart);
        mConfigurationRequest.setEndDate(dateEnd);

        mPresenter.saveDateSelected(mConfigurationRequest);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mConfigurationRequest = (ConfigureMealPlannerRequest) getArguments().getSerializable(ARG_CONFIGURATION_REQUEST);

        mPresenter = new MealPlannerDateSelectorPresenter(this);

        // Order matters: initView fills the view fields, initCalendarView then attaches listeners
        // to the calendars, and showStartView needs all of them for refreshDateView.
        initView();

        initCalendarView();

        // Starting on the start tab also runs the first refreshCalendarLimits, which makes both
        // calendars begin at today and hides the validate button because no date is chosen yet.
        showStartView();
    }

    private void initCalendarView() {
        // Each calendar forwards the tapped day's time in milliseconds to its own handler: the
        // start calendar feeds startDateSelected, the end calendar endDateSelected.
        calendarViewStart.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                MealPlannerDateSelectorFragment.this.onStartDateChanged(date.getDate().getTime());
            }
        });

        calendarViewEnd.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                MealPlannerDateSelectorFragment.this.onEndDateChanged(date.getDate().getTime());
            }
        });
    }

    /**
     * Converts day, month and year through convertToTimestamp and delegates to the millisecond
     * overload.
     */
    private void onEndDateChanged(int dayOfMonth, int month, int year) {
        long endDateSelected = MealPlannerDateSelectorFragment.this.convertToTimestamp(dayOfMonth, month, year);
        onEndDateChanged(endDateSelected);
    }

    /**
     * Stores the end day, moves the end calendar's displayed month to it and refreshes the tab
     * labels. If no start exists yet, the view flips to the start tab after DELAY_SHOW_MILLIS.
     * refreshCalendarLimits also calls this to pull an out-of-range end back, which runs
     * refreshDateView once more. That second pass finds the end within range and does not recurse
     * again.
     */
    private void onEndDateChanged(long endDateSelected) {
        this.endDateSelected = endDateSelected;

        calendarViewEnd.setCurrentDate(new Date(endDateSelected));

        updateTabText();

        if (startDateSelected ==0) {
            // the user selected the first part, show the next one (do it delayed to be fluid)
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showStartView();
                }
            }, DELAY_SHOW_MILLIS);
        }

        // Runs at once, before any delayed switch, so the current tab, bounds and button already
        // reflect the new value.
        refreshDateView();    // refresh visual
    }

    private void updateTabText(){
        // No Locale is passed, so the month name follows the device's default locale; the pattern
        // gives a two-digit day and the full month name.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM");
        // Only non-zero timestamps are written, so a tab keeps its layout text until its date is
        // chosen.
        if (startDateSelected != 0)
        {
            final String startDateStr = sdf.format(new Date(startDateSelected));
            startDateTextview.setText(startDateStr);
        }

        if (endDateSelected != 0)
        {
            final String endDateStr = sdf.format(new Date(endDateSelected));
            endDateTextview.setText(endDateStr);
        }
    }

    /**
     * Calendar.set keeps the current time of day and takes a zero-based month (0 is January), so
     * the result goes through setDateAtMidnight before being returned.
     */
    private long convertToTimestamp(int dayOfMonth, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);

        return MealPlannerDateUtils.setDateAtMidnight(calendar.getTime()).getTime();
    }

    private void onStartDateChanged(int dayOfMonth, int month, int year) {
        long startDateSelected = MealPlannerDateSelectorFragment.this.convertToTimestamp(dayOfMonth, month, year);
        onStartDateChanged(startDateSelected);
    }

    /**
     * Mirror of the end handler. It stores the start and moves the start calendar to it. When no
     * end exists yet, it flips to the end tab after DELAY_SHOW_MILLIS so the two picks follow each
     * other. The refreshDateView that follows narrows the end calendar to the new start's window.
     */
    private void onStartDateChanged(long startDateSelected) {
        MealPlannerDateSelectorFragment.this.startDateSelected = startDateSelected;

        calendarViewStart.setCurrentDate(new Date(startDateSelected));

        updateTabText();

        if (endDateSelected ==0) {
            // the user selected the first part, show the next one (do it delayed to be fluid)
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEndView();
                }
            }, DELAY_SHOW_MILLIS);
        }

        refreshDateView();    // refresh visual
    }

    /**
     * Both tab switches only flip indicStartDateSelected and redraw; they run at startup, after a
     * first pick, and when the user taps a tab root.
     */
    private void showStartView() {
        indicStartDateSelected = true;
        refreshDateView();
    }

    private void showEndView() {
        indicStartDateSelected = false;
        refreshDateView();
    }

    /**
     * Looks views up on getView(), so it must run after onCreateView has returned the root, as it
     * does from onActivityCreated.
     */
    private void initView() {

        rootStart = getView().findViewById(R.id.mealplanner_date_selector_start_root);
        rootStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartView();
            }
        });

        rootEnd = getView().findViewById(R.id.mealplanner_date_selector_end_root);
        rootEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndView();
            }
        });

        startDateTextview = (TextView) getView().findViewById(R.id.mealplanner_date_selector_start_date_textview);
        endDateTextview = (TextView) getView().findViewById(R.id.mealplanner_date_selector_end_date_textview);

        calendarViewStart = (MaterialCalendarView) getView().findViewById(R.id.mealplanner_date_selector_calendarView_start);
        calendarViewEnd = (MaterialCalendarView) getView().findViewById(R.id.mealplanner_date_selector_calendarView_end);

        dateFromTriangle = (ImageView) getView().findViewById(R.id.mealplanner_date_selector_from_triangle);
        dateToTriangle = (ImageView) getView().findViewById(R.id.mealplanner_date_selector_to_triangle);

        validButton = (Button) getView().findViewById(R.id.mealplanner_date_selector_valid_button);
        validButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doValidAction();
            }
        });
    }

    /**
     * Central redraw after every tab switch or date change. The chosen tab is marked selected and
     * its calendar is VISIBLE, while the other is GONE. Its triangle marker is VISIBLE and the
     * other INVISIBLE, so the tab row keeps its spacing. Then the bounds and the validate button
     * are refreshed.
     */
    private void refreshDateView()
    {
        if (indicStartDateSelected) {
            rootStart.setSelected(true);
            rootEnd.setSelected(false);

            calendarViewStart.setVisibility(View.VISIBLE);
            calendarViewEnd.setVisibility(View.GONE);

            dateFromTriangle.setVisibility(View.VISIBLE);
            dateToTriangle.setVisibility(View.INVISIBLE);
        }
        else {
            rootStart.setSelected(false);
            rootEnd.setSelected(true);

            calendarViewStart.setVisibility(View.GONE);
            calendarViewEnd.setVisibility(View.VISIBLE);

            dateFromTriangle.setVisibility(View.INVISIBLE);
            dateToTriangle.setVisibility(View.VISIBLE);
        }

        refreshCalendarLimits();

        refreshValidButton();
    }

    private void refreshValidButton() {

        // just check if all dates selected
        boolean enabled = (startDateSelected != 0 && endDateSelected != 0);
        // GONE rather than disabled, so the button takes no space until both dates exist.
        if(enabled){
            validButton.setVisibility(View.VISIBLE);
        } else {
            validButton.setVisibility(View.GONE);
        }
    }

    /**
     * Before any pick, both calendars start at today, with Monday as first day, in month mode.
     * Once a start exists, only the end calendar is re-bounded to one through nine days after it;
     * the start calendar keeps the bounds it was first given.
     */
    private void refreshCalendarLimits()
    {
        if (startDateSelected == 0 && endDateSelected == 0){
            calendarViewStart.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .setMinimumDate(new Date(getDefaultMinDate()))
                    .commit();

            calendarViewEnd.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .setMinimumDate(new Date(getDefaultMinDate()))
                    .commit();
        }

        if (startDateSelected != 0){

            // if selecting end date, set limits min max from selected beginDate
            final long endMinDate = getMinDate(startDateSelected, false);
            final long endMaxDate = getMaxDate(startDateSelected, false);

            // Both bounds are inclusive: with a start on the 10th, an end on the 11th or the 19th
            // passes, the 20th does not.
            boolean betweenMinMax = endDateSelected >= endMinDate && endDateSelected <= endMaxDate;
            // An end chosen before a later change of start may fall outside the new window; it is
            // then reset to the first allowed day, e.g. moving the start from the 10th to the 25th
            // while the end is the 15th resets the end to the 26th.
            if (endDateSelected != 0 && !betweenMinMax) {
                // bad position if end date limits are not good
                calendarViewEnd.setDateSelected(new Date(endMinDate), true);
                onEndDateChanged(endMinDate);
            }

            // The bounds are committed after the possible reset, on every refresh while a start
            // exists.
            calendarViewEnd.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .setMinimumDate(new Date(endMinDate))
                    .setMaximumDate(new Date(endMaxDate))
                    .commit();
        }
    }
}
