/*
 * Shows a filter screen built from a FilterConfig passed in the launch intent and returns the
 * user's choices to the calling activity. The caller starts it with startGenericFilterActivity;
 * onCreate reads the config, validates it with checkConfiguration, and either builds the toolbar,
 * one GenericFilterGroupView per group and the bottom buttons, or only shows an error text. Group
 * views report changes through onElementChanged, which recomputes whether the valid button is
 * enabled. The valid button gathers each view's map under its group id, writes those values back
 * into the config, and returns both with RESULT_OK. Cancel and close finish with distinct result
 * codes and no data.
 */
package com.cysanex.ui.genericfilter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanex.ui.R;
import com.cysanex.ui.genericfilter.config.BooleanFilterItem;
import com.cysanex.ui.genericfilter.config.DateFilterItem;
import com.cysanex.ui.genericfilter.config.EnumGroupType;
import com.cysanex.ui.genericfilter.config.FilterConfig;
import com.cysanex.ui.genericfilter.config.FilterGroup;
import com.cysanex.ui.genericfilter.config.FilterItem;
import com.cysanex.ui.genericfilter.config.ImageFilterItem;
import com.cysanex.ui.genericfilter.config.TextFilterItem;
import com.cysanex.ui.genericfilter.result.FilterResult;
import com.cysanex.ui.genericfilter.ui.views.group.GenericFilterGroupView;
import com.cysanex.ui.genericfilter.ui.views.group.IFilterGroupChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The main activity for filtering (GenericFilter)
 *
 */
public class GenericFilterActivity extends AppCompatActivity implements IFilterGroupChangeListener {

    /**
     * Intent extra key used both to store the config in the starter and to read it back in
     * onCreate; it is private, so callers go through startGenericFilterActivity.
     */
    private static final String FILTER_CONFIGURATION_KEY = "FILTER_CONFIGURATION_KEY";

    /**
     * Public so the caller can read the FilterResult from the returned intent in onActivityResult.
     */
    public static final String FILTER_RESULT_KEY = "FILTER_RESULT_KEY";

    /**
     * Stays null when the intent has no extras or no config under the key; checkConfiguration
     * rejects that case before any view uses it.
     */
    private FilterConfig filterConfig;

    /**
     * Assigned only in buildBottomLinks, which runs only when the configuration passed validation.
     */
    private Button validButton;

    /**
     * Filled in the same order as filterConfig.getGroups(), so position i in this list matches
     * group i of the config; doValidAction relies on that.
     */
    private List<GenericFilterGroupView> groupViews;

    /**
     * Custom result code, different from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
     * tell the close icon apart from the cancel link.
     */
    private static final int RESULT_CLOSE_FILTER=123;

    /**
     * Start the activity to get back the result (in onActivityResult of caller Activity)
     * @param activity the current activity (where you get onActivityResult)
     * @param filterConfiguration the configuration of the filter
     * @param requestCode the request code
     */
    public static void startGenericFilterActivity(Activity activity,FilterConfig filterConfiguration,int requestCode){
        Intent intent = new Intent(activity,GenericFilterActivity.class);
        intent.putExtra(FILTER_CONFIGURATION_KEY,filterConfiguration);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_generic_filter);

