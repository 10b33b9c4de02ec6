/*
 * Renders a list of form fields as RecyclerView rows, choosing a layout per field type code and
 * filling in values, enabled state and error text. Edits flow back into the same FieldDetailsVO
 * objects the caller passed in. Text rows write through updateTextViewFieldValue, which also
 * updates matching FieldValuesVO entries nested in the family details. Drop-down taps open a
 * bottom sheet list, while date taps and radio changes post EventBus events for a subscriber to
 * handle. The error flags are adapter-wide and are read only at bind time, so changes made by
 * updateParentComponentViewAdapterCreation show once rows are rebound.
 */
package com.lornerel.parent.view.presenter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.FieldValuesVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.DatePickerSheetEvent;
import com.lornerel.parent.view.event.UpdateDynamicRadioButtonViewEvent;

import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ParentComponentViewAdapter extends RecyclerView.Adapter<ParentComponentViewAdapter.ParentEditViewHolder> {

    /**
     * Activity used for resources, fonts from assets, inflating the bottom sheet, and the
     * findViewById call in the radio listener.
     */
    private final Activity context;

    /**
     * Backing list for the rows. The constructor and update method store the caller's list
     * reference, and bind code both reads and writes its FieldDetailsVO objects.
     */
    ArrayList<FieldDetailsVO> fieldDetailsVOS = new ArrayList<>();
    RadioButton radioButton = null;
    /**
     * The error flags below apply to every row bound while they are set, not to a single field.
     */
    private boolean isMandatory = false;
    private boolean isMaxCharExceeded;
    private boolean isFromValidEmail;
    /**
     * Searched by updateTextViewFieldValue for nested field values whose names match an edited
     * field.
     */
    private final FamilyDetailsVO familyDetailsVO;
    private boolean isRadioButtonSelected = false;
    BottomSheetDialog bottomSheetDialog;
    RenderBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    CheckBox checkBox, checkBoxes;
    private boolean isFragmentCall;
    private int word_count;
    Typeface tfsmonteserratReg, tfsmonteserratMed;
    DynamicCheckBoxRenderedAdapter dynamicCheckBoxRenderedAdapter;

    /**
     * Stores references only. All error flags start false, so no error text is shown until
     * updateParentComponentViewAdapterCreation sets them.
     */
    public ParentComponentViewAdapter(final Activity context, final ArrayList<FieldDetailsVO> fieldDetailsVOS, final FamilyDetailsVO familyDetailsVO) {
        this.context = context;
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.familyDetailsVO = familyDetailsVO;
    }


    /**
     * Replaces the list and the three error flags without notifying the RecyclerView, so
     * already-bound rows keep their old state until they are rebound.
     */
    public void updateParentComponentViewAdapterCreation(final ArrayList<FieldDetailsVO> fieldDetailsVOS, final boolean isMandatory, final boolean isMaxCharExceeded, final boolean isFromValidEmail) {
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.isMandatory = isMandatory;
        this.isMaxCharExceeded = isMaxCharExceeded;
        this.isFromValidEmail = isFromValidEmail;
    }

    @Override
    public ParentEditViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View view = null;
        switch (viewType) {
            case 100:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_text_view, parent, false);
                return new ParentEditViewHolder(view);
            case 102:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_drop_down_view, parent, false);
                return new ParentEditViewHolder(view);
            case 103:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_radio_button_view, parent, false);
                return new ParentEditViewHolder(view);
            case 105:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_date_view, parent, false);
                return new ParentEditViewHolder(view);
            case 101:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_label_view, parent, false);
                return new ParentEditViewHolder(view);
            case 110:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_multiline_textview, parent, false);
                return new ParentEditViewHolder(view);
            case 104:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.compoent_dynamic_checkbox_view, parent, false);
                return new ParentEditViewHolder(view);
            case 107:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_phone_number_view, parent, false);
                return new ParentEditViewHolder(view);
        }
        // Reached for view type 0, which getItemViewType returns for unlisted field types, so such
        // rows get the plain text layout.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_text_view, parent, false);
        return new ParentEditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ParentEditViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 100:
                holder.textView.setText(fieldDetailsVOS.get(position).getFieldValue());
                holder.textView.setTextColor(context.getResources().getColor(R.color.text_color));
                holder.textInputLayout.setHint(fieldDetailsVOS.get(position).getFieldName());
                holder.textInputLayout.setHintTextAppearance(R.style.editTextAppearance);
                holder.textInputLayout.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf"));
                // Caps typed length at the field's maxLength. For example, with maxLength 50,
                // input stops after the 50th character.
                holder.textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                // Disabled fields stay visible but are dimmed to 30% opacity and cannot be edited
                // or clicked.
                if (fieldDetailsVOS.get(position).isEnabled()) {
                    holder.textView.setAlpha(1.0f);
                    holder.textView.setEnabled(true);
                    holder.textView.setClickable(true);
                } else {
                    holder.textView.setAlpha(0.3f);
                    holder.textView.setEnabled(false);
                    holder.textView.setClickable(false);
                }
                // Error precedence when isMandatory is set: an over-length message first, then the
                // email message, and otherwise "<name> <is_required_txt>". The flags are
                // adapter-wide, so every text row gets the same kind of message.
                if (isMandatory) {
                    if (isMaxCharExceeded) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.exceeds_max_value));
                    } else if (isFromValidEmail) {
                        holder.textInputLayout.setError(context.getResources().getString(R.string.valid_email_error_txt));
                    } else {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    }
                }
                // Field id 73 gets the email-address input type variation; every other text field
                // gets plain text input.
                if (fieldDetailsVOS.get(position).getFieldId() == 73) {
                    holder.textView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else {
                    holder.textView.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // A recycled holder still carries the watcher from its previous row. Without
                // removing it, typing would also write into that earlier field.
                if (holder.textWatcher != null) {
                    holder.textView.removeTextChangedListener(holder.textWatcher);
                }
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (charSequence.toString() != null) {
                            // Any text change clears the error shown on the input layout.
                            holder.textInputLayout.setError("");
                        }
                        // Uses the adapter position at the moment of typing, not the bind-time
                        // position, so the item currently shown in this holder is the one updated.
                        updateTextViewFieldValue(fieldDetailsVOS.get(holder.getAdapterPosition()), charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                holder.textView.addTextChangedListener(holder.textWatcher);
                break;
            case 105:
                holder.dateHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                try {
                    // An empty value shows the MM/DD/YYYY placeholder. A value in another format
                    // is converted by newformat, and the converted text is written back into the
                    // field, so later binds and saves see the MM/dd/yyyy form. If parsing throws,
                    // the stack trace is printed and the date text is left as it was.
                    if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        if (!OParentDateUtility.isSameDateFormat("MM/dd/yyyy", fieldDetailsVOS.get(position).getFieldValue())) {
                            holder.dateTextView.setText(!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue()) ? OParentDateUtility.newformat(fieldDetailsVOS.get(position).getFieldValue()) : "MM/DD/YYYY");
                            fieldDetailsVOS.get(position).setFieldValue(OParentDateUtility.newformat(fieldDetailsVOS.get(position).getFieldValue()));
                        } else {
                            holder.dateTextView.setText(fieldDetailsVOS.get(position).getFieldValue());
                            fieldDetailsVOS.get(position).setFieldValue(fieldDetailsVOS.get(position).getFieldValue());
                        }
                    } else {
                        holder.dateTextView.setText("MM/DD/YYYY");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The date error shows "<name> <is_required_txt>" whenever either isMandatory or
                // isMaxCharExceeded is set. Otherwise the error view is hidden.
                if (isMandatory) {
                    holder.dateErrorTxtView.setVisibility(View.VISIBLE);
                    holder.dateErrorTxtView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                } else if (isMaxCharExceeded) {
                    holder.dateErrorTxtView.setVisibility(View.VISIBLE);
                    holder.dateErrorTxtView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                } else {
                    holder.dateErrorTxtView.setVisibility(View.GONE);
                }
                // The tap posts the current value together with the position captured at bind
                // time. Opening the picker and storing the result are left to the event's
                // subscriber.
                holder.dropDownView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        EventBus.getDefault().post(new DatePickerSheetEvent(fieldDetailsVOS.get(position).getFieldValue(), position, 105, "", 0));
                    }
                });
                // Both the date container and its tappable drop-down view are dimmed and disabled
                // together.
                if (fieldDetailsVOS.get(position).isEnabled()) {
                    holder.dateSelectionLayout.setAlpha(1.0f);
                    holder.dateSelectionLayout.setEnabled(true);
                    holder.dateSelectionLayout.setClickable(true);
                    holder.dropDownView.setAlpha(1.0f);
                    holder.dropDownView.setEnabled(true);
                    holder.dropDownView.setClickable(true);
                } else {
                    holder.dateSelectionLayout.setAlpha(0.3f);
                    holder.dateSelectionLayout.setEnabled(false);
                    holder.dateSelectionLayout.setClickable(false);
                    holder.dropDownView.setAlpha(0.3f);
                    holder.dropDownView.setEnabled(false);
                    holder.dropDownView.setClickable(false);
                }
                break;
            case 101:
                holder.labelHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                holder.labelTextView.setText(fieldDetailsVOS.get(position).getFieldValue());
                // Label rows are display-only, and the field itself is marked not mandatory, so it
                // never counts as required.
                holder.labelTextView.setClickable(false);
                holder.labelTextView.setEnabled(false);
                fieldDetailsVOS.get(position).setMandatory(false);
                break;
            case 102:
                String defaultSelectPlaceHolder;
                // Chooses the placeholder prompt: field ids 8 and 14 use the state prompt, id 11
                // uses the employer prompt, and any other id uses select_txt followed by the field
                // name, for example "<select_txt> Relationship".
                if (fieldDetailsVOS.get(position).getFieldId() == 8 || fieldDetailsVOS.get(position).getFieldId() == 14) {
                    defaultSelectPlaceHolder = context.getResources().getString(R.string.select_state_txt);
                } else if (fieldDetailsVOS.get(position).getFieldId() == 11) {
                    defaultSelectPlaceHolder = context.getResources().getString(R.string.select_employer_txt);
                } else {
                    defaultSelectPlaceHolder = context.getResources().getString(R.string.select_txt) + " " + fieldDetailsVOS.get(position).getFieldName();
                }
                holder.dropDownHeader.setVisibility(View.VISIBLE);
                holder.dropDownHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                // With isMandatory set, the drop-down error shows the over-length message if
                // isMaxCharExceeded is set, and the required message otherwise. Without
                // isMandatory the error is hidden.
                if (isMandatory) {
                    if (isMaxCharExceeded) {
                        holder.dropDownErrorTxtView.setVisibility(View.VISIBLE);
                        holder.dropDownErrorTxtView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.exceeds_max_value));
                    } else {
                        holder.dropDownErrorTxtView.setVisibility(View.VISIBLE);
                        holder.dropDownErrorTxtView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    }
                } else {
                    holder.dropDownErrorTxtView.setVisibility(View.GONE);
                }
                // This shows the raw value or the placeholder first, and the lookup matching below
                // may replace it.
                if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                    holder.dropDownTextView.setText(fieldDetailsVOS.get(position).getFieldValue());
                } else {
                    holder.dropDownTextView.setText(defaultSelectPlaceHolder);
                }
                if (fieldDetailsVOS.get(position).isEnabled()) {
                    holder.dropDownView.setAlpha(1.0f);
                    holder.dropDownView.setEnabled(true);
                    holder.dropDownView.setClickable(true);
                } else {
                    holder.dropDownView.setAlpha(0.3f);
                    holder.dropDownView.setEnabled(false);
                    holder.dropDownView.setClickable(false);
                }
                // The stored value is matched against lookup values and the matching key is
                // displayed. For example, value "2" with a lookup entry key "Texas", value "2"
                // shows "Texas". With no match, the raw value stays.
                if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                    for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                        if (fieldDetailsVOS.get(position).getFieldValue().equals(lookUpVO.getValue())) {
                            holder.dropDownTextView.setText(lookUpVO.getKey());
                        }
                    }
                } else if (fieldDetailsVOS.get(position).getLookUp() != null && fieldDetailsVOS.get(position).getLookUp().size() == 0) {
                    holder.dropDownTextView.setEnabled(false);
                    holder.dropDownTextView.setClickable(false);
                    holder.dropDownTextView.setText("");
                } else {
                    holder.dropDownTextView.setEnabled(true);
                    holder.dropDownTextView.setClickable(true);
                    holder.dropDownTextView.setText(defaultSelectPlaceHolder);
                }
                // A lookup marked selected overrides the earlier text; if several are marked, the
                // last one in the list wins.
                for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                    if (lookUpVO.isSelcected()) {
                        holder.dropDownTextView.setText(lookUpVO.getKey());
                    }
                }
                // The tap opens the bottom sheet for this field's lookup list, using the position
                // captured at bind time.
                holder.dropDownView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        renderSheetViewDialogueData(fieldDetailsVOS.get(position), fieldDetailsVOS.get(position).getLookUp(), position, 102);
                    }
                });
                break;
            case 103:
                holder.radioGroupView.setOrientation(LinearLayout.HORIZONTAL);
                holder.radioGroupHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                // One button per lookup entry, each with its own generated view id. A recycled
                // holder's buttons are removed first.
                holder.radioGroupView.setOnCheckedChangeListener(null);
                holder.radioGroupView.removeAllViews();
                for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                    // The shared radioButton field is reassigned for each created button, so
                    // afterwards it refers to the last one added or to the view found in the
                    // listener.
                    radioButton = new RadioButton(context);
                    radioButton.setPadding(20, 0, 200, 0);
                    // Weight 1 for each button spreads the options across the horizontal group.
                    radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1));
                    radioButton.setText(lookUpVO.getKey());
                    // A generated id lets the group report the checked button through
                    // getCheckedRadioButtonId and lets findViewById locate it.
                    radioButton.setId(View.generateViewId());
                    radioButton.setTextSize(14);
                    radioButton.setTextColor(context.getResources().getColor(R.color.text_color));
                    radioButton.setButtonDrawable(context.getResources().getDrawable(R.drawable.radio_button_view));
                    radioButton.setChecked(false);
                    if (fieldDetailsVOS.get(position).isEnabled()) {
                        radioButton.setAlpha(1.0f);
                        radioButton.setEnabled(true);
                        radioButton.setClickable(true);
                    } else {
                        radioButton.setAlpha(0.3f);
                        radioButton.setEnabled(false);
                        radioButton.setClickable(false);
                    }
                    // Selection is matched by the lookup key, meaning the displayed text, not by
                    // the lookup value.
                    if (fieldDetailsVOS.get(position).getFieldValue().equals(lookUpVO.getKey())) {
                        isRadioButtonSelected = true;
                        radioButton.setChecked(true);
                    }
                    holder.radioGroupView.addView(radioButton);
                }
                // The listener is attached only after the buttons are added and checked, so
                // restoring the stored selection does not post an event.
                holder.radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                        radioButton = context.findViewById(checkedId);
                        // The checked button's text is mapped back to its lookup value. If no key
                        // matches, id stays an empty string.
                        RadioButton checkeTxtView = holder.radioGroupView.findViewById(holder.radioGroupView.getCheckedRadioButtonId());
                        String id = "";
                        for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                            if (checkeTxtView.getText().toString().equals(lookUpVO.getKey())) {
                                id = lookUpVO.getValue();
                                break;
                            }
                        }
                        // Posts the bind-time position, the chosen key, its value and the whole
                        // field list. Saving the choice is left to the event's subscriber.
                        EventBus.getDefault().post(new UpdateDynamicRadioButtonViewEvent(position, checkeTxtView.getText().toString(), id, "", fieldDetailsVOS));
                    }
                });
                break;
            case 104:
                holder.dynamicCheckBoxRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // This second call replaces the linear manager, so the checkboxes are laid out in
                // a two-column grid.
                holder.dynamicCheckBoxRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                holder.dynamicCheckBoxRecyclerView.setHasFixedSize(true);
                // A new checkbox adapter is created on every bind over this field's lookup list.
                // The field keeps only the most recent one.
                dynamicCheckBoxRenderedAdapter = new DynamicCheckBoxRenderedAdapter(context, fieldDetailsVOS.get(position).getLookUp());
                holder.dynamicCheckBoxRecyclerView.setAdapter(dynamicCheckBoxRenderedAdapter);
                break;
            case 110:
                holder.labelHeader.setTextSize(14);
                LinearLayoutCompat.LayoutParams layoutParam = (LinearLayoutCompat.LayoutParams) holder.labelHeader.getLayoutParams();
                layoutParam.setMargins(20, 5, 0, 0);
                holder.labelHeader.setLayoutParams(layoutParam);
                holder.editMultilineComments.setHint("Please enter your " + fieldDetailsVOS.get(position).getFieldName());
                holder.labelHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                holder.editMultilineComments.setText(fieldDetailsVOS.get(position).getFieldValue());
                tfsmonteserratReg = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Light.otf");
                holder.editMultilineComments.setMaxWidth(fieldDetailsVOS.get(position).getMaxLength());
                holder.editMultilineComments.setTypeface(tfsmonteserratReg);
                holder.editMultilineComments.setTextSize(12);
                // Shows the limit as text. For example, maxLength 200 displays "(Max. 200)
                // characters)".
                holder.wordCountText.setText("(Max. " + fieldDetailsVOS.get(position).getMaxLength() + ") characters)");
                // Remaining count is maxLength minus the current text length. For example, 200
                // minus 35 existing characters gives "165 character(s) remaining".
                holder.wordCount.setText(fieldDetailsVOS.get(position).getMaxLength() - holder.editMultilineComments.getText().length() + " character(s) remaining");
                holder.editMultilineComments.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                if (holder.textWatcher != null) {
                    holder.editMultilineComments.removeTextChangedListener(holder.textWatcher);
                }
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (charSequence.toString() != null) {
                            holder.textInputLayout.setError("");
                        }
                        updateTextViewFieldValue(fieldDetailsVOS.get(holder.getAdapterPosition()), charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Recomputed after every edit using the bind-time position's maxLength.
                        // The LengthFilter keeps the result from going below zero while typing.
                        holder.wordCount.setText(fieldDetailsVOS.get(position).getMaxLength() - s.toString().length() + " character(s) remaining");
                    }
                };
                holder.editMultilineComments.addTextChangedListener(holder.textWatcher);
                break;
            case 107:
                holder.phoneNumberView.setText(fieldDetailsVOS.get(position).getFieldValue());
                holder.phoneNumberView.setTextColor(context.getResources().getColor(R.color.text_color));
                // Phone input is capped at 10 characters. The field's maxLength is also set to 10,
                // so other code reading maxLength sees the same limit.
                holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                holder.textInputLayout.setHint(fieldDetailsVOS.get(position).getFieldName());
                holder.textInputLayout.setHintTextAppearance(R.style.editTextAppearance);
                holder.textInputLayout.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf"));
                fieldDetailsVOS.get(position).setMaxLength(10);
                if (fieldDetailsVOS.get(position).isEnabled()) {
                    holder.phoneNumberView.setAlpha(1.0f);
                    holder.phoneNumberView.setEnabled(true);
                    holder.phoneNumberView.setClickable(true);
                } else {
                    holder.phoneNumberView.setAlpha(0.3f);
                    holder.phoneNumberView.setEnabled(false);
                    holder.phoneNumberView.setClickable(false);
                }
                // Same precedence as the text row, except that there is no email message.
                if (isMandatory) {
                    if (isMaxCharExceeded) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.exceeds_max_value));
                    } else {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    }
                }
                if (holder.textWatcher != null) {
                    holder.phoneNumberView.removeTextChangedListener(holder.textWatcher);
                }
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (charSequence.toString() != null) {
                            holder.textInputLayout.setError("");
                        }
                        // Phone text is written straight into the field, bypassing
                        // updateTextViewFieldValue, so nested family field values are not touched.
                        fieldDetailsVOS.get(holder.getAdapterPosition()).setFieldValue(charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                holder.phoneNumberView.addTextChangedListener(holder.textWatcher);
                break;
        }
    }

    /**
     * Stores typed text by walking family fields, then their lookups, then each lookup's field
     * values. Every FieldValuesVO whose name equals the edited field's name gets the text, while
     * every other branch sets the edited field's own value. The ternary yields the new text in
     * both of its cases. If every nested value reached has a matching name, only the nested values
     * change and the edited field keeps its old value. When the family has no field details, only
     * the edited field is set.
     */
    private void updateTextViewFieldValue(FieldDetailsVO fieldDetailsVO, String charSequence) {
        if (familyDetailsVO.getFieldDetails() != null && familyDetailsVO.getFieldDetails().size() > 0) {
            for (FieldDetailsVO fieldDetailsVO1 : familyDetailsVO.getFieldDetails()) {
                if (fieldDetailsVO1.getLookUp() != null && fieldDetailsVO1.getLookUp().size() > 0) {
                    for (LookUpVO lookUpVO : fieldDetailsVO1.getLookUp()) {
                        if (lookUpVO.getFieldValues() != null && lookUpVO.getFieldValues().size() > 0) {
                            for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                                if (fieldValuesVO.getFieldName().equals(fieldDetailsVO.getFieldName())) {
                                    fieldValuesVO.setFieldValue(charSequence);
                                } else {
                                    fieldDetailsVO.setFieldValue((!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue()) && fieldDetailsVO.getFieldValue().equals(charSequence)) ? fieldDetailsVO.getFieldValue() : charSequence);
                                }
                            }
                        } else {
                            fieldDetailsVO.setFieldValue((!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue()) && fieldDetailsVO.getFieldValue().equals(charSequence)) ? fieldDetailsVO.getFieldValue() : charSequence);
                        }
                    }
                } else {
                    fieldDetailsVO.setFieldValue((!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue()) && fieldDetailsVO.getFieldValue().equals(charSequence)) ? fieldDetailsVO.getFieldValue() : charSequence);
                }
            }
        } else {
            fieldDetailsVO.setFieldValue((!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue()) && fieldDetailsVO.getFieldValue().equals(charSequence)) ? fieldDetailsVO.getFieldValue() : charSequence);
        }
    }

    private void updatRadioButtonView(final ArrayList<LookUpVO> fieldVos, final int fieldType, final String id, final String singleId) {
        for (LookUpVO lookUpVO : fieldVos) {
            if (singleId.equals(lookUpVO.getValue())) {
                lookUpVO.setKey(lookUpVO.getKey());
                lookUpVO.setValue(lookUpVO.getValue());
            } else {
                lookUpVO.setKey(lookUpVO.getKey());
                lookUpVO.setValue(lookUpVO.getValue());
            }
        }
    }

    /**
     * Builds a new bottom sheet on every tap and shows it before the list is attached. The sheet's
     * list adapter receives the field, the dialog, the position and the field type.
     */
    private void renderSheetViewDialogueData(final FieldDetailsVO fieldDetailsVO, final ArrayList<LookUpVO> lookUpVO, final int pos, final int fieldType) {
        bottomSheetDialog = new BottomSheetDialog(context);
        View view = context.getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView sheetRecyclerView = view.findViewById(R.id.bottom_sheet_list_view);
        CommonTextMedium sheetViewTxt = view.findViewById(R.id.sheet_view_cancel_view);
        CommonTextMedium titleTxtView = view.findViewById(R.id.sheet_view_title);
        LinearLayoutCompat parentView = view.findViewById(R.id.bottom_sheet_layout_view);
        parentView.setVisibility(View.VISIBLE);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        titleTxtView.setText(fieldDetailsVO.getFieldName());
        sheetViewTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The cancel text closes the sheet without changing the field.
                bottomSheetDialog.dismiss();
            }
        });
        sheetRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        sheetRecyclerView.setHasFixedSize(true);
        sheetRecyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 75, 0));
        bottomSheetDialogueAdapter = new RenderBottomSheetDialogueAdapter(context, fieldDetailsVO, bottomSheetDialog, pos, fieldType, false);
        // List height is 400 pixels when there are more than 4 options, so longer lists scroll.
        // Otherwise the list wraps its content, and this replaces the earlier 75-pixel height.
        if (lookUpVO.size() > 4) {
            sheetRecyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0));
        } else {
            sheetRecyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        }
        sheetRecyclerView.setAdapter(bottomSheetDialogueAdapter);
    }


    @Override
    public int getItemCount() {
        // One row per field in the current list.
        return fieldDetailsVOS.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Maps field type codes to layouts. Each listed code maps to itself, except that 106
        // reuses the 100 text layout; any other code returns 0 and falls back to the text layout.
        switch (fieldDetailsVOS.get(position).getFieldType()) {
            case 110:
                return 110;
            case 104:
                return 104;
            case 107:
                return 107;
            case 100:
                return 100;
            case 105:
                return 105;
            case 101:
                return 101;
            case 102:
                return 102;
            case 106:
                return 100;
            case 103:
                return 103;
        }
        return 0;
    }

    /**
     * One holder class serves every row layout. Views that the inflated layout lacks remain null,
     * so each bind case touches only the views its own layout provides.
     */
    public class ParentEditViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.common_view)
        LinearLayoutCompat commonView;
        @BindView(R.id.text_view)
        EditText textView;
        @BindView(R.id.phone_number_text_view)
        EditText phoneNumberView;
        @BindView(R.id.drop_down_txt_view)
        CommonTextMedium dropDownTextView;
        @BindView(R.id.drop_down_header)
        CommonTextMedium dropDownHeader;
        @BindView(R.id.radio_group_txt)
        CommonTextMedium radioGroupHeader;
        @BindView(R.id.radio_group)
        RadioGroup radioGroupView;
        @BindView(R.id.drop_down_error_txt_view)
        CommonTextMedium dropDownErrorTxtView;
        @BindView(R.id.drop_down_view)
        LinearLayoutCompat dropDownView;
        @BindView(R.id.input_layout_name)
        TextInputLayout textInputLayout;
        @BindView(R.id.date_header)
        CommonTextMedium dateHeader;
        @BindView(R.id.date_txt_view)
        CommonTextMedium dateTextView;
        @BindView(R.id.date_error_txt_view)
        CommonTextMedium dateErrorTxtView;
        @BindView(R.id.label_header)
        CommonTextMedium labelHeader;
        @BindView(R.id.label_txt_view)
        CommonTextMedium labelTextView;
        @BindView(R.id.edt_multiline_comment)
        EditText editMultilineComments;
        @BindView(R.id.word_count)
        CommonTextLight wordCount;
        @BindView(R.id.checkbox_txt)
        CommonTextMedium checkBoxText;
        @BindView(R.id.checkbox_linearlayout)
        LinearLayoutCompat checkBoxLayout;
        @BindView(R.id.checkbox_linearlayout_vertical)
        LinearLayoutCompat checkbox_linearlayout_vertical;
        @BindView(R.id.component_checkbox_dynamic_recycler_view)
        RecyclerView dynamicCheckBoxRecyclerView;
        @BindView(R.id.max_lenght_count_text)
        CommonTextLight wordCountText;
        @BindView(R.id.date_pic)
        LinearLayoutCompat dateSelectionLayout;
        /**
         * Watcher currently attached to this holder's edit text, kept so that a rebind can remove
         * it before adding a new one.
         */
        TextWatcher textWatcher;

        public ParentEditViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }


}
