/*
 * Shows a consent screen built entirely in code from the "privacy" JSON configuration and, when
 * IAB is enabled, the "vendorlist" JSON, then hands the user's choices to TCPrivacy. onCreate
 * allocates the collections and seeds vendor consent from the intent. It then overlays saved
 * consent from shared preferences, parses both JSON files, builds a category screen and an
 * optional vendor screen, and shows the category screen. Switches, buttons, collapsible panels and
 * On/Off labels are tied together only through numeric view IDs, and onClick routes each click by
 * that ID and by view type. Consent lives in two maps from ID to 1 or 0, which the switches update
 * and which are written out on save or back press.
 */
package com.zentatix.lib.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.zentatix.lib.core.TCConfigurationFileFactory;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCSharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Activity that acts as the click listener for every switch and button it creates. Its two root
 * layouts are each built once and swapped with setContentView.
 */
public class TCPrivacyCenter extends Activity implements View.OnClickListener {

    /**
     * Fixed view IDs of the three navigation buttons, matched as cases in onClick. They must
     * differ from 0 and from every category, purpose, vendor switch and vendor label ID, or a
     * click would be routed to the wrong case.
     */
    final static int kTCPURPOSES_BUTTON_ID = 1918237131;
    final static int kTCVENDORLIST_BUTTON_ID = 1918237441;
    final static int kTCSAVE_BUTTON_ID = 1918237421;

    /**
     * Application context used to create most of the views.
     */
    Context appContext;

    /**
     * Holds the top-level category or purpose switches plus one switch per vendor on the vendor
     * screen. checkSwitches searches it by ID, and checkGlobalConsent ANDs all of them.
     */
    ArrayList<Switch> categorySwitches;
    /**
     * Subcategory switches, whose view IDs are the subcategory "ID" values from the privacy JSON.
     */
    ArrayList<Switch> subCategorySwitches;
    /**
     * Collapsible panels, created hidden. checkDropDowns toggles the panel whose ID matches the
     * clicked button: the purpose ID for vendors-per-purpose panels, and vendorID * 1000 for
     * vendor detail panels.
     */
    ArrayList<LinearLayout> vendorHidden;
    /**
     * On/Off labels refreshed after every click. Vendor labels carry vendorID * 10000 and purpose
     * labels carry the purpose ID, which refreshOnOff tells apart with a 1000 threshold.
     */
    ArrayList<TextView> detailInformation;
    /**
     * Vendors passed in the intent extra; only these are shown on either screen.
     */
    ArrayList<Integer> vendorIDs;
    /**
     * Maps category, subcategory and IAB purpose IDs, which share one key space, to 1 for consent
     * or 0 for refusal.
     */
    HashMap<Integer, Integer> consentPerCategories;
    /**
     * Keyed by the plain vendor ID, not by the vendor switch ID, which is 1000 times larger.
     */
    HashMap<Integer, Integer> consentPerVendors;
    /**
     * Maps each top-level category ID to the IDs of its subcategories; in IAB purpose mode every
     * list is empty.
     */
    Map<Integer, List<Integer>> categoryLink;

    /**
     * Stays null when the privacy file fails to parse, which onCreate checks before building any
     * UI.
     */
    JSONObject privacyJSON;
    JSONObject information;
    JSONObject vendorList;
    JSONArray purposes;
    JSONArray features;

    LinearLayout purposeLayout;
    LinearLayout vendorListLayout;

    /**
     * Each of these LayoutParams objects is shared by many views, so mutating one changes every
     * view holding it. Within a horizontal row, left gets weight 0.3 and right gets 0.7.
     */
    LinearLayout.LayoutParams genericFrame;
    LinearLayout.LayoutParams leftLayout;
    LinearLayout.LayoutParams rightLayout;
    LinearLayout.LayoutParams mainFrame;

    /**
     * Created only when the privacy JSON has "global_consent". It has view ID 0, so onClick's case
     * 0 handles it.
     */
    Switch globalConsent;

    /**
     * Colour strings from the "customisation" block, parsed with Color.parseColor at each use;
     * null leaves the platform default.
     */
    String contentFontColor;
    String contentBGColor;
    String buttonFontColor;
    String buttonBGColor;

    /**
     * The call order is required. initPrivacyCenter allocates the collections that initIABVendors
     * fills. retrieveSavedConsent, inside getSaveAndJSONs, runs after initIABVendors so saved
     * vendor choices overwrite the default of 1. A missing or unparsable privacy file only logs an
     * error, and no content view is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.appContext = getApplicationContext();

        // Optional action bar title taken from the "TC_Custom_Title" extra.
        String title = getIntent().getStringExtra("TC_Custom_Title");
        if(title != null) {
            getActionBar().setTitle(title);
        }

        initPrivacyCenter();
        if(TCPrivacy.getInstance().enableIAB && getIntent().hasExtra("IAB Vendor to be displayed"))
        {
            initIABVendors();
        }
        getSaveAndJSONs();

        if(this.privacyJSON == null) {

            TCLogger.getInstance().logMessage("Error loading PCM configuration", 6);
        }
        else {
            constructInterfaces();
            displayCategoryScreen();
            // Syncs the global switch with the loaded consent before any click happens.
            checkGlobalConsent();
            TCPrivacy.getInstance().viewConsent();
        }
    }

    /**
     * Adds each vendor from the int array extra with a default consent of 1. It also raises
     * TCPrivacy's shared maxVendorID to the largest ID seen: extra [3, 12] with maxVendorID 5
     * leaves it at 12.
     */
    private void initIABVendors() {

        for (int vendorID : getIntent().getIntArrayExtra("IAB Vendor to be displayed")) {
            this.vendorIDs.add(vendorID);
            this.consentPerVendors.put(vendorID, 1);

            if (TCPrivacy.getInstance().maxVendorID < vendorID)
                TCPrivacy.getInstance().maxVendorID = vendorID;
        }
    }

