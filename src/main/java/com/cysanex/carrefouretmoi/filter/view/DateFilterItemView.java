/*
 * Builds the date filter row, which has a switch meaning today and a button that shows the chosen
 * date and opens a date picker. The item's date is the shared state. The switch sets it to the
 * current moment or clears it, and the picker sets it to the chosen day. Each path refreshes the
 * button text after changing the date, and resetView redraws the button and switch from the item.
 */
package com.cysanex.carrefouretmoi.filter.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.image.TintUtil;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.framework.filter.DateFilterItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFilterItemView extends FilterItemView<DateFilterItem> {
    private static final Pair[] fontArray = {
        new Pair<Integer, C4TypefaceUtil.TypefaceEnum>(R.id.c4_filter_text, TypefaceManager.Typefaces.ROBOTO_REGULAR),
        new Pair<Integer, C4TypefaceUtil.TypefaceEnum>(R.id.c4_filter_button, TypefaceManager.Typefaces.ROBOTO_REGULAR),
    };

    public DateFilterItemView(DateFilterItem item, boolean activeIfNoDate) {
        super(item);
    }

    @SuppressLint("ValidFragment")
    @Override
    public DateFilterItemView build(LayoutInflater layoutInflater, final FragmentManager fragmentManager) {

        View view = layoutInflater.inflate(R.layout.c4_filter_date, null);
        setView(view);

        C4TypefaceUtil.applyFonts(getView(), fontArray);

        TextView textView = (TextView)getView().findViewById(R.id.c4_filter_text);
        textView.setText(R.string.c4_filter_opened_on_day);

        final SwitchCompat switchView = (SwitchCompat)getView().findViewById(R.id.c4_filter_switch);

        final Button button = (Button)getView().findViewById(R.id.c4_filter_button);

        // The calendar icon is tinted grey and placed on the right side of the button.
        Drawable dr = TintUtil.tintDrawable(button.getContext(), R.drawable.ic_date_range_black_24dp,
                com.cysanex.ui.R.color.GreyMain);
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker is wrapped in a DialogFragment so it is shown through the fragment
                // manager. The item's date is read when the dialog is created, not when the button
                // is set up.
                DialogFragment newFragment = new DialogFragment() {
                    @Override
                    public Dialog onCreateDialog(Bundle savedInstanceState) {
                        Calendar c;
                        // The picker opens on the stored date, or on today when the item has none.
                        c = Calendar.getInstance(Locale.FRENCH);

                        if (getItem().getDate() != null) {
                            c.setTime(getItem().getDate());
                        }

                        DatePickerDialog dlg = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                            int monthOfYear, int dayOfMonth) {
                                        // DatePicker months are zero-based like Calendar's, so
                                        // monthOfYear goes straight into set. Only year, month and
                                        // day are set, so the stored date keeps the current time
                                        // of day.
                                        Calendar c = Calendar.getInstance(Locale.FRENCH);
                                        c.set(year, monthOfYear, dayOfMonth);
                                        getItem().setDate(c.getTime());
                                        // The listener is detached first because unchecking would
                                        // otherwise fire it with false and wipe the date just
                                        // stored. resetView then attaches a fresh listener.
                                        switchView.setOnCheckedChangeListener(null);
                                        switchView.setChecked(false);
                                        resetView();
                                    }
                                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                        // The lower bound is one second before now, so earlier days are blocked
                        // and today remains selectable.
                        dlg.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

                        return dlg;
                    }
                };

                newFragment.show(fragmentManager, "datePicker");
            }
        });


        resetView();
        return this;
    }

    public void resetView() {
        final Button button = (Button)getView().findViewById(R.id.c4_filter_button);
        // When the item has no date, the button label is empty.
        button.setText(getItem().getDate() == null ? "" : getDateAsString(getItem().getDate()));

        SwitchCompat switchView = (SwitchCompat)getView().findViewById(R.id.c4_filter_switch);

        // After a reset the switch is always shown unchecked, so any stored date appears only as
        // the button text.
        switchView.setChecked(false);
        switchView.setText(R.string.c4_filter_opened_today);
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking stores the current moment as the date, and unchecking clears it, which
                // also empties the button text.
                getItem().setDate(isChecked ? new Date() : null);
                button.setText(getItem().getDate() == null ? "" : getDateAsString(getItem().getDate()));
            }
        });

    }

    private String getDateAsString(Date d) {
        // The pattern gives a two-digit day, a two-digit month and a four-digit year separated by
        // slashes, using the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(d);
    }

}
