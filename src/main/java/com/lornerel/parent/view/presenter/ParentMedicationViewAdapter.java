/*
 * Renders a list of FieldDetailsVO items as an editable form in a RecyclerView, with one row per
 * field and a row layout chosen by each item's field type. getItemViewType maps the type code to a
 * view type, onCreateViewHolder inflates a layout for it, and onBindViewHolder fills the shared
 * holder class and wires its listeners. Typed text is written straight back into the list, while
 * date, drop-down and radio choices leave through EventBus events or the bottom-sheet adapter. The
 * list and the adapter-wide error flags are shared by every row, and binding itself can change
 * both.
 */
package com.lornerel.parent.view.presenter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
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

/**
 * An adapter class to represent the parent EDIT View as dynamic components based on the response received from API
 *
 */
public class ParentMedicationViewAdapter extends RecyclerView.Adapter<ParentMedicationViewAdapter.ParentEditViewHolder> {
    /**
     * The hosting Activity. It supplies resources, assets and the layout inflater for the bottom
     * sheet, and is also searched by id in the radio listener.
     */
    private final Activity context;
    /**
     * Adapter-wide flag. While isMandatory is set, it makes text and drop-down rows show the
     * exceeds-max message instead of the required message.
     */
    private boolean isMaxCharExceeded;
    private boolean isFromValidEmail;

    /**
     * Backing list, one item per row. Rows read it on bind and write field values back into it, so
     * it is the form's live state.
     */
    ArrayList<FieldDetailsVO> fieldDetailsVOS;
    /**
     * The most recently opened bottom sheet. Its cancel button dismisses whatever dialog this
     * field holds when clicked.
     */
    BottomSheetDialog bottomSheetDialog;
    RenderBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    /**
     * Scratch reference reused by the radio case. The last button built or checked is left here.
     */
    RadioButton radioButton = null;
    /**
     * Adapter-wide flag for showing required errors. Binding a drop-down row clears it, so it does
     * not stay set by itself.
     */
    private boolean isMandatory = false;
    private boolean isRadioButtonSelected = false;
    private boolean isValidateIFSD;
    private final FamilyDetailsVO familyDetailsVO;