        // Extras can be null when the activity is launched without the static starter.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            filterConfig = (FilterConfig) bundle.getSerializable(FILTER_CONFIGURATION_KEY);
        }

        // Validation runs before any view is built; on failure only the error text becomes visible
        // and no buttons or groups exist.
        boolean indicConfigurationValid = checkConfiguration();

        if (indicConfigurationValid){
            buildActivity();
        }else{
            buildError();
        }

    }

    private void buildError() {
        // The error view is only made visible here; nothing else in the screen is shown on this
        // path.
        TextView errorTextView = (TextView)findViewById(R.id.generic_filter_error_view);
        errorTextView.setVisibility(View.VISIBLE);
    }

    private void buildActivity() {
        // Toolbar, groups, then bottom buttons; the valid button is the last piece created.
        initToolbar();

        buildGroups();

        buildBottomLinks();

    }

    private void buildBottomLinks() {

        // valid button
        validButton = (Button)findViewById(R.id.generic_filter_valid_button);
        // Hidden until a valid configuration is known.
        validButton.setVisibility(View.VISIBLE);
        validButton.setText(filterConfig.getTextFilterButton());
        validButton.setBackgroundResource(filterConfig.getBackgroundFilterButton());
        validButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidAction();
            }
        });
        // Starting enabled state comes from the config; after that, every element change
        // recomputes it in enableDisableValidButton.
        validButton.setEnabled(filterConfig.isInitialFilterButtonEnabled());

        // cancel button
        TextView cancelLink = (TextView)findViewById(R.id.generic_filter_cancel_link);
        cancelLink.setVisibility(View.VISIBLE);
        cancelLink.setTextColor(ContextCompat.getColor(this,filterConfig.getColorAccentFilter()));
        SpannableString spannableSpring
                = new SpannableString(filterConfig.getTextCancelButton());
        // Underlines the whole cancel text, from index 0 to its full length.
        spannableSpring.setSpan(new UnderlineSpan(), 0, spannableSpring.length(), 0);
        cancelLink.setText(spannableSpring);
        cancelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCancelAction();
            }
        });

    }

    /**
     * Builds the result map of group id to that group's item map, then returns it together with
     * the config updated from those values.
     */
    private void doValidAction() {
        FilterResult filterResult = new FilterResult();
        Map<String,Map<String,String>> mapResult = new HashMap<>();
        int i = 0;
        for (GenericFilterGroupView groupView : groupViews){
            // Group id is taken by position, which works because groupViews was filled in config
            // order.
            String idGroupView = filterConfig.getGroups().get(i).getId();
            Map<String,String> groupViewMapResult =  groupView.getMapResult();
            // If two groups share an id, the later group's map replaces the earlier one in the
            // HashMap.
            mapResult.put(idGroupView,groupViewMapResult);
            i++;
        }
        filterResult.setMapResult(mapResult);

        // add in the filterResult an updated FilterConfig

        FilterConfig updatedConfiguration = getUpdatedConfiguration(filterConfig,mapResult);
        filterResult.setUpdatedConfig(updatedConfiguration);

        Intent intent = new Intent();
        intent.putExtra(FILTER_RESULT_KEY,filterResult);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * make an updated FilterConfig from the config and the mapResult
     * @param config the former FilterConfig
     * @param mapResult the result of this filter
     * @return the updated FilterConfig
     */
    private FilterConfig getUpdatedConfiguration(FilterConfig config, Map<String, Map<String, String>> mapResult) {
        // Walks every group entry of the result, finds the config group with that id and, inside
        // it, the item with each key, then stores the value as the item's initial state. Entries
        // whose group id or item id is not found are skipped. The config passed in is changed and
        // returned.
        List<FilterGroup> groups = config.getGroups();

        // make a big loop and update for each key the corresponding item in config
        Iterator<Map.Entry<String, Map<String, String>>> it = mapResult.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Map<String, String>> groupEntry = it.next();
            FilterGroup filterGroup = getGroupWithId(groups,groupEntry.getKey());
            if (filterGroup!=null){
                // for each value in the group, update the filter item
                Map<String,String> groupValues = groupEntry.getValue();
                List<FilterItem> itemList  = filterGroup.getFilterItemList();
                for (Map.Entry<String, String> itemEntry: groupValues.entrySet()) {
                    String keyItem = itemEntry.getKey();
                    FilterItem filterItem =  getItemWithKey(itemList,keyItem);
                    if (filterItem!=null){
                        // update the value
                        if (filterGroup.getGroupType().equals(EnumGroupType.DATE)){
                            DateFilterItem dateFilterItem = (DateFilterItem) filterItem;
                            dateFilterItem.setInitialValue(itemEntry.getValue());
                        }else if (filterItem instanceof BooleanFilterItem){
                            BooleanFilterItem booleanFilterItem = (BooleanFilterItem) filterItem;
                            // Boolean.valueOf gives true only for "true" in any letter case;
                            // "TRUE" becomes true, while "1", "yes" or null become false.
                            booleanFilterItem.setInitialValue(Boolean.valueOf(itemEntry.getValue()));
                        }else if (filterItem instanceof TextFilterItem){
                            TextFilterItem textFilterItem = (TextFilterItem) filterItem;
                            textFilterItem.setInitialSelected(Boolean.valueOf(itemEntry.getValue()));
                        }else if (filterItem instanceof ImageFilterItem){
                            ImageFilterItem imageFilterItem = (ImageFilterItem) filterItem;
                            imageFilterItem.setInitialSelected(Boolean.valueOf(itemEntry.getValue()));
                        }
                    }

                }
            }
        }


        return config;
    }

    /**
     * Linear search returning the first item whose id equals the key, or null when none does.
     */
    private FilterItem getItemWithKey(List<FilterItem> itemList ,String keyItem) {
        for (FilterItem item : itemList){
            if (item.getId().equals(keyItem))
                return item;
        }
        return null;
    }

    /**
     * Linear search returning the first group whose id equals the key, or null when none does.
     */
    private FilterGroup getGroupWithId(List<FilterGroup> groupList, String key) {
        for (FilterGroup group : groupList){
            if (group.getId().equals(key))
                return group;
        }
        return null;
    }

    private void buildGroups() {
        ViewGroup layoutGroups = (ViewGroup)findViewById(R.id.generic_filter_group_layout);
        List<FilterGroup> groupList = filterConfig.getGroups();
        groupViews = new ArrayList<>();
        for (FilterGroup group : groupList){
            // Each view gets this activity as change listener, its group and the accent colour
            // through the setters, in that order, before compileGroupView is called.
            GenericFilterGroupView groupView = new GenericFilterGroupView(this);
            groupView.setChangeListener(this);
            groupView.setGroup(group);
            groupView.setColorAccentRes(filterConfig.getColorAccentFilter());
            groupView.compileGroupView();
            // Added to the layout and to groupViews in the same order, keeping view positions
            // aligned with config groups.
            layoutGroups.addView(groupView);
            groupViews.add(groupView);
        }
    }

    private void initToolbar() {

        // title
        TextView titleScreenTextview = (TextView)findViewById(R.id.generic_filter_title_screen);
        titleScreenTextview.setText(filterConfig.getTitleScreen());

        // close button
        ImageView closeButton = (ImageView)findViewById(R.id.generic_filter_close_button);
        // Close icon drawable comes from the config rather than the layout.
        closeButton.setImageResource(filterConfig.getCloseButtonRes());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCloseFilterAction();
            }
        });
    }

    private void doCancelAction() {
        // Finishes with RESULT_CANCELED and no result intent.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void doCloseFilterAction() {
        // Finishes with RESULT_CLOSE_FILTER and no result intent.
        setResult(RESULT_CLOSE_FILTER);
        finish();
    }

    /**
     * Method that checks the filter configuration
     * @return true if configuration is ok, false else
     */
    private boolean checkConfiguration() {

        // filterConfig mustn't be null
        if (filterConfig==null){
            // Every check logs a warning under the tag generic_filter and returns false at the
            // first failure, so later checks only run on configs that passed earlier ones.
            Log.w("generic_filter","error config : filterConfig is null");
            return false;
        }
        // filterConfig must contain at least one group
        if (filterConfig.getGroups()==null || filterConfig.getGroups().isEmpty()){
            Log.w("generic_filter","error config : zero group in configuration");
            return false;
        }

        // each group must contain at least one item
        List<FilterGroup> groups = filterConfig.getGroups();
        for (FilterGroup group: groups){
            if (group.getFilterItemList()==null || group.getFilterItemList().isEmpty()){
                Log.w("generic_filter","error config : group with id : "+group.getId()+" has no items");
                return false;
            }
        }

        // each group must have a groupType
        for (FilterGroup group: groups){
            EnumGroupType groupType = group.getGroupType();
            if (groupType==null){
                Log.w("generic_filter","error config : group with id : "+group.getId()+" has no groupType");
                return false;
            }
        }

        // each group must contains items coherent with groupType
        for (FilterGroup group: groups){
            EnumGroupType groupType = group.getGroupType();
            List<FilterItem> itemList = group.getFilterItemList();
            boolean indic = false;
            // Any group type not named in one of these branches is accepted without an item type
            // check.
            if (groupType.equals(EnumGroupType.BINARY)){
                indic = checkAllItemsType(itemList,BooleanFilterItem.class);
                if (!indic){
                    Log.w("generic_filter","error config : group with id : "+group.getId()+" is not consistent with groupType");
                    return false;
                }
            }else if (groupType.equals(EnumGroupType.DATE)) {
                indic = checkAllItemsType(itemList,DateFilterItem.class);
                if (!indic){
                    Log.w("generic_filter","error config : group with id : "+group.getId()+" is not consistent with groupType");
                    return false;
                }
            }else if (groupType.equals(EnumGroupType.SINGLE_CHOICE_TEXT)
                    || groupType.equals(EnumGroupType.SINGLE_CHOICE_TEXT_TWO_COLUMNS)
                    || groupType.equals(EnumGroupType.MULTIPLE_CHOICE_TEXT)
                    || groupType.equals(EnumGroupType.MULTIPLE_CHOICE_TEXT_TWO_COLUMNS)) {
                // For example, a MULTIPLE_CHOICE_TEXT group containing one ImageFilterItem fails
                // here.
                indic = checkAllItemsType(itemList,TextFilterItem.class);
                if (!indic){
                    Log.w("generic_filter","error config : group with id : "+group.getId()+" is not consistent with groupType");
                    return false;
                }
            }else if (groupType.equals(EnumGroupType.SINGLE_CHOICE_IMAGE_THREE_COLUMNS)
                    || groupType.equals(EnumGroupType.SINGLE_CHOICE_IMAGE_FOUR_COLUMNS)
                    || groupType.equals(EnumGroupType.SINGLE_CHOICE_IMAGE_HORIZONTAL_SCROLL)
                    || groupType.equals(EnumGroupType.MULTIPLE_CHOICE_IMAGE_THREE_COLUMNS)
                    || groupType.equals(EnumGroupType.MULTIPLE_CHOICE_IMAGE_FOUR_COLUMNS)
                    || groupType.equals(EnumGroupType.MULTIPLE_CHOICE_IMAGE_HORIZONTAL_SCROLL)){
                indic = checkAllItemsType(itemList,ImageFilterItem.class);
                if (!indic){
                    Log.w("generic_filter","error config : group with id : "+group.getId()+" is not consistent with groupType");
                    return false;
                }
            }
        }

        // no SINGLE group can have more than one initial selected element

        for (FilterGroup group: groups){
            // Only TextFilterItem and ImageFilterItem selections are counted; other item classes
            // in a single choice group add nothing to the count.
            if (EnumGroupType.isSingleChoice(group.getGroupType())){
                // count

                List<FilterItem> itemList = group.getFilterItemList();
                int countSelected = 0;
                for (FilterItem filterItem : itemList){
                    if (filterItem instanceof TextFilterItem){
                        TextFilterItem textFilterItem = (TextFilterItem)filterItem;
                        if (textFilterItem.isInitialSelected()){
                            countSelected++;
                        }
                    }else if (filterItem instanceof ImageFilterItem){
                        ImageFilterItem imageFilterItem = (ImageFilterItem)filterItem;
                        if (imageFilterItem.isInitialSelected()){
                            countSelected++;
                        }
                    }

                }
                // Zero or one initially selected item passes; for example, two selected text items
                // in a SINGLE_CHOICE_TEXT group fail.
                if (countSelected>1){
                    Log.w("generic_filter","error config : group with id : "+group.getId()+" has more than one item selected");
                    return false;
                }
            }
        }


        return true;
    }

    /**
     * Check that all items of a list are all of the wanted className
     * @param itemList the list of items
     * @param className the wanted class
     * @return true if all items are of className, false else
     */
    private boolean checkAllItemsType(List<FilterItem> itemList, Class<?> className) {
        // isInstance also accepts subclasses of the wanted class; an empty list returns true,
        // though empty lists were rejected earlier.
        for (FilterItem item : itemList) {
            if (!className.isInstance(item))
                return false;
        }
        return true;
    }

    /**
     * If there is at least one selected the button is enabled, else disabled
     */
    private void enableDisableValidButton(){
        // Starts disabled and enables as soon as any group reports a non-null value other than the
        // exact string "false"; for example, {a:"false", b:"true"} enables it. The break leaves
        // only the inner loop, and later values never disable the button again. The comparison is
        // case sensitive, so "FALSE" also enables.
        validButton.setEnabled(false);
        for (GenericFilterGroupView groupView : groupViews){
            Map<String,String> mapResult =  groupView.getMapResult();
            for (String value : mapResult.values()){
                if (value !=null && !value.equals("false")){
                    validButton.setEnabled(true);
                    break;
                }
            }
        }
    }

    @Override
    public void onElementChanged() {
        enableDisableValidButton();
    }
}
