/*
 * Wraps an inflated password form layout in a FrameLayout and switches it between visual states:
 * normal, warning, in progress, action, valid, visibility and error. Each public apparence method
 * hides or shows the error text and calls one shared helper, which sets the action button and
 * progress indicator visibility, the field background, the left attribute drawable plus an
 * optional right icon, and the right padding. init must run after inflation so the child lookups
 * succeed; in the layout editor it is skipped, leaving every child field null. A toggle button
 * switches the field between masked and plain text.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cysanex.fid.android.R;

public class PasswordFormulaireView extends FrameLayout {

    private View formBtn;
    private View formProg;
    private TextView formErr;
    private EditText formEdit;
    private View mdpVisibilityBtn;

    /**
     * Left icon read from the XML attributes; each state change reapplies it because
     * setCompoundDrawablesWithIntrinsicBounds replaces all four drawables at once.
     */
    private Drawable drawableLeft = null;


    /**
     * Only this constructor inflates; the other two delegate here, so inflation and init happen
     * once per instance whichever constructor is used.
     */
    public PasswordFormulaireView( Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.companion_password_formulaire, this);
        init(attrs);
    }


    public PasswordFormulaireView(Context context)
    {
        this(context, null);
    }


    public PasswordFormulaireView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public void init(AttributeSet attrs)
    {
        // Skipped in the layout editor preview, so the children stay unresolved there and the
        // apparence methods cannot be used in that mode.
        if (!isInEditMode())
        {
            formBtn = findViewById(R.id.form_btn);

            this.mdpVisibilityBtn = findViewById(R.id.visibilityButton);
            // ToggleButton flips its checked state before this listener runs, so changeType reads
            // the state the user just chose.
            this.mdpVisibilityBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeType();
                }
            });

            formProg = findViewById(R.id.form_prog);
            formErr = (TextView)findViewById(R.id.form_err);
            formEdit = (EditText)findViewById(R.id.form_edit);

            // Attributes are applied before the first state so the left drawable is already set
            // when apparenceNormal redraws the compound drawables.
            initAttrs(attrs);
            apparenceNormal();
        }
    }

    public void apparenceNormal()
    {
        noError();
        // Only this state restores the grey text color, so red set by apparenceWarning stays until
        // apparenceNormal is called.
        formEdit.setTextColor(getContext().getResources().getColor(com.cysanex.ui.R.color.GreyMain));
        setActionBackgroundPadding(false, true, false, R.drawable.shape_formulaire_default, 0, R.dimen.padding8);
    }

    public void apparenceWarning()
    {
        // Changes only the text color to opaque red; background, icons and error text keep
        // whatever the previous state set.
        formEdit.setTextColor(0xffff0000);
    }

    public void apparenceDoProgress()
    {
        noError();
        // Shows the progress indicator; the helper disables the field while it is visible.
        setActionBackgroundPadding(false, true, true, R.drawable.shape_formulaire_default, 0, R.dimen.padding8);
    }

    public void apparenceDoAction()
    {
        noError();
        // Shows the action button and uses the larger right padding resource instead of the
        // default one.
        setActionBackgroundPadding(true, true, false, R.drawable.shape_formulaire_default, 0, R.dimen.padding60);
    }

    public void apparenceValideOk()
    {
        noError();
        setActionBackgroundPadding(false, true, false, R.drawable.shape_formulaire_ok, R.drawable.ic_formulaire_ok, R.dimen.padding8);
    }

    public void apparenceVisibility(boolean visibility)
    {
        noError();
        // Passing false hides the visibility toggle; the field still takes the ok background and
        // check icon either way.
        setActionBackgroundPadding(false, visibility, false, R.drawable.shape_formulaire_ok, R.drawable.ic_formulaire_ok, R.dimen.padding8);
        mdpVisibilityBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void apparenceError(String err)
    {
        formErr.setText(err);
        formErr.setVisibility(View.VISIBLE);
        // The error text is set and shown here, unlike the other states, which hide it through
        // noError.
        setActionBackgroundPadding(false, true, false, R.drawable.shape_formulaire_error, R.drawable.ic_formulaire_warning, R.dimen.padding8);
    }

    public View getFormBtn()
    {
        return formBtn;
    }

    public ToggleButton getFormVisibilityBtn()
    {
        // The cast assumes the layout defines the visibility button as a ToggleButton; any other
        // view type throws ClassCastException.
        return (ToggleButton) this.mdpVisibilityBtn;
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
     * Each call resets action and progress visibility, background, compound drawables, enabled
     * state and right padding, so no part of an earlier state carries over.
     */
    private void setActionBackgroundPadding(boolean showAction, boolean showVisibility, boolean showProg, int resBackground, int drawableRightRes, int paddingRight) {
        formBtn.setVisibility(showAction ? View.VISIBLE : View.GONE);
        formProg.setVisibility(showProg ? View.VISIBLE : View.GONE);

        formEdit.setBackgroundResource(resBackground);
        // The field is editable exactly when no progress is shown, so leaving the progress state
        // re-enables input.
        formEdit.setEnabled(!showProg);

        Drawable drawableRight = null;
        // A resource id of 0, as passed by the normal, progress and action states, makes
        // getDrawable throw Resources.NotFoundException; catching it leaves the right icon empty.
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
     * Keeps the field's current left, top and bottom padding and replaces only the right side with
     * the dimension resource, converted to whole pixels by getDimensionPixelOffset.
     */
    private void setPaddingRight(int resPadRight) {
        int padTop = formEdit.getPaddingTop();
        int padBot = formEdit.getPaddingBottom();
        int padLeft = formEdit.getPaddingLeft();
        int padRight = getResources().getDimensionPixelOffset(resPadRight);
        formEdit.setPadding(padLeft, padTop, padRight, padBot);
    }


    private void initAttrs(AttributeSet attrs) {
        // Values are read by index from the FormulaireView styleable: 0 is the left drawable, 1
        // the hint, 2 the input type name.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FormulaireView);

        drawableLeft = a.getDrawable(0);

        String hindText = a.getString(1);
        String typeText = a.getString(2);

        // The drawable and strings already extracted stay usable after the TypedArray is recycled.
        a.recycle();

        formEdit.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        if (hindText != null)
            formEdit.setHint(hindText);

        // Only the three listed names change the input type; null or any other value keeps the
        // type from the layout. Example: "textPassword" yields TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD.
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

        // Requires the layout's edit field to be an AppCompatAutoCompleteTextView; the click
        // listener opens the full list on tap without any typing.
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
     * Same cast precondition as setSuggestions; shows the dropdown with whatever adapter was last
     * set.
     */
    public void showSuggestions() {
        ((AppCompatAutoCompleteTextView)this.formEdit).showDropDown();
    }

    /**
     * Modifie le type de TransformationMethod pour le mot de passe
     */
    private void changeType()
    {
        // Checked means the user asked to see the text. Example: starting unchecked, a first tap
        // checks it, passwordMode is false, masking is removed and the open-eye icon shown; a
        // second tap restores masking and the other icon.
        boolean passwordMode = !((ToggleButton)mdpVisibilityBtn).isChecked();

        if (passwordMode)
        {
            this.formEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.mdpVisibilityBtn.setBackgroundResource(R.drawable.ic_eye02);
        }
        else
        {
            this.mdpVisibilityBtn.setBackgroundResource(R.drawable.ic_eye);
            this.formEdit.setTransformationMethod(null);
        }
    }
}