    /*** ViewHolder class gives an idea of mapping the dynamic UI elements ***/
    public class ParentEditViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.common_view)
        LinearLayoutCompat commonView;
        @BindView(R.id.text_view)
        TextInputEditText textView;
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
        @BindView(R.id.date_view)
        LinearLayoutCompat dateSelectionView;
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
        @BindView(R.id.date_click_view)
        LinearLayoutCompat dateClickView;
        /**
         * The watcher currently attached to textView, kept so a rebind can remove it before adding
         * a new one.
         */
        TextWatcher textWatcher;


        public ParentEditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list and all three error flags at once. It does not notify the adapter, so rows
     * show the new state only after the caller triggers a rebind.
     */
    public void updateParentMedicationViewAdapterCreation(ArrayList<FieldDetailsVO> fieldDetailsVOS, boolean isMandatory, boolean isMaxCharExceeded, boolean isFromValidEmail) {
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.isMandatory = isMandatory;
        this.isMaxCharExceeded = isMaxCharExceeded;
        this.isFromValidEmail = isFromValidEmail;
    }

    /**
     * isMandatory, isMaxCharExceeded and isFromValidEmail start as false until
     * updateParentMedicationViewAdapterCreation sets them.
     */
    public ParentMedicationViewAdapter(Activity context, ArrayList<FieldDetailsVO> fieldDetailsVOS, FamilyDetailsVO familyDetailsVO, boolean isValidateIFSD) {
        this.context = context;
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.familyDetailsVO = familyDetailsVO;
        this.isValidateIFSD = isValidateIFSD;
    }

    @NonNull
    @Override
    public ParentMedicationViewAdapter.ParentEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 100:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_textview_other_medication_view, parent, false);
                return new ParentEditViewHolder(view);
            case 105:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_date_view, parent, false);
                return new ParentEditViewHolder(view);
            case 101:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_label_view, parent, false);
                return new ParentEditViewHolder(view);
            case 102:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_medicationview, parent, false);
                return new ParentEditViewHolder(view);


            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_text_view, parent, false);
                return new ParentEditViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ParentEditViewHolder holder, int position) {
        // displayFormat doubles as the expected date pattern and the placeholder text for an empty
        // date.
        String s1, displayFormat = "MM/DD/YYYY";
            // Switches on the holder's view type, not the item's field type. So field type 106 is
            // handled by case 100, and types with no case here (104, 107, 110, 0) are left as
            // inflated.
            switch (holder.getItemViewType()) {

                // Single-line text row: shows the value, applies the font and length limit, shows
                // the error state, and keeps the list updated as the user types.
                case 100:
                    holder.textView.setText(fieldDetailsVOS.get(position).getFieldValue());
                    holder.textView.setTextColor(context.getResources().getColor(R.color.black));
                    holder.textInputLayout.setHintTextAppearance(R.style.editTextAppearance);
                    Typeface externalFont = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf");
                    holder.textInputLayout.setTypeface(externalFont);
                    // Caps input at the item's max length. Extra characters are dropped as they
                    // are typed, and a max length of 0 lets nothing be entered.
                    holder.textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                    if (fieldDetailsVOS.get(position).isEnabled()) {
                        holder.textView.setEnabled(true);
                        holder.textView.setClickable(true);
                    } else {
                        holder.textView.setEnabled(false);
                        holder.textView.setClickable(false);
                    }

                    // With both flags set, the exceeds-max message wins. Otherwise a required
                    // message appears only when the stored value is empty.
                    if (isMandatory) {
                        if (isMaxCharExceeded) {
                            holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.exceeds_max_value));
                        } else {
                            if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                                holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                            }
                        }

                    }
                    // Holders are recycled, so the previous bind's watcher is removed first.
                    // Otherwise watchers pile up on one view and every keystroke is handled more
                    // than once.
                    if (holder.textWatcher != null) {
                        holder.textView.removeTextChangedListener(holder.textWatcher);
                    }
                    // Created per bind, so each watcher closes over the current holder.
                    holder.textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // s.toString() is never null, so any change clears the error shown by
                            // the mandatory check.
                            if (s.toString() != null) {
                                holder.textInputLayout.setError("");
                            }
                            // Uses getAdapterPosition() rather than the captured position, so the
                            // text goes to whichever item the holder currently shows.
                            fieldDetailsVOS.get(holder.getAdapterPosition()).setFieldValue(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    holder.textView.addTextChangedListener(holder.textWatcher);

                    // Only the first dependent field is read. An empty value shows the MM/DD/YYYY
                    // placeholder in dateTextView.
                    if (fieldDetailsVOS.get(position).getDependentFields() != null) {
                        if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue())) {
                            holder.dateTextView.setText("MM/DD/YYYY");
                        } else {
                            holder.dateTextView.setText(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue());
                        }
                    }
                    // Clicking posts a DatePickerSheetEvent carrying the first dependent field's
                    // current value, this row's position and type code 105. The picked date comes
                    // back through that event's handler.
                    holder.dateClickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fieldDetailsVOS.get(position).getDependentFields() != null) {
                                EventBus.getDefault().post(new DatePickerSheetEvent(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue(), position, 105, "", 0));
                            }
                        }
                    });

                    break;

                // Drop-down row. It resolves the text to show, the error state and the enabled
                // state, then wires the date and lookup sheet clicks.
                case 102:

                    // Picks the prompt for an empty drop-down. Field ids 8 and 14 get the
                    // select-state text, 11 gets the select-employer text, and any other id gets
                    // the select text plus the field name, for example "Select City".
                    if (fieldDetailsVOS.get(position).getFieldId() == 8 || fieldDetailsVOS.get(position).getFieldId() == 14) {
                        s1 = context.getResources().getString(R.string.select_state_txt);
                    } else if (fieldDetailsVOS.get(position).getFieldId() == 11) {
                        s1 = context.getResources().getString(R.string.select_employer_txt);
                    } else {
                        s1 = context.getResources().getString(R.string.select_txt) + " " + fieldDetailsVOS.get(position).getFieldName();
                    }
                    // The header gets the field name but stays INVISIBLE. It still takes its
                    // space, so rows keep the same height.
                    holder.dropDownHeader.setVisibility(View.INVISIBLE);
                    holder.dropDownHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                    // While isMandatory is set and isMaxCharExceeded is not, the required message
                    // shows whatever the value is.
                    if (isMandatory) {
                        if (isMaxCharExceeded) {
                            holder.dropDownErrorTxtView.setVisibility(View.VISIBLE);
                            holder.dropDownErrorTxtView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.exceeds_max_value));
                        } else {
                            holder.dropDownErrorTxtView.setVisibility(View.VISIBLE);
                            holder.dropDownErrorTxtView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                            // Clears the adapter-wide flag after the first drop-down shows its
                            // error. Rows of any type bound later then skip their required
                            // messages until the flag is set again.
                            isMandatory = false;
                        }
                    } else {
                        holder.dropDownErrorTxtView.setVisibility(View.GONE);
                    }
                    // First guess at the display text: the raw stored value, or the prompt. The
                    // lookup steps below may replace it.
                    if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        // Field value for lookups inside fields
                        holder.dropDownTextView.setText(fieldDetailsVOS.get(position).getFieldValue());
                    } else {
                        holder.dropDownTextView.setText(s1);
                    }

                    /** Drop down field should be enable or disable based on dynamically received setEnabled response **/
                    if (fieldDetailsVOS.get(position).isEnabled()) {
                        holder.dropDownTextView.setEnabled(true);
                        holder.dropDownTextView.setClickable(true);
                    } else {
                        holder.dropDownTextView.setEnabled(false);
                        holder.dropDownTextView.setClickable(false);
                    }

                    //  Show the lookup key whose value matches the stored field value
                    if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        // Replaces the raw value with the key of the lookup whose value equals it.
                        // For example, a stored "TX" with the lookup key "Texas" and value "TX"
                        // shows "Texas". If several match, the last one wins.
                        if (fieldDetailsVOS.get(position).getLookUp() != null) {
                            for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                                if (fieldDetailsVOS.get(position).getFieldValue().equals(lookUpVO.getValue())) {
                                    holder.dropDownTextView.setText(lookUpVO.getKey());
                                }
                            }
                        }
                    } else if (fieldDetailsVOS.get(position).getLookUp() != null && fieldDetailsVOS.get(position).getLookUp().size() == 0) {
                        // An empty value with an empty lookup list leaves nothing to pick, so the
                        // view is disabled and blank.
                        holder.dropDownTextView.setEnabled(false);
                        holder.dropDownTextView.setClickable(false);
                        holder.dropDownTextView.setText("");
                    } else {
                        // An empty value with lookups, or with a null lookup list, re-enables the
                        // view and shows the prompt. This overrides the isEnabled() result applied
                        // above.
                        holder.dropDownTextView.setEnabled(true);
                        holder.dropDownTextView.setClickable(true);
                        holder.dropDownTextView.setText(s1);
                    }

                    /*** Show the key of the lookup marked as selected ***/
                    if (fieldDetailsVOS.get(position).getLookUp() != null) {
                        // Runs last, so a lookup flagged as selected overrides every earlier text
                        // choice. With several flagged, the last one's key is shown.
                        for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                            if (lookUpVO.isSelcected()) {
                                holder.dropDownTextView.setText(lookUpVO.getKey());
                            }
                        }
                    }


                    /*** If the drop down has a dependent date field, show its value,
                     *  else show the MM/DD/YYYY placeholder ***/
                    if (fieldDetailsVOS.get(position).getDependentFields() != null) {
                        // Same dependent-date display as in the text row: the first dependent
                        // value, or the placeholder.
                        if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue())) {
                            holder.dateTextView.setText("MM/DD/YYYY");
                        } else {
                            holder.dateTextView.setText(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue());
                        }
                    }

                    // Captures the bind-time position, so the event refers to the item this row
                    // was bound for.
                    holder.dateSelectionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fieldDetailsVOS.get(position).getDependentFields() != null) {
                                EventBus.getDefault().post(new DatePickerSheetEvent(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue(), position, 105, "", 0));
                            }
                        }
                    });

                    /***  Open the bottom sheet with the lookup values when there are any  ***/
                    holder.dropDownView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the sheet only when there is at least one lookup. A null or
                            // empty list makes the click do nothing.
                            if (fieldDetailsVOS.get(position).getLookUp() != null && fieldDetailsVOS.get(position).getLookUp().size() > 0) {
                                renderSheetViewDialogueData(fieldDetailsVOS.get(position), fieldDetailsVOS.get(position).getLookUp(), position, 102);
                            }
                        }
                    });


                    break;
                // Date row. It normalises the stored value to the display format, shows the
                // required error, and opens the picker on click.
                case 105:
                    holder.dateHeader.setText(fieldDetailsVOS.get(position).getFieldName());

                    /** Validation check for date format, the standard format should be MM/DD/YYYY,
                     * If current date format is not matching with above format, then convert the input date with standard format **/
                    try {
                        // If the value does not match MM/DD/YYYY, it is shown converted by
                        // newformat, or the placeholder is shown when it is empty.
                        if (!OParentDateUtility.isSameDateFormat(displayFormat, fieldDetailsVOS.get(position).getFieldValue())) {
                            holder.dateTextView.setText((!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue()) ? OParentDateUtility.newformat(fieldDetailsVOS.get(position).getFieldValue()) : displayFormat));
                            // Writes the converted date back into the item, so later binds and
                            // reads of the list see the display format.
                            if (!fieldDetailsVOS.get(position).getFieldValue().equals("")) {
                                fieldDetailsVOS.get(position).setFieldValue(OParentDateUtility.newformat(fieldDetailsVOS.get(position).getFieldValue()));
                            }
                        } else {
                            if (!fieldDetailsVOS.get(position).getFieldValue().equals("")) {
                                holder.dateTextView.setText(fieldDetailsVOS.get(position).getFieldValue());
                                fieldDetailsVOS.get(position).setFieldValue(fieldDetailsVOS.get(position).getFieldValue());
                            }
                        }
                    } catch (ParseException e) {
                        // On a parse failure the stack trace is only printed. The row keeps
                        // whatever text it had, and the item keeps its unconverted value.
                        e.printStackTrace();
                    }

                    /*** Show the required error text view while the mandatory check is on ***/
                    if (isMandatory) {
                        // Unlike the text row, the date row shows the required message whenever
                        // isMandatory is set, even if a date is present.
                        holder.dateErrorTxtView.setVisibility(View.VISIBLE);
                        holder.dateErrorTxtView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    } else {
                        holder.dateErrorTxtView.setVisibility(View.GONE);
                    }
                    holder.dateSelectionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the item's own value, so the picker can start from the current
                            // date.
                            EventBus.getDefault().post(new DatePickerSheetEvent(fieldDetailsVOS.get(position).getFieldValue(), position, 105, "", 0));
                        }
                    });
                    break;


                // Read-only label row showing the field name and value.
                case 101:
                    holder.labelHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                    holder.labelTextView.setText(fieldDetailsVOS.get(position).getFieldValue());
                    holder.labelTextView.setClickable(false);
                    holder.labelTextView.setEnabled(false);
                    // Clears the item's mandatory flag on bind, so a displayed label never counts
                    // as a required field in the list.
                    fieldDetailsVOS.get(position).setMandatory(false);
                    break;

                // Radio row. The buttons are rebuilt from the lookup list on every bind, so a
                // recycled group never keeps another row's options.
                case 103:
                    holder.radioGroupView.setOrientation(RadioGroup.HORIZONTAL);
                    holder.radioGroupHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                    // The listener is detached before the rebuild. Adding a checked button to a
                    // RadioGroup fires its check listener, which would otherwise post an update
                    // event during binding.
                    holder.radioGroupView.setOnCheckedChangeListener(null);
                    holder.radioGroupView.removeAllViews();
                    // One button per lookup, labelled with the lookup key.
                    for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                        radioButton = new RadioButton(context);
                        radioButton.setPadding(15, 0, 60, 0);
                        // Weight 1 inside the horizontal group splits the row's width evenly
                        // between the buttons.
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                        radioButton.setLayoutParams(params);
                        radioButton.setText(lookUpVO.getKey());
                        // Each button gets its own generated id so the group can tell them apart.
                        radioButton.setId(View.generateViewId());
                        radioButton.setTextSize(14);
                        radioButton.setTextColor(context.getResources().getColor(R.color.text_color));
                        radioButton.setButtonDrawable(context.getResources().getDrawable(R.drawable.radio_button_view));
                        radioButton.setChecked(false);
                        // Each button follows the item's isEnabled(), so a disabled field shows
                        // its options but cannot be changed.
                        if (fieldDetailsVOS.get(position).isEnabled()) {
                            radioButton.setEnabled(true);
                            radioButton.setClickable(true);
                        } else {
                            radioButton.setEnabled(false);
                            radioButton.setClickable(false);
                        }
                        // Only a match on the key checks the button. A field value that equals
                        // only a lookup value leaves the button unchecked.
                        if (fieldDetailsVOS.get(position).getFieldValue().equals(lookUpVO.getKey())) {
                            // When the stored value equals this key, the new button starts
                            // checked, so the group shows the saved choice.
                            isRadioButtonSelected = true;
                            radioButton.setChecked(true);
                        }
                        // The button is added after its checked state is set, so the group records
                        // it as its checked child.
                        holder.radioGroupView.addView(radioButton);
                    }


                    // Attached only after the rebuild, so it reacts only to the user's later
                    // choices.
                    holder.radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            radioButton = context.findViewById(checkedId);
                            // Reads the checked button from this row's group. The lookup loop
                            // below turns its label back into a value.
                            RadioButton button = holder.radioGroupView.findViewById(holder.radioGroupView.getCheckedRadioButtonId());
                            String lookupValue = "";
                            // Maps the checked key back to its lookup value. With no match,
                            // lookupValue stays "". The event then carries the position, key,
                            // value and the whole list, and the field is updated by the event's
                            // handler.
                            for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                                if (button.getText().toString().equals(lookUpVO.getKey())) {
                                    lookupValue = lookUpVO.getValue();
                                    break;
                                }
                            }
                            // Call Event bus to update the field values
                            EventBus.getDefault().post(new UpdateDynamicRadioButtonViewEvent(position, button.getText().toString(), lookupValue,"" ,fieldDetailsVOS));
                        }
                    });
                    break;
            }
    }

    /**
     * Sets the item at position from a new value. If the stored value is non-empty and equals
     * value, it takes fieldDetailsVO's value instead (stored "A", value "A", fieldDetailsVO "B"
     * gives "B"). If the stored value differs, it takes value ("A" and "C" give "C"). If the
     * stored value is empty, a non-empty value is used, and otherwise fieldDetailsVO's value.
     */
    private void updateTextViewFieldValue(FieldDetailsVO fieldDetailsVO, String value, int position) {
        Log.e("List", "___________fieldDetailsVOS_adapter________________"+new Gson().toJson(fieldDetailsVOS));
        // A null or empty list skips the update, and only the two log lines run.
        if (fieldDetailsVOS != null && fieldDetailsVOS.size() > 0) {
            if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                if (fieldDetailsVOS.get(position).getFieldValue().equals(value)) {
                    fieldDetailsVOS.get(position).setFieldValue(fieldDetailsVO.getFieldValue());
                }else {
                    fieldDetailsVOS.get(position).setFieldValue(value);
                }
            } else if (!OParentUtility.isEmpty(value)){
                    fieldDetailsVOS.get(position).setFieldValue(value);
            } else {
                fieldDetailsVOS.get(position).setFieldValue(fieldDetailsVO.getFieldValue());

            }
        }
        Log.e("List", "___________InUpdate_fieldDetailsVOS________________"+new Gson().toJson(fieldDetailsVOS));
    }

    /***
     * @param lookUpVOArrayList -> dropdown data; its size decides the height of the bottom sheet list
     */
    private void renderSheetViewDialogueData(FieldDetailsVO fieldDetailsVO, ArrayList<LookUpVO> lookUpVOArrayList, int position, int viewType) {
        // A new dialog is built on every call, replacing the field that the cancel listener reads.
        bottomSheetDialog = new BottomSheetDialog(context);
        // No parent is passed to the inflater, because the dialog's setContentView attaches the
        // view.
        final View childView = context.getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView recyclerView = childView.findViewById(R.id.bottom_sheet_list_view);
        /*** Cancel button to hide the bottom sheet view  ***/
        CommonTextMedium cancelView = childView.findViewById(R.id.sheet_view_cancel_view);
        /*** Title for from which drop down the data is rendered in recycler view ***/
        CommonTextMedium titleView = childView.findViewById(R.id.sheet_view_title);
        /*** BottomSheet view layout  ***/
        LinearLayoutCompat bottomSheetLinearLayout = childView.findViewById(R.id.bottom_sheet_layout_view);
        bottomSheetLinearLayout.setVisibility(View.VISIBLE);

        // The dialog is shown before the title and list are filled, and they appear once set.
        bottomSheetDialog.setContentView(childView);
        bottomSheetDialog.show();
        titleView.setText(fieldDetailsVO.getFieldName());


        /*** Handling Cancel button onclick event from here ***/
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        /*** Handling dynamic bottom sheet view recycler from here ***/
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The 75-pixel height set here is always replaced by one of the two branches below.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 75, 0));

        // Passes the dialog and the source position and type to the sheet's adapter. Only the list
        // size is read from lookUpVOArrayList.
        bottomSheetDialogueAdapter = new RenderBottomSheetDialogueAdapter(context, fieldDetailsVO, bottomSheetDialog, position, viewType, false);
        /** Recycler view height is 400 to allow scrolling when there are more than 4 lookup items,
         * otherwise it wraps its content  ***/
        if (lookUpVOArrayList.size() > 4) {
            // More than 4 lookups gives a fixed height of 400 pixels with scrolling. For example,
            // 5 items get 400, while 4 items wrap their content.
            recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 400, 0));
        } else {
            recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0));
        }
        // The adapter is attached last, after the height is settled.
        recyclerView.setAdapter(bottomSheetDialogueAdapter);

    }

    /**
     * One row per list item. Rows are not filtered by type.
     */
    @Override
    public int getItemCount() {
        return fieldDetailsVOS.size();
    }

    /**
     * Maps each item's field type code to a view type. Every code maps to itself except 106, which
     * reuses the text-row type 100.
     */
    @Override
    public int getItemViewType(int position) {

        switch (fieldDetailsVOS.get(position).getFieldType()) {
            case 100:
                return 100;
            case 104:
                return 104;
            case 103:
                return 103;
            case 102:
                return 102;
            case 106:
                return 100;
            case 105:
                return 105;
            case 110:
                return 110;
            case 101:
                return 101;
            case 107:
                return 107;
        }

        // Any unlisted field type falls back to 0, which gets the default component_text_view
        // layout and no binding case.
        return 0;
    }


}
