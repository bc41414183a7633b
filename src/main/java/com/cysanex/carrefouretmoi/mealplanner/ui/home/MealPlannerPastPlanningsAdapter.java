/*
 * Lists past meal plannings in a RecyclerView, one cell per MealPlannerPastPlanningsAdapterObject,
 * and passes user actions to an IPastPlanningDelegate. The caller supplies the list through
 * setList, and each bind reads it by position; the adapter never changes it. Each bind fills in
 * the name and date period and attaches three listeners: a tap on the cell, the delete icon, and
 * the rename icon, which turns the name into an editable field through doRenameAction. Renaming
 * ends on the keyboard's Done action or a released Back key. The field is then locked again, and
 * the new text is reported with the planning id.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.home;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.List;

public class MealPlannerPastPlanningsAdapter extends RecyclerView.Adapter<MealPlannerPastPlanningsAdapter.HistoryViewHolder>
{

    /**
     * Callbacks for cell actions. Each one receives the planning id from the bound row's object,
     * not the adapter position.
     */
    public interface IPastPlanningDelegate
    {
        // User clicked on Past planning
        void onHistoryPlanningClicked(int idPlanning);

        // User clicked on Delete past planning
        void onHistoryPlanningDeleteClicked(int idPlanning);

        // User end renaming past planning
        void onHistoryPlanningRenamed(int idPlanning, String name);
    }

    /**
     * May be null. Every call site checks it first, so with no delegate, clicks and renames are
     * dropped.
     */
    private IPastPlanningDelegate delegate;

    /**
     * Null until setList is called, and getItemCount counts null as zero rows. setList calls no
     * notify method, so the RecyclerView redraws only when the caller triggers it.
     */
    private List<MealPlannerPastPlanningsAdapterObject> list;

    /**
     * View ids paired with typefaces, so the planning name is bold and the period regular.
     */
    private static final Pair[] fontArrayElement = new Pair[] {
            new Pair(R.id.mealplanner_history_planning_name, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair(R.id.mealplanner_history_planning_period, TypefaceManager.Typefaces.ROBOTO_REGULAR)};


    /**
     *
     *                          CONSTRUCTOR
     *
     * */

    public MealPlannerPastPlanningsAdapter(IPastPlanningDelegate delegate)
    {
        this.delegate = delegate;
    }


    /**
     *
     *                          GETTER / SETTER
     *
     * */

    public List<MealPlannerPastPlanningsAdapterObject> getList()
    {
        return list;
    }

    public void setList(List<MealPlannerPastPlanningsAdapterObject> list)
    {
        this.list = list;
    }

    /**
     *
     *                          RECYCLER VIEW HOLDER / ADAPTER
     *
     * */

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false because RecyclerView attaches the cell itself. Fonts
        // are applied here, once per holder, rather than on every bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mealplanner_layout_home_history_cell, parent, false);
        C4TypefaceUtil.applyFonts(view, fontArrayElement);

        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder historyViewHolder, int position)
    {
        final MealPlannerPastPlanningsAdapterObject adapterObject = list.get(position);

        // A recycled holder may still be in rename mode from the row it showed before, so the name
        // field is disabled before the new text is set.
        historyViewHolder.getName().setEnabled(false);
        // A null or empty name falls back to the default planning title resource.
        if (TextUtils.isEmpty(adapterObject.getPlanningName())){
            historyViewHolder.getName().setText(R.string.mealplanner_home_history_default_name_planning);
        }
        else{
            historyViewHolder.getName().setText(list.get(position).getPlanningName());
        }

        // The period text is built from both dates, using the field's context for resources.
        String dateForPlanning = MealPlannerPlanningUtils.getFormattedDateForPlanning(adapterObject.getDateFrom(), adapterObject.getDateTo(), historyViewHolder.getDatePeriod().getContext());
        historyViewHolder.getDatePeriod().setText(dateForPlanning);

        // Listeners are reattached on every bind and capture this row's object, so a recycled
        // holder always reports the id of the row it currently shows.
        historyViewHolder.getRootView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (delegate != null)
                {
                    delegate.onHistoryPlanningClicked(adapterObject.getIdPlanning());
                }
            }
        });


        historyViewHolder.getRenameButton().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                doRenameAction(adapterObject, historyViewHolder);
            }
        });

        historyViewHolder.getDeleteButton().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (delegate != null)
                {
                    delegate.onHistoryPlanningDeleteClicked(adapterObject.getIdPlanning());
                }
            }
        });
    }

    /**
     * Switches the name into editing. It enables the field, focuses it, and asks for the soft
     * keyboard only if focus was granted. It then installs the listener that ends editing and puts
     * the cursor after the last character. Each call replaces the previous editor listener, so
     * tapping rename twice still leaves a single listener.
     */
    private void doRenameAction(final MealPlannerPastPlanningsAdapterObject adapterObject, final HistoryViewHolder historyViewHolder)
    {
        historyViewHolder.getName().setEnabled(true);
        if (historyViewHolder.getName().requestFocus())
        {
            InputMethodManager imm = (InputMethodManager) historyViewHolder.getName().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(historyViewHolder.getName(), InputMethodManager.SHOW_IMPLICIT);

        }

        historyViewHolder.getName().setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
            {
                // keyEvent is null for plain IME actions, hence the null check. A Back key counts
                // only on ACTION_UP, so one press reports once rather than on both down and up.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP))
                {
                    // Focus is cleared, the field disabled and the keyboard hidden before the
                    // delegate is told, so the row is back in display mode when the callback runs.
                    historyViewHolder.getName().clearFocus();
                    historyViewHolder.getName().setEnabled(false);
                    InputMethodManager imm = (InputMethodManager) historyViewHolder.getName().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(historyViewHolder.getName().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    if (delegate != null)
                    {
                        // The text is passed as typed and may be empty. The bound object is not
                        // updated here, so the shown name changes only if the list is refreshed.
                        delegate.onHistoryPlanningRenamed(adapterObject.getIdPlanning(), historyViewHolder.getName().getText().toString());
                    }
                }

                // Returning false leaves the event unconsumed, so default editor handling still
                // runs.
                return false;
            }
        });

        // Only non-empty text moves the cursor to the end; for "Week 3" it goes to index 6.
        if (!TextUtils.isEmpty(historyViewHolder.getName().getText().toString()))
        {
            historyViewHolder.getName().setSelection(historyViewHolder.getName().length());
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list shows zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }


    /**
     *
     *                          HISTORY VIEW HOLDER CLASS
     *
     * */

    public class HistoryViewHolder extends RecyclerView.ViewHolder
    {
        private View rootView;
        private EditText name;
        private TextView datePeriod;
        private ImageView renameButton;
        private ImageView deleteButton;

        /**
         * Looks up the cell's views once, by id. The name is an EditText so it can be edited in
         * place during renaming, and rootView is the clickable area inside itemView.
         */
        public HistoryViewHolder(View itemView)
        {
            super(itemView);
            rootView = itemView.findViewById(R.id.mealplanner_history_planning_view);
            name = (EditText) itemView.findViewById(R.id.mealplanner_history_planning_name);
            datePeriod = (TextView) itemView.findViewById(R.id.mealplanner_history_planning_period);
            renameButton = (ImageView) itemView.findViewById(R.id.mealplanner_history_planning_rename_button);
            deleteButton = (ImageView) itemView.findViewById(R.id.mealplanner_history_planning_delete_button);
        }

        public ImageView getDeleteButton()
        {
            return deleteButton;
        }

        public ImageView getRenameButton()
        {
            return renameButton;
        }

        public EditText getName()
        {
            return name;
        }

        public TextView getDatePeriod()
        {
            return datePeriod;
        }

        public View getRootView()
        {
            return rootView;
        }
    }


}