    /**
     * All collections and layout params are null until this runs, so it must come before any other
     * setup step.
     */
    void initPrivacyCenter() {

        this.genericFrame = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        this.genericFrame.gravity = Gravity.CENTER;

        this.leftLayout = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0.3f);
        this.leftLayout.gravity = Gravity.LEFT;
        this.rightLayout = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0.7f);
        this.rightLayout.gravity = Gravity.RIGHT;

        this.mainFrame = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        this.mainFrame.gravity = Gravity.TOP;

        this.categorySwitches = new ArrayList<Switch>();
        this.subCategorySwitches = new ArrayList<Switch>();
        this.vendorHidden = new ArrayList<LinearLayout>();
        this.detailInformation = new ArrayList<TextView>();
        this.categoryLink = new HashMap();
        this.consentPerCategories = new HashMap<Integer, Integer>();
        this.vendorIDs = new ArrayList<Integer>();
        this.consentPerVendors = new HashMap<Integer, Integer>();
    }

    /**
     * Saved consent is loaded first so that UI building later sees it. new JSONObject throws
     * before assignment, so a bad privacy file leaves privacyJSON null. A bad vendor list leaves
     * vendorList or purposes null, which turns off IAB purpose mode in constructCategoryScreen. An
     * exception in parseCustomisation also skips the vendor list parse, although privacyJSON is
     * already set.
     */
    void getSaveAndJSONs() {

        retrieveSavedConsent();

        String privacyDescription;
        String vendorListString = null;

        if(TCPrivacy.getInstance().enableIAB) {

            // Fetched only when IAB is enabled; otherwise vendorListString stays null, so
            // vendorList, purposes and features stay null.
            vendorListString = TCConfigurationFileFactory.getInstance().getConfigurationFile("vendorlist").getFullJson();
        }
        privacyDescription = TCConfigurationFileFactory.getInstance().getConfigurationFile("privacy").getFullJson();

        try {

            this.privacyJSON = new JSONObject(privacyDescription);
            parseCustomisation(this.privacyJSON);

            if(vendorListString != null && !vendorListString.isEmpty())
            {
                this.vendorList = new JSONObject(vendorListString);

                this.purposes = vendorList.getJSONArray("purposes");
                this.features = vendorList.getJSONArray("features");
            }

        } catch (JSONException e) {

            TCLogger.getInstance().logMessage("Error parsing customisation or vendor list: "+e.toString(), 6);
        }
    }

    /**
     * Builds the vendor screen: a weighted scroll view of vendor rows, each followed by its hidden
     * detail panel, with the save button outside the scroll view so it stays at the bottom. A
     * JSONException stops building at that point and leaves the layout partly filled.
     */
    void constructVendorList() {

        this.vendorListLayout = new LinearLayout(this.appContext);
        vendorListLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutPrivacyParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f);
        layoutPrivacyParams.gravity= Gravity.TOP;

        ScrollView scrollInterface = new ScrollView(this.appContext);
        scrollInterface.setLayoutParams(layoutPrivacyParams);
        scrollInterface.setFillViewport(true);

        LinearLayout scrollPrivacy = new LinearLayout(this.appContext);
        scrollPrivacy.setOrientation(LinearLayout.VERTICAL);
        scrollPrivacy.setLayoutParams(layoutPrivacyParams);

        try {

            this.information = this.privacyJSON.getJSONObject("information");


            // Without a parsed vendor list the loop runs zero times and only the buttons are
            // added.
            JSONArray vendors = (this.vendorList != null) ? this.vendorList.getJSONArray("vendors") : new JSONArray();

            for(int i = 0; i < vendors.length(); i++)
            {
                addVendorInVendorList(scrollPrivacy, vendors.getJSONObject(i));
            }

            // The "purposesButton" label adds a way back to the category screen.
            if(this.information.has("purposesButton"))
            {
                Button menuButton = addChangeScreenButton(this.kTCPURPOSES_BUTTON_ID, this.information.getString("purposesButton"));
                scrollPrivacy.addView(menuButton);

            }

            scrollInterface.addView(scrollPrivacy);
            this.vendorListLayout.addView(scrollInterface);

            Button saveButton = addSaveButton();

            this.vendorListLayout.addView(saveButton);

        } catch (JSONException e) { e.printStackTrace(); }

        // Color.parseColor throws IllegalArgumentException for a colour string it cannot
        // recognise.
        if(this.contentBGColor != null)
        {
            this.vendorListLayout.setBackgroundColor(Color.parseColor(this.contentBGColor));
        }
    }

    /**
     * constructCategoryScreen must run first. It assigns this.information, which is read here, and
     * its addCategory calls fill consentPerCategories for the IAB purposes that the vendor
     * screen's purpose labels look up.
     */
    void constructInterfaces() {

        constructCategoryScreen();

        if(this.information.has("vendorListButton")) {
            constructVendorList();
        }
    }

    /**
     * Builds the category screen: description text, optional global switch, one block per category
     * and optional vendor list button inside the scroll view, and the save button below it.
     */
    void constructCategoryScreen() {

        this.purposeLayout = new LinearLayout(this.appContext);
        purposeLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutPrivacyParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f);
        layoutPrivacyParams.gravity= Gravity.TOP;

        ScrollView scrollInterface = new ScrollView(this.appContext);
        scrollInterface.setLayoutParams(layoutPrivacyParams);
        scrollInterface.setFillViewport(true);

        LinearLayout scrollPrivacy = new LinearLayout(this.appContext);
        scrollPrivacy.setOrientation(LinearLayout.VERTICAL);
        scrollPrivacy.setLayoutParams(layoutPrivacyParams);

        try {

            this.information = this.privacyJSON.getJSONObject("information");

            TextView contentTV = createContentTV(layoutPrivacyParams);
            scrollPrivacy.addView(contentTV);

            addGlobalCategory(scrollPrivacy, this.privacyJSON);

            JSONArray categories;
            // IAB purpose mode needs both intent vendors and a parsed vendor list. Categories then
            // come from the vendor list's "purposes" (keyed "id") instead of the privacy JSON's
            // "categories" (keyed "ID").
            boolean withVendors = vendorIDs.size() != 0 && this.purposes != null;
            if(!withVendors)
            {
                categories = this.privacyJSON.getJSONArray("categories");
            }
            else
            {
                categories = this.purposes;
            }

            for(int i = 0; i < categories.length(); i++)
            {
                addCategory(scrollPrivacy, categories.getJSONObject(i), withVendors);
            }


            if(this.information.has("vendorListButton"))
            {
                Button vendorButton = addChangeScreenButton(this.kTCVENDORLIST_BUTTON_ID, this.information.getString("vendorListButton"));
                scrollPrivacy.addView(vendorButton);
            }

            scrollInterface.addView(scrollPrivacy);
            this.purposeLayout.addView(scrollInterface);

            Button saveButton = addSaveButton();

            this.purposeLayout.addView(saveButton);

        } catch (JSONException e) { e.printStackTrace(); }

        if(this.contentBGColor != null)
        {
            this.purposeLayout.setBackgroundColor(Color.parseColor(this.contentBGColor));
        }
    }

    /**
     * Both roots are built once, so switch states and open panels persist when screens are
     * swapped.
     */
    void displayVendorList() {

        setContentView(this.vendorListLayout, this.mainFrame);
    }

    void displayCategoryScreen() {

        setContentView(this.purposeLayout, this.mainFrame);
    }

    /**
     * Reads "content". When "privacy_policy_url" is present, "privacy_policy_text" must be present
     * too, or getString throws.
     */
    private TextView createContentTV(LinearLayout.LayoutParams layoutPrivacyParams) throws JSONException {

        String content = this.information.getString("content");

        final TextView contentTV = new TextView(this);
        contentTV.setLayoutParams(layoutPrivacyParams);
        if(this.information.has("privacy_policy_url"))
        {
            addLink(contentTV, content, this.information.getString("privacy_policy_text"), this.information.getString("privacy_policy_url"));
        }
        else
            contentTV.setText(content);
        if(this.contentFontColor != null)
            contentTV.setTextColor(Color.parseColor(this.contentFontColor));

        return contentTV;
    }

    /**
     * Appends the link text on a new line and spans it with a URLSpan. The start is the first
     * indexOf match, so if text already contains linkText the span starts inside text. The end is
     * the start plus linkText's length with newlines removed: "Read\nmore" (9 chars) gets an
     * 8-char span.
     */
    private void addLink(TextView view, String text, String linkText, String url){
        String content = text + "\n" + linkText;
        SpannableString sb = new SpannableString(content);
        int startLink = content.indexOf(linkText);
        int endLink = content.indexOf(linkText) + linkText.replace("\n", "").length();

        URLSpan span = new URLSpan(url);
        sb.setSpan(span, startLink, endLink, 0);
        view.setText(sb);
        view.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Each of the four colours is read only when its key is present; otherwise its field stays
     * null.
     */
    void parseCustomisation(JSONObject privacy) throws JSONException
    {
        if(privacy.has("customisation"))
        {
            JSONObject customisation = privacy.getJSONObject("customisation");

            if(customisation.has("content"))
            {
                JSONObject content = customisation.getJSONObject("content");
                if(content.has("fontcolor"))
                    this.contentFontColor = content.getString("fontcolor");

                if(content.has("backgroundcolor"))
                    this.contentBGColor = content.getString("backgroundcolor");
            }

            if(customisation.has("button"))
            {
                JSONObject content = customisation.getJSONObject("button");
                if(content.has("fontcolor"))
                    this.buttonFontColor = content.getString("fontcolor");

                if(content.has("backgroundcolor"))
                    this.buttonBGColor = content.getString("backgroundcolor");
            }
        }
    }

    /**
     * Weight 0.1 beside the scroll view's weight 1 in the vertical root. Throws JSONException when
     * "saveButton" is missing from information.
     */
    Button addSaveButton() throws JSONException
    {
        LinearLayout.LayoutParams layoutCategoryParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0.1f);
        layoutCategoryParams.gravity = Gravity.BOTTOM;

        Button saveButton = new Button(this.appContext);

        saveButton.setLayoutParams(layoutCategoryParams);
        saveButton.setId(this.kTCSAVE_BUTTON_ID);
        saveButton.setText(this.information.getString("saveButton"));
        saveButton.setOnClickListener(this);

        if(this.buttonFontColor != null)
            saveButton.setTextColor(Color.parseColor(this.buttonFontColor));
        if(this.buttonBGColor != null)
            saveButton.setBackgroundColor(Color.parseColor(this.buttonBGColor));


        return saveButton;
    }

    /**
     * The button ID is one of the two screen constants, so clicking it makes onClick swap the root
     * view.
     */
    Button addChangeScreenButton(int buttonID, String buttonText)
    {
        LinearLayout.LayoutParams layoutCategoryParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, 0.1f);
        layoutCategoryParams.gravity = Gravity.BOTTOM | Gravity.CENTER;

        Button menuButton = new Button(this.appContext);

        menuButton.setLayoutParams(layoutCategoryParams);
        menuButton.setId(buttonID);
        menuButton.setText(buttonText);
        menuButton.setOnClickListener(this);

        if(this.buttonFontColor != null)
            menuButton.setTextColor(Color.parseColor(this.buttonFontColor));
        if(this.buttonBGColor != null)
            menuButton.setBackgroundColor(Color.parseColor(this.buttonBGColor));


        return menuButton;
    }

    /**
     * The switch's starting state comes from consentPerCategories at key 0 through
     * addSwitchButton. onCreate's checkGlobalConsent then recomputes it from the other switches.
     * Without "global_consent", globalConsent stays null and checkGlobalConsent does nothing.
     */
    void addGlobalCategory(LinearLayout innerLayout, JSONObject vendor) throws JSONException {

        if(vendor.has("global_consent")) {

            JSONObject global = vendor.getJSONObject("global_consent");
            String title = global.getString("name");
            String description = global.getString("description");

            LinearLayout categoryLayout = new LinearLayout(this.appContext);
            categoryLayout.setOrientation(LinearLayout.HORIZONTAL);
            categoryLayout.setLayoutParams(this.genericFrame);

            categoryLayout.addView(addTextView(title, Boolean.valueOf(true)));

            this.globalConsent = addSwitchButton(0, null);
            categoryLayout.addView(globalConsent);
            innerLayout.addView(categoryLayout);
            innerLayout.addView(addTextView(description, Boolean.valueOf(true)));
        }
    }

    /**
     * Builds one category row: title, switch, an optional "Vendors" button, then the description
     * and children. In purpose mode the button gets the purpose ID as its view ID, matching the
     * hidden panel addVendorInPurposes creates, so clicking it toggles that panel.
     */
    void addCategory(LinearLayout innerLayout, JSONObject category, boolean withVendors) throws JSONException {

        LinearLayout categoryLayout = new LinearLayout(this.appContext);
        categoryLayout.setOrientation(LinearLayout.HORIZONTAL);
        categoryLayout.setLayoutParams(this.genericFrame);

        String title = category.getString("name");
        String description = category.getString("description");
        Integer categoryID = (withVendors) ? category.getInt("id") : category.getInt("ID");

        // Fills only missing entries, so values restored by retrieveSavedConsent win over
        // switchDefaultState.
        if(consentPerCategories.get(categoryID) == null)
            consentPerCategories.put(categoryID, (TCPrivacy.getInstance().switchDefaultState) ? 1 : 0);

        categoryLayout.addView(addTextView(title, Boolean.valueOf(true)));
        Switch selectCategory = addSwitchButton(categoryID, null);
        this.categorySwitches.add(selectCategory);
        categoryLayout.addView(selectCategory);

        if (withVendors) {
            Button imageButton = new Button(this);
            imageButton.setText("Vendors");
            imageButton.setOnClickListener(this);
            imageButton.setId(categoryID);
            categoryLayout.addView(imageButton);
        }

        innerLayout.addView(categoryLayout);

        TextView text;
        if(category.has("privacy_policy_url"))
            text = addTextViewWithLink(description + "\n" + category.getString("privacy_policy_text"), category.getString("privacy_policy_text"), category.getString("privacy_policy_url"));
        else
            text = addTextView(description);

        innerLayout.addView(text);

        // In purpose mode the returned list is empty, so categoryLink maps each purpose to no
        // children.
        ArrayList<Integer> relatedCategories = (withVendors) ? addVendorInPurposes(innerLayout, category): addSubCategories(category, innerLayout);
        categoryLink.put(categoryID, relatedCategories);
        if(relatedCategories.size() > 0)
        {
            // Subcategory IDs [3, 4] print as "[3, 4]", and the regex strips brackets and spaces
            // to give "3,4", the format getSubSwitches splits.
            String tag = (withVendors)?"["+categoryID+"]":relatedCategories.toString().replaceAll("[\\]\\[ ]","");
            selectCategory.setTag(tag);
        }
    }

    /**
     * Builds a hidden panel with the purpose's ID, listing each intent vendor whose "purposeIds"
     * contain this purpose, with an On/Off label per vendor. It reads this.vendorList, which is
     * non-null here because purpose mode requires purposes, which are parsed from it.
     */
    ArrayList<Integer> addVendorInPurposes(LinearLayout innerLayout, JSONObject category) throws JSONException {

        ArrayList<Integer> relatedCategories = new ArrayList<Integer>();

        int purposeID = category.getInt("id");

        LinearLayout categoryLayout = new LinearLayout(this.appContext);
        categoryLayout.setOrientation(LinearLayout.VERTICAL);
        categoryLayout.setLayoutParams(this.genericFrame);
        categoryLayout.setId(purposeID);

        vendorHidden.add(categoryLayout);

        JSONArray vendors = this.vendorList.getJSONArray("vendors");

        for(int i = 0; i < vendors.length(); i++)
        {
            JSONObject currentVendor = vendors.getJSONObject(i);

            int vendorID = currentVendor.getInt("id");

            if(this.vendorIDs.contains(vendorID) && containsID(currentVendor.getJSONArray("purposeIds"), purposeID)) {

                String vendorName = currentVendor.getString("name");

                LinearLayout vendorLayout = new LinearLayout(this.appContext);
                vendorLayout.setOrientation(LinearLayout.HORIZONTAL);
                vendorLayout.setLayoutParams(this.genericFrame);

                vendorLayout.setScaleX((float) 0.9);
                vendorLayout.setScaleY((float) 0.9);

                vendorLayout.addView(addTextView(vendorName));

                // The label ID is vendorID * 10000: vendor 7 gives 70000, which refreshOnOff maps
                // back to 7. The == 1 unboxes, relying on initIABVendors having put every intent
                // vendor into consentPerVendors.
                TextView text = addTextView((consentPerVendors.get(vendorID) == 1) ? "On" : "Off", this.rightLayout);
                text.setId(10000*vendorID);
                detailInformation.add(text);

                vendorLayout.addView(text);
                categoryLayout.addView(vendorLayout);
            }
        }

        categoryLayout.setVisibility(View.GONE);
        innerLayout.addView(categoryLayout);

        return relatedCategories;
    }

    /**
     * Linear scan that returns true at the first equal element and false for an empty array.
     */
    private boolean containsID(JSONArray array, int ID) throws JSONException {

        for(int i = 0; i < array.length(); i++)
        {
            if(array.getInt(i) == ID)
                return true;
        }
        return false;
    }

    /**
     * Skips vendors not passed in the intent. For vendor 7, the switch, the "details" button and
     * the detail panel all get ID 7000. onClick tests instanceof Switch before Button, because
     * Switch is a Button subclass: the switch updates consent and the button toggles the panel.
     * The switch also joins categorySwitches, so global consent covers vendors.
     */
    void addVendorInVendorList(LinearLayout innerLayout, JSONObject vendor) throws JSONException {

        int vendorID = vendor.getInt("id");
        if(this.vendorIDs.contains(vendorID)) {

            LinearLayout categoryLayout = new LinearLayout(this.appContext);
            categoryLayout.setOrientation(LinearLayout.HORIZONTAL);
            categoryLayout.setLayoutParams(this.genericFrame);

            LinearLayout progressLayout = new LinearLayout(this.appContext);
            progressLayout.setOrientation(LinearLayout.VERTICAL);
            progressLayout.setLayoutParams(this.genericFrame);
            progressLayout.setId(1000 * vendorID);
            vendorHidden.add(progressLayout);

            String title = vendor.getString("name");
            String policyUrl = vendor.getString("policyUrl");
            JSONArray purposes = vendor.getJSONArray("purposeIds");
            JSONArray legPurposes = vendor.getJSONArray("legIntPurposeIds");
            JSONArray features = vendor.getJSONArray("featureIds");

            categoryLayout.addView(addTextView(title, Boolean.valueOf(true)));
            Switch tmp = addSwitchButton(1000 * vendorID, "" + vendorID);

            this.categorySwitches.add(tmp);
            categoryLayout.addView(tmp);

            Button imageButton = new Button(this);
            imageButton.setText("details");
            imageButton.setOnClickListener(this);
            imageButton.setId(1000 * vendorID);
            categoryLayout.addView(imageButton);

            innerLayout.addView(categoryLayout);
            // The policy URL is both the shown text and the target, so the span covers the whole
            // text.
            innerLayout.addView(addTextViewWithLink(policyUrl, policyUrl, vendor.getString("policyUrl")));

            addLegPurposes(legPurposes, progressLayout);
            addPurposes(purposes, progressLayout, vendorID);
            addFeatures(features, progressLayout);

            innerLayout.addView(progressLayout);

            progressLayout.setVisibility(View.GONE);

            // Empty, enlarged bold text used as a spacer between vendors.
            innerLayout.addView(addTextView("", Boolean.valueOf(true)));
        }
    }

    /**
     * Returns the subcategory IDs in JSON order. Each subcategory switch is tagged with its
     * parent's ID as a string and scaled to 90%. A missing "ID" or "subcategories" key lands in
     * the catch, which returns whatever was collected so far, possibly an empty list.
     */
    ArrayList<Integer> addSubCategories(JSONObject category, LinearLayout innerLayout)
    {
        ArrayList<Integer> relatedCategories = new ArrayList<Integer>();

        try {

            int categoryID = category.getInt("ID");
            JSONArray subcategories = category.getJSONArray("subcategories");

            for(int i = 0; i < subcategories.length(); i++) {

                String sub = subcategories.getJSONObject(i).getString("name");
                String subDescription = subcategories.getJSONObject(i).getString("description");
                int subID = subcategories.getJSONObject(i).getInt("ID");

                relatedCategories.add(subID);
                if(consentPerCategories.get(subID) == null)
                    consentPerCategories.put(subID, (TCPrivacy.getInstance().switchDefaultState) ? 1 : 0);

                LinearLayout categoryLayout = new LinearLayout(this.appContext);
                categoryLayout.setOrientation(LinearLayout.HORIZONTAL);
                categoryLayout.setLayoutParams(this.genericFrame);
                categoryLayout.setScaleX((float) 0.9);
                categoryLayout.setScaleY((float) 0.9);

                categoryLayout.addView(addTextView(sub));
                Switch tmp = addSwitchButton(subID, ""+categoryID);

                this.subCategorySwitches.add(tmp);
                categoryLayout.addView(tmp);
                innerLayout.addView(categoryLayout);

                TextView tmpWOL;
                if(subcategories.getJSONObject(i).has("privacy_policy_url"))
                    tmpWOL = addTextViewWithLink(subDescription + "\n" + subcategories.getJSONObject(i).getString("privacy_policy_text"), subcategories.getJSONObject(i).getString("privacy_policy_text"), subcategories.getJSONObject(i).getString("privacy_policy_url"));
                else
                    tmpWOL = addTextView(subDescription);

                tmpWOL.setScaleX((float) 0.9);
                tmpWOL.setScaleY((float) 0.9);
                innerLayout.addView(tmpWOL);
            }
        }
        catch (JSONException e)
        {
            // Categories without subcategories are expected.
        }

        return relatedCategories;
    }

    /**
     * Initial state comes from the consent maps. IDs under 1000 are category keys; larger ones are
     * vendor switch IDs divided by 1000, so 7000 reads vendor 7. The switch is checked unless the
     * stored value is exactly 0, so a missing entry shows as checked.
     */
    Switch addSwitchButton(int ID, String tag)
    {

        final Switch switchButton = new Switch(this.appContext);
        switchButton.setOnClickListener(this);
        switchButton.setId(ID);
        switchButton.setLayoutParams(rightLayout);
        switchButton.setTextOff("Off");
        switchButton.setTextOn("On");

        applyCustomisation(switchButton);

        Integer doIAgree = (ID < 1000) ? this.consentPerCategories.get(ID) : this.consentPerVendors.get(ID/1000);

        if (doIAgree != null && doIAgree == 0) {

            switchButton.setChecked(false);
        } else {

            switchButton.setChecked(true);
        }

        if(tag != null)
            switchButton.setTag(tag);

        return switchButton;
    }

    /**
     * Applies the button font colour to the switch text. With a background colour on API 21+, the
     * thumb and track are tinted through a ColorStateList, which uses the first matching state
     * set: disabled beats checked, and the empty set is the fallback. Older versions replace the
     * thumb with a StateListDrawable, also first-match, ordered checked, then disabled, then
     * default.
     */
    private void applyCustomisation(Switch switchButton) {

        if(this.buttonFontColor != null) {

            switchButton.setTextColor(Color.parseColor(this.buttonFontColor));
        }

        if(this.buttonBGColor != null) {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){

                ColorStateList colorStateList = new ColorStateList(

                        new int[][]{

                                new int[]{-android.R.attr.state_enabled}, //disabled
                                new int[]{android.R.attr.state_checked}, //checked
                                new int[]{} //default

                        },
                        new int[] {
                                Color.parseColor("#333333"),
                                Color.parseColor(this.buttonBGColor),
                                Color.parseColor("#666666")
                        }
                );

                switchButton.getThumbDrawable().setTintList(colorStateList);
                switchButton.getTrackDrawable().setTintList(colorStateList);
            }
            else
            {
                StateListDrawable thumbStates = new StateListDrawable();

                int buttonBGColorID = Color.parseColor(this.buttonBGColor);
                thumbStates.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(buttonBGColorID));
                thumbStates.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(0xFF333333));
                thumbStates.addState(new int[]{ }, new ColorDrawable(0xFF666666));

                switchButton.setThumbDrawable(thumbStates);
            }
        }
    }

    /**
     * Lists the names of the vendor's legIntPurposeIds under the "legitPurposesDescription"
     * heading. Each name is looked up by position id - 1 (id 3 reads index 2), so the vendor
     * list's "purposes" must be ordered by consecutive ids from 1. An out-of-range id throws
     * JSONException and aborts the vendor screen build.
     */
    void addLegPurposes(JSONArray purposes, LinearLayout view) throws JSONException {

        int length = purposes.length();

        if(length > 0) {
            TextView textView = addTextView(this.information.get("legitPurposesDescription").toString(), Boolean.valueOf(false), Boolean.valueOf(true), this.leftLayout);

            view.addView(textView);

            LinearLayout purposesLayout = new LinearLayout(this.appContext);
            purposesLayout.setOrientation(LinearLayout.VERTICAL);
            purposesLayout.setScaleX(0.9f);

            for (int i = 0; i < length; i++) {
                int purposeID = purposes.getInt(i);

                JSONObject currentPurpose = this.purposes.getJSONObject(purposeID - 1);
                String purposeName = currentPurpose.getString("name");

                purposesLayout.addView(addTextView(purposeName));
            }

            if (purposes.length() > 0)
                purposesLayout.addView(addTextView(""));
            view.addView(purposesLayout);
        }

    }

    /**
     * Same pattern as addLegPurposes, resolving feature ids against this.features by position id -
     * 1.
     */
    void addFeatures(JSONArray purposes, LinearLayout view) throws JSONException {

        int length = purposes.length();

        if(length > 0) {
            view.addView(addTextView(this.information.get("featuresDescription").toString(), Boolean.valueOf(false), Boolean.valueOf(true), this.leftLayout));

            LinearLayout fieaturesLayout = new LinearLayout(this.appContext);
            fieaturesLayout.setOrientation(LinearLayout.VERTICAL);
            fieaturesLayout.setScaleX(0.9f);

            for (int i = 0; i < length; i++) {
                int purposeID = purposes.getInt(i);

                JSONObject currentPurpose = this.features.getJSONObject(purposeID - 1);
                String purposeName = currentPurpose.getString("name");

                fieaturesLayout.addView(addTextView(purposeName));
            }

            if (purposes.length() > 0)
                fieaturesLayout.addView(addTextView(""));
            view.addView(fieaturesLayout);
        }
    }

    /**
     * Lists each of the vendor's purposes with an On/Off label whose ID is the purpose ID, so
     * refreshOnOff reads consentPerCategories and shows the same value as the category screen. The
     * == 1 unboxes, so each purpose must already be in that map; addCategory puts it there when
     * the category screen is built in purpose mode.
     */
    ArrayList<Integer> addPurposes(JSONArray purposes, LinearLayout view, int vendorID) throws JSONException {

        ArrayList<Integer> relatedSwitches = new ArrayList<Integer>();

        int length = purposes.length();

        if(length > 0) {
            view.addView(addTextView(this.information.get("purposesDescription").toString(), Boolean.valueOf(false), Boolean.valueOf(true), this.leftLayout));

            for (int i = 0; i < length; i++) {
                int purposeID = purposes.getInt(i);

                JSONObject currentPurpose = this.purposes.getJSONObject(purposeID - 1);
                String purposeName = currentPurpose.getString("name");

                LinearLayout purposeLayout = new LinearLayout(this.appContext);
                purposeLayout.setScaleX((float) 0.9);
                purposeLayout.setOrientation(LinearLayout.HORIZONTAL);
                purposeLayout.setLayoutParams(this.genericFrame);

                purposeLayout.addView(addTextView(purposeName));
                relatedSwitches.add(vendorID * 1000 + purposeID);

                TextView purposeState = addTextView((consentPerCategories.get(Integer.valueOf(purposeID)) == 1) ? "On" : "Off", this.rightLayout);
                purposeState.setId(purposeID);
                detailInformation.add(purposeState);

                purposeLayout.addView(purposeState);
                view.addView(purposeLayout);
            }
        }

        return relatedSwitches;
    }

    TextView addTextView(String text)
    {
        return addTextView(text, Boolean.valueOf(false), Boolean.valueOf(false), this.leftLayout);
    }

    /**
     * The single flag controls both enlargement and bold.
     */
    TextView addTextView(String text, Boolean doubleTextSize)
    {
        return addTextView(text, Boolean.valueOf(doubleTextSize), Boolean.valueOf(doubleTextSize), this.leftLayout);
    }

    TextView addTextView(String text, LinearLayout.LayoutParams layoutParams)
    {
        return addTextView(text, Boolean.valueOf(false), Boolean.valueOf(false), layoutParams);
    }

    /**
     * The enlarged size is the current pixel size times 1.28: 42px becomes 53.76px.
     */
    TextView addTextView(String text, Boolean doubleTextSize, Boolean bold, LinearLayout.LayoutParams layoutParams)
    {
        final TextView textView = new TextView(this);
        textView.setText(text);
        textView.setLayoutParams(layoutParams);

        if(this.contentFontColor != null)
            textView.setTextColor(Color.parseColor(this.contentFontColor));
        if(bold)
            textView.setTypeface(Typeface.DEFAULT_BOLD);

        if(doubleTextSize)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize()* (float) 1.28);

        return textView;
    }

    /**
     * Spans from the first occurrence of linkText to its end. Callers pass text that ends with
     * linkText: "Desc\nPolicy" with "Policy" gives a span from 5 to 11.
     */
    TextView addTextViewWithLink(String text, String linkText, String URL)
    {
        final TextView textView = new TextView(this);

        if(this.contentFontColor != null)
            textView.setTextColor(Color.parseColor(this.contentFontColor));

        SpannableString sb = new SpannableString(text);
        int startLink = text.indexOf(linkText);
        int endLink = text.indexOf(linkText) + linkText.length();

        URLSpan span = new URLSpan(URL);
        sb.setSpan(span, startLink, endLink, 0);
        textView.setText(sb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLayoutParams(this.leftLayout);

        return textView;
    }

    /**
     * Routes the click by view ID. refreshOnOff runs after every case so the labels match the
     * consent maps.
     */
    @Override
    public void onClick(View view) {

        int ID = view.getId();
        switch(ID) {

            case kTCSAVE_BUTTON_ID:
                closePrivacyCenter();
                break;

            case kTCPURPOSES_BUTTON_ID:
                displayCategoryScreen();
                break;

            case kTCVENDORLIST_BUTTON_ID:
                displayVendorList();
                break;

            // The global switch (ID 0) copies its state to every subcategory, category and vendor
            // switch. changeState updates consent by each switch's own ID, so vendor entries
            // change too.
            case 0:
                if(view instanceof Switch){

                    Switch currentSwitch = (Switch)view;
                    changeState(this.subCategorySwitches, currentSwitch.isChecked());
                    changeState(this.categorySwitches, currentSwitch.isChecked());
                }
                break;

            // Switch is tested before Button because every Switch is also a Button; a plain Button
            // with a matching ID toggles a panel.
            default:
                if(view instanceof Switch){
                    checkSwitches(ID);
                }
                else if(view instanceof Button){
                    checkDropDowns(ID);
                }
                break;
        }
        refreshOnOff();
    }

    /**
     * A category match updates consent and, when the category has children, copies its state to
     * them. A subcategory match updates consent and recomputes its parent. Each loop stops at its
     * first match, and the global switch is refreshed last.
     */
    private void checkSwitches(int ID) {

        for(Switch category:this.categorySwitches)
        {
            if(category.getId() == ID) {
                updateConsent(ID, category.isChecked());
                if(this.categoryLink.containsKey(ID))
                    updateSubCategories(ID, category.isChecked());

                break;
            }
        }

        for(Switch subcategory:this.subCategorySwitches) {

            if (subcategory.getId() == ID) {
                updateConsent(ID, subcategory.isChecked());
                updateMainCategories(ID);

                break;
            }
        }

        checkGlobalConsent();
    }

    /**
     * setChecked does not fire OnClickListener, so updating the child switches here does not
     * re-enter onClick.
     */
    void updateSubCategories(int ID, Boolean state)
    {
        for(int linkedID: this.categoryLink.get(ID)) {

            updateConsent(linkedID, state);
            for (Switch switchButton : this.subCategorySwitches) {

                if (switchButton.getId() == linkedID) {
                    switchButton.setChecked(state);
                }
            }
        }
    }

    /**
     * Only the first category in categoryLink's iteration order whose list contains ID is updated.
     * The parent becomes the OR of its children: children 3 on and 4 off leave it on, and both off
     * turn it off.
     */
    void updateMainCategories(int ID)
    {
        for(int categoryID: this.categoryLink.keySet()) {

            List<Integer> subSwitches = this.categoryLink.get(categoryID);
            if(subSwitches.contains(ID)) {

                Boolean newState = false;
                for (Switch switchButton : this.subCategorySwitches) {
                    if (subSwitches.contains(switchButton.getId())) {
                        newState |= switchButton.isChecked();
                    }
                }

                for(int indx = 0; indx < this.categorySwitches.size(); indx++)
                {
                    if(this.categorySwitches.get(indx).getId()==categoryID) {
                        this.categorySwitches.get(indx).setChecked(newState);
                        updateConsent(categoryID, newState);
                    }
                }
                break;
            }
        }


    }

    /**
     * With this threshold, 7000 updates vendor 7 and 12 updates category 12.
     */
    void updateConsent(int ID, Boolean consent)
    {
        // IDs from 1000 upwards are vendor switches (vendorID * 1000)
        if(ID < 1000)
            this.consentPerCategories.put(ID, (consent)?1:0);
        else
            this.consentPerVendors.put(ID/1000, (consent)?1:0);
    }

    /**
     * IDs above 1000 are vendor labels, divided by 10000 (70000 reads vendor 7). Smaller IDs are
     * purpose labels read from the category map. A missing entry leaves the text as it was.
     */
    private void refreshOnOff() {

        for(TextView textView:this.detailInformation)
        {
            int ID = textView.getId();
            if(ID > 1000) {

                Integer state = this.consentPerVendors.get(ID/10000);
                if(state != null) {

                    textView.setText((consentPerVendors.get(ID/10000) == 1) ? "On" : "Off");
                }
                continue;
            }

            Integer state = this.consentPerCategories.get(ID);
            if(state != null) {
                textView.setText((consentPerCategories.get(ID) == 1) ? "On" : "Off");
            }
        }
    }

    /**
     * Toggles only the first panel with the clicked ID between VISIBLE and GONE; GONE also removes
     * its space from the layout.
     */
    private void checkDropDowns(int ID) {

        for(LinearLayout dropDown:this.vendorHidden)
        {
            if(dropDown.getId() == ID) {

                if(dropDown.getVisibility() == View.VISIBLE)
                    dropDown.setVisibility(View.GONE);
                else
                    dropDown.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Writes keys "PRIVACY_VEN_<id>" and "PRIVACY_CAT_<id>" with "1" or "0", so vendor 7 turned
     * off gives "PRIVACY_VEN_7" = "0". Subcategory switches are written after the category map, so
     * their checked state decides those keys.
     */
    private void closePrivacyCenter() {

        Map<String, String> consented = new HashMap();
        for(Map.Entry<Integer, Integer> entry: this.consentPerVendors.entrySet())
        {
            consented.put("PRIVACY_VEN_"+entry.getKey(), entry.getValue()+"");
        }


        for(Map.Entry<Integer, Integer> entry: this.consentPerCategories.entrySet())
        {
            consented.put("PRIVACY_CAT_"+entry.getKey(), entry.getValue()+"");
        }

        for(Switch subCat:this.subCategorySwitches) {
            consented.put("PRIVACY_CAT_"+subCat.getId(), (subCat.isChecked()) ? "1" : "0");
        }

        TCPrivacy.getInstance().saveConsent(consented);

        finish();
    }

    /**
     * With deactivateBackButton set, the press is ignored. With no saved "PRIVACY_CONSENT",
     * continueBrowsing's value is applied to every switch and sent for every key before closing.
     * Otherwise the activity closes without saving anything.
     */
    @Override
    public void onBackPressed()
    {
        if(!TCPrivacy.getInstance().deactivateBackButton) {

            if(TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", this.appContext).equals("")) {

                Map<String, String> consented = new HashMap();

                // continueBrowsing equal to 1 turns every switch on, and any other value turns
                // them off. The saved values below are the raw int as a string.
                changeState(this.subCategorySwitches, (TCPrivacy.getInstance().continueBrowsing == 1));
                changeState(this.categorySwitches, (TCPrivacy.getInstance().continueBrowsing == 1));
                checkGlobalConsent();

                for (Map.Entry<Integer, Integer> entry : this.consentPerVendors.entrySet()) {
                    consented.put("PRIVACY_VEN_" + entry.getKey(), TCPrivacy.getInstance().continueBrowsing+"");
                }


                for (Map.Entry<Integer, Integer> entry : this.consentPerCategories.entrySet()) {
                    consented.put("PRIVACY_CAT_" + entry.getKey(), TCPrivacy.getInstance().continueBrowsing+"");
                }

                for (Switch subCat : this.subCategorySwitches) {
                    consented.put("PRIVACY_CAT_" + subCat.getId(), ""+TCPrivacy.getInstance().continueBrowsing);
                }

                TCPrivacy.getInstance().continueBrowsing(consented);
                super.onBackPressed();
            }
            else
            {
                super.onBackPressed();
            }
        }
    }

    /**
     * Splits a tag such as "3,4" and returns the subcategory switches whose ID string equals each
     * piece, in piece order. Pieces with no match add nothing.
     */
    ArrayList<Switch> getSubSwitches(String linkedSwitches)
    {
        ArrayList<Switch> returnSwitches = new ArrayList<Switch>();

        String[] IDs = linkedSwitches.split(",");
        for(String ID: IDs)
        {
            for(Switch sub: this.subCategorySwitches)
            {
                if(String.valueOf(sub.getId()).equals(ID)) {
                    returnSwitches.add(sub);
                }
            }
        }

        return returnSwitches;
    }

    /**
     * setChecked alone fires no click, so updateConsent is called explicitly to keep the maps in
     * step with the switches.
     */
    void changeState(ArrayList<Switch> switches, Boolean state)
    {
        for(  Switch switchButton: switches) {

            switchButton.setChecked(state);
            updateConsent(switchButton.getId(), state);
        }

    }

    /**
     * The global switch is on only when every category, vendor and subcategory switch is checked,
     * and on when there are none.
     */
    void checkGlobalConsent() {

        if(this.globalConsent != null) {

            boolean consent = true;
            for (Switch switchButton : categorySwitches) {

                consent &= switchButton.isChecked();
            }

            for (Switch switchButton : subCategorySwitches) {

                consent &= switchButton.isChecked();
            }
            globalConsent.setChecked(consent);
        }
    }

    /**
     * Runs only when "PRIVACY_CONSENT" is non-empty, and skips keys with empty values. Keys
     * starting with "PRIVACY_CAT_" go to the category map; all others have "PRIVACY_VEN_" stripped
     * and go to the vendor map, so "PRIVACY_CAT_12" = "0" stores 12 → 0. Integer.valueOf throws
     * NumberFormatException on a non-numeric value or suffix.
     */
    void retrieveSavedConsent() {

        if(!TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", this.appContext).equals("")) {

            List<String> keys = TCPrivacy.getSavedCategoriesAndVendors(this.appContext);

            for (String key : keys) {

                int state;
                String savedValue = TCSharedPreferences.retrieveInfoFromSharedPreferences(key, this.appContext);
                if (!savedValue.equals("")) {

                    state = Integer.valueOf(savedValue);
                } else
                    continue;

                if (key.startsWith("PRIVACY_CAT_")) {
                    int categoryId = Integer.valueOf(key.replace("PRIVACY_CAT_", ""));
                    this.consentPerCategories.put(categoryId, state);
                } else {
                    int categoryId = Integer.valueOf(key.replace("PRIVACY_VEN_", ""));
                    this.consentPerVendors.put(categoryId, state);
                }
            }
        }
    }
}
