/*
 * A labelled text field with a hint, focus-dependent styling, keyboard navigation to a following
 * field and optional email validation. The init block inflates the layout, applies the XML
 * attributes and installs the focus and editor-action listeners. setInputType sets isEmailField,
 * and that flag decides whether validateEmail runs on focus loss, on Next or Done and in isValid.
 * nextFieldId selects between the Next and Done keyboard actions, with -1 meaning there is no
 * following field.
 */
package com.briterio.intake.view

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.novemberfive.android.ui.util.activity
import com.briterio.base.R
import com.briterio.base.util.StyleUtil
import com.briterio.base.util.applyBackgroundFromStyle
import com.briterio.base.util.applyTextAppearanceFromStyle

class FormFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * An id looked up from rootView, so the next field can sit anywhere in the window's hierarchy.
     */
    private var nextFieldId: Int = -1
    private val titleTextView: TextView
    private val inputContainer: FrameLayout
    private val inputField: EditText
    private val inputLine: View
    private val errorTextView: TextView
    private var isEmailField: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.form_field_view, this, true)

        titleTextView = findViewById(R.id.txtFieldTitle)
        inputContainer = findViewById(R.id.inputContainer)
        inputField = findViewById(R.id.inputField)
        inputLine = findViewById(R.id.inputLine)
        errorTextView = findViewById(R.id.errorValidation)
        // Uses the text colour of the inactive input style, or blue if that style sets none.
        inputField.setHintTextColor(
            StyleUtil.getColorFromStyle(
                context,
                R.style.profile_form_field_input_inactive,
                android.R.attr.textColor,
                Color.BLUE
            )
        )
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormFieldView)
            try {
                typedArray.getString(R.styleable.FormFieldView_fieldTitle)?.apply {
                    titleTextView.text = this
                }
                typedArray.getString(R.styleable.FormFieldView_fieldHint)?.apply {
                    inputField.hint = this
                }
                // If neither the attribute nor the inflated layout gave a hint, the title doubles
                // as the hint.
                if (inputField.hint == null) inputField.hint = titleTextView.text

                // Routed through setInputType so the email flag is also set for fields declared in
                // XML.
                setInputType(typedArray.getInt(R.styleable.FormFieldView_fieldInputType, InputType.TYPE_CLASS_TEXT))

                nextFieldId = typedArray.getResourceId(R.styleable.FormFieldView_nextFieldId, -1)
                inputField.imeOptions = if (nextFieldId != -1) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE

            } finally {
                typedArray.recycle()
            }
        }

        // Each focus change swaps the container, text and underline styles between their active
        // and inactive variants.
        inputField.setOnFocusChangeListener { v, hasFocus ->
            inputContainer.background = StyleUtil.getDrawableFromStyle(
                v.context,
                if (hasFocus) R.style.profile_form_field_container_active else R.style.profile_form_field_container_inactive,
                android.R.attr.background
            )

            val inputStyle = if (hasFocus) R.style.profile_form_field_input_active else R.style.profile_form_field_input_inactive
            // The text appearance is applied later, on a following pass of the view's message
            // queue, rather than during the focus callback.
            inputField.post {
                inputField.applyTextAppearanceFromStyle(inputStyle)
            }
            inputLine.background = StyleUtil.getDrawableFromStyle(
                v.context,
                if (hasFocus) R.style.intake_form_field_inputline_focus else R.style.intake_form_field_inputline,
                android.R.attr.background
            )

            // Validate email when losing focus
            if (!hasFocus && isEmailField) {
                validateEmail()
            }
        }

        // Returning true consumes the action; the final false lets the default editor handling
        // continue.
        inputField.setOnEditorActionListener { v, actionId, event ->
            when {
                // Enter key presses match this branch only when there is a next field; in the last
                // field they reach the Done branch.
                actionId == EditorInfo.IME_ACTION_NEXT || 
                (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER && nextFieldId != -1) -> {
                    // An invalid email keeps the user in this field and leaves the error on
                    // screen.
                    if (isEmailField && !validateEmail()) {
                        return@setOnEditorActionListener true
                    }
                    if (nextFieldId != -1) {
                        // Returns true even if no view has that id, so the action is consumed
                        // either way.
                        rootView.findViewById<View>(nextFieldId)?.apply {
                            requestFocus()
                            if (this is EditText) {
                                // Only an EditText target gets its cursor moved to the end of its
                                // text.
                                setSelection(text.length)  // Place cursor at end
                            }
                        }
                        return@setOnEditorActionListener true
                    }
                }
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) -> {
                    if (isEmailField && !validateEmail()) {
                        return@setOnEditorActionListener true
                    }
                    // Clearing focus fires the focus listener with hasFocus false, which restores
                    // the inactive styles.
                    inputField.clearFocus()
                }
            }
            false
        }
    }

    fun getText(): String = inputField.text.toString()
    
    fun setText(text: String) {
        inputField.setText(text)
    }

    /**
     * Sets the input type and the email flag from it, also at inflation.
     */
    fun setInputType(inputType: Int) {
        inputField.inputType = inputType
        // The variation is compared whole, as other variations (person name, postal address)
        // share its bits.
        isEmailField = (inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun setHint(hint: String) {
        inputField.hint = hint
    }

    fun setNextField(nextFieldId: Int) {
        this.nextFieldId = nextFieldId
        // Same Next or Done choice as the one made from the XML attribute.
        inputField.imeOptions = if (nextFieldId != -1) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
    }



    /**
     * Checks the text against Patterns.EMAIL_ADDRESS, shows or hides the error message and
     * restyles the underline and title to match, then returns the result.
     */
    fun validateEmail(): Boolean {
        val email = inputField.text.toString()
        
        //empty email is accepted, except in the intake
        if (email.isEmpty() && activity !is IntakeActivity) {
            hideError()
            return true
        }

        val isValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()

        if (isValid) {
            hideError()
        } else {
            val errorMessage = context.getString(R.string.profile_form_field_error_email)
            showError(errorMessage)
        }

        // Only reached past the early return, so an accepted empty value leaves the underline and
        // label styles as they were.
        val lineStyle = if (isValid) R.style.intake_form_field_inputline else R.style.intake_form_field_inputline_error
        inputLine.applyBackgroundFromStyle(lineStyle)

        val labelStyle = if (isValid) R.style.profile_form_field_label else R.style.profile_form_field_label_error
        titleTextView.applyTextAppearanceFromStyle(labelStyle)

        return isValid
    }

    fun showError(errorMsg: String) {
        errorTextView.text = errorMsg
        errorTextView.visibility = View.VISIBLE
        // Moves focus to the message, and the accessibility event makes services announce it.
        errorTextView.requestFocus()
        // Announce error to accessibility services
        errorTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun hideError() {
        errorTextView.visibility = View.GONE
    }

    /**
     * Non-email fields are always valid; email fields are validated with their on-screen side
     * effects, including any error message.
     */
    fun isValid(): Boolean {
        return if (isEmailField) {
            validateEmail()
        } else {
            true
        }
    }

    fun getEditText(): EditText = inputField
}
