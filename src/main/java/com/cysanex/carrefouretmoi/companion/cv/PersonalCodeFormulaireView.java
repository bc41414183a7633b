/*
 * Form field view built like the password form but without a visibility toggle, adding four radio
 * buttons inside a container that callers reach through getters. The apparence methods hide or
 * show the error text and route through one helper that sets action and progress visibility, field
 * background, compound drawables and right padding. init runs once from the inflating constructor
 * and is skipped in the layout editor, so every child reference stays null there. Suggestions need
 * the edit field to be an AppCompatAutoCompleteTextView.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cysanex.fid.android.R;

import java.util.ArrayList;

public class PersonalCodeFormulaireView extends FrameLayout {

    private View formBtn;
    private View formProg;
    private TextView formErr;
    private EditText formEdit;

    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private LinearLayout radioButtonContainer;


    /**
     * Kept so that each state change can put the attribute icon back on the left while swapping
     * the right icon.
     */
    private Drawable drawableLeft = null;


    /**
     * The two shorter constructors end up here, so the layout is inflated and init runs exactly
     * once.
     */
    public PersonalCodeFormulaireView( Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.formulaire_personal_code, this);
        init(attrs);
    }


    public PersonalCodeFormulaireView(Context context)
    {
        this(context, null);
    }


    public PersonalCodeFormulaireView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public void init(AttributeSet attrs)
    {
        // In the layout editor nothing is looked up, so the views and radio buttons stay null and
        // no state is applied.
        if (!isInEditMode())
        {
            formBtn = findViewById(R.id.form_btn);
            formProg = findViewById(R.id.form_prog);
            formErr = (TextView)findViewById(R.id.form_err);
            formEdit = (EditText)findViewById(R.id.form_edit);

            radioButton1 = (RadioButton)findViewById(R.id.personalCodeRadio1);
            radioButton2 = (RadioButton)findViewById(R.id.personalCodeRadio2);
            radioButton3 = (RadioButton)findViewById(R.id.personalCodeRadio3);
            radioButton4 = (RadioButton)findViewById(R.id.personalCodeRadio4);
            radioButtonContainer = (LinearLayout)findViewById(R.id.radioButtonContainer);

            // The left drawable must be known before apparenceNormal, since the helper redraws all
            // compound drawables from this field.
            initAttrs(attrs);
            apparenceNormal();
        }
    }

    public void apparenceNormal()
    {
        noError();
        // Resets the text color to grey; no other state touches the color, so a red warning
        // persists until this runs.
        formEdit.setTextColor(getContext().getResources().getColor(com.cysanex.ui.R.color.GreyMain));
        setActionBackgroundPadding(false, false, R.drawable.shape_formulaire_default, 0, R.dimen.padding8);
    }

    public void apparenceWarning()
    {
        // Only the text turns red; the background, icons and error line stay as the previous state
        // left them.
        formEdit.setTextColor(Color.RED);
    }

    public void apparenceDoProgress()
    {
        noError();
        // Progress visible means the field is disabled by the helper until another state is
        // applied.
        setActionBackgroundPadding(false, true, R.drawable.shape_formulaire_default, 0, R.dimen.padding8);
    }

    public void apparenceDoAction()
    {
        noError();
        // Reveals the action button and switches the right padding to the larger dimension
        // resource.
        setActionBackgroundPadding(true, false, R.drawable.shape_formulaire_default, 0, R.dimen.padding60);
    }

    public void apparenceValideOk()
    {
        noError();
        // Ok background with the check icon on the right and default padding.
        setActionBackgroundPadding(false, false, R.drawable.shape_formulaire_ok, R.drawable.ic_formulaire_ok, R.dimen.padding8);
    }

    public void apparenceError(String err)
    {
        formErr.setText(err);
        formErr.setVisibility(View.VISIBLE);
        // Unlike other states, the error line is filled and made visible before the error
        // background and warning icon are applied.
        setActionBackgroundPadding(false, false, R.drawable.shape_formulaire_error, R.drawable.ic_formulaire_warning, R.dimen.padding8);
    }

    public View getFormBtn()
    {
        return formBtn;
    }

    public EditText getFormEdit()
    {
        return formEdit;
    }

    public String getFormEditText()
    {
        return formEdit.getText().toString();
    }


    /**
     * Every field it sets is reset on each call, so states are exclusive rather than additive.
     */
    private void setActionBackgroundPadding(boolean showAction, boolean showProg, int resBackground, int drawableRightRes, int paddingRight) {
        formBtn.setVisibility(showAction ? View.VISIBLE : View.GONE);
        formProg.setVisibility(showProg ? View.VISIBLE : View.GONE);

        formEdit.setBackgroundResource(resBackground);
        // Input is enabled again as soon as a state without progress is applied.
        formEdit.setEnabled(!showProg);

        Drawable drawableRight = null;
        // States that pass 0 make getDrawable throw Resources.NotFoundException; the catch leaves
        // drawableRight null so no right icon is drawn.
        try {
            drawableRight = getResources().getDrawable(drawableRightRes);
        } catch (Exception e) {
        }

        formEdit.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);

        setPaddingRight(paddingRight);
    }


    private void noError() {
        formErr.setVisibility(View.GONE);
    }


    /**
     * Only the right padding changes; the other three sides are read back from the field and set
     * again unchanged.
     */
    private void setPaddingRight(int resPadRight) {
        int padTop = formEdit.getPaddingTop();
        int padBot = formEdit.getPaddingBottom();
        int padLeft = formEdit.getPaddingLeft();
        int padRight = getResources().getDimensionPixelOffset(resPadRight);
        formEdit.setPadding(padLeft, padTop, padRight, padBot);
    }


    private void initAttrs(AttributeSet attrs) {
        // Index 0 gives the left drawable, 1 the hint and 2 the input type name; the array is
        // recycled right after reading.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FormulaireView);

        drawableLeft = a.getDrawable(0);

        String hindText = a.getString(1);
        String typeText = a.getString(2);

        a.recycle();

        formEdit.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        if (hindText != null)
            formEdit.setHint(hindText);

        // Unknown or absent type names leave the layout's input type; "numberPassword" gives
        // TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD.
        if ("number".equals(typeText))
            formEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        if ("numberPassword".equals(typeText))
            formEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        if ("textPassword".equals(typeText))
            formEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);


    }


    public void setSuggestions(String[] suggestions)
    {
        ArrayAdapter<String> suggestionsAdapter =
                new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_dropdown_item_1line, suggestions);

        // Throws ClassCastException unless the layout's edit field is an
        // AppCompatAutoCompleteTextView; a tap on the field then shows every suggestion.
        final AppCompatAutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) this.formEdit;
        autoCompleteTextView.setAdapter(suggestionsAdapter);
        this.formEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCompleteTextView.showDropDown();
            }
        });
    }

    /**
     * Relies on the same cast and shows the dropdown with the adapter last given to
     * setSuggestions.
     */
    public void showSuggestions() {
        ((AppCompatAutoCompleteTextView)this.formEdit).showDropDown();
    }

    /**
     * Builds a new list on each call in fixed order 1 to 4; entries are null if the layout lacks
     * an id or init was skipped in edit mode.
     */
    public ArrayList<RadioButton> getAllRadioButton()
    {
        ArrayList<RadioButton> buttonList = new ArrayList<RadioButton>();

        buttonList.add(radioButton1);
        buttonList.add(radioButton2);
        buttonList.add(radioButton3);
        buttonList.add(radioButton4);

        return buttonList;
    }

    /**
     * Null in the layout editor, since init skips the lookup there.
     */
    public LinearLayout getRadioButtonContainer()
    {
        return this.radioButtonContainer;
    }
}
