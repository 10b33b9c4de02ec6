/*
 * Renders a form as RecyclerView rows, one per FieldDetailsVO, picking a layout and binding steps
 * from each field's type code. getItemViewType turns the field type into a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row, shows
 * required, length, email or server messages, and wires listeners. Typed text is written straight
 * into the shared fieldDetailsVOS entries, and for some rows copied into familyDetailsVO;
 * drop-down, radio and date choices leave through EventBus events or a bottom sheet. The update
 * methods only swap data and flags, so rows redraw only after a separate notify call.
 */
package com.lornerel.parent.view.presenter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.lornerel.parent.common.response.FieldValuesVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.DatePickerSheetEvent;
import com.lornerel.parent.view.event.UpdateDynamicRadioButtonViewEvent;

import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ParentComponentViewCreationAdapter extends RecyclerView.Adapter<ParentComponentViewCreationAdapter.ParentEditViewHolder> {

    /**
     * Used for resources, font assets, inflating the bottom sheet and the radio listener's
     * findViewById; both update methods replace it.
     */
    public Activity context;
    /**
     * Backing list indexed by adapter position. Bind code and text watchers change its entries in
     * place, and since the reference passed in is stored, the caller holding that list sees typed
     * values and flag changes.
     */
    ArrayList<FieldDetailsVO> fieldDetailsVOS;
    ArrayList<FieldDetailsVO> fieldDetailsUpdatedVOS;
    /**
     * Shared by every row: reassigned for each option built in the radio branch and again in the
     * radio listener, so it only refers to the most recently touched button.
     */
    RadioButton radioButton = null;
    Typeface tfsmonteserratReg;
    /**
     * isMandatoryCheckNeeded gates the required-field and max-length messages in every branch, so
     * rows show none of those errors while it is false.
     */
    private boolean isFromValidEmail, isMandatoryCheckNeeded;
    private boolean isMandatory = false;
    private boolean isRadioButtonSelected = false;
    private boolean isMaxCharExceeded = false;
    /**
     * Points to the most recently opened sheet; each renderSheetViewDialogueData call replaces it,
     * and the event posted for field ID 22 carries its current value, which is null if no sheet
     * has been opened.
     */
    BottomSheetDialog bottomSheetDialog;
    RenderBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    /**
     * Nested family data that updateTextViewFieldValue copies typed text into; when it is null
     * that copying is skipped.
     */
    private final FamilyDetailsVO familyDetailsVO;
    /**
     * Set to 0 by the constructor and never changed; it serves as the fallback ID in the radio
     * branch.
     */
    private final int radioButtonCheckId;

    /**
     * Stores the list and family data by reference; isMandatoryCheckNeeded comes from the caller,
     * while isMandatory, isMaxCharExceeded and isRadioButtonSelected start false.
     */
    public ParentComponentViewCreationAdapter(Activity context, ArrayList<FieldDetailsVO> fieldDetailsVOS
            , FamilyDetailsVO familyDetailsVO, boolean isMandatoryCheckNeeded) {
        this.radioButtonCheckId = 0;
        this.context = context;
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.familyDetailsVO = familyDetailsVO;
        this.isMandatoryCheckNeeded = isMandatoryCheckNeeded;
    }

    /**
     * Replaces context, list and three stored flags without notifying the RecyclerView.
     * isMandatoryCheckNeeded is left as it was, so validation messages keep their previous on or
     * off state.
     */
    public void updateParentComponentViewCreation(Activity context, ArrayList<FieldDetailsVO> fieldDetailsVOS,
                                                  boolean isMandatory, boolean isMaxCharExceeded, boolean isFromValidEmail) {
        this.context = context;
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.isMandatory = isMandatory;
        this.isMaxCharExceeded = isMaxCharExceeded;
        this.isFromValidEmail = isFromValidEmail;
    }

    /**
     * Switches validation display for the next bind and replaces the list; nothing redraws until
     * the adapter is notified, and the other flags keep their values.
     */
    public void validateComponentViewDetails(Activity context, ArrayList<FieldDetailsVO> fieldDetailsVOS,
                                             boolean isMandatoryCheckNeeded) {
        this.context = context;
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.isMandatoryCheckNeeded = isMandatoryCheckNeeded;
    }

    /**
     * Chooses the layout from the view type returned by getItemViewType. Several types share a
     * layout: 107, 111 and 114 use the phone layout, while 100 and the default use the text
     * layout. The holder's optional bindings leave views from other layouts null. Example: a field
     * of type 106 arrives here as 100, because getItemViewType maps 106 to 100.
     */
    @Override
    public ParentEditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 100:
                View componentTextView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_text_view, parent, false);
                return new ParentEditViewHolder(componentTextView);
            case 101:
                View componentLableView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_label_view, parent, false);
                return new ParentEditViewHolder(componentLableView);
            case 102:
                View componentDropDowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_drop_down_view, parent, false);
                return new ParentEditViewHolder(componentDropDowView);
            case 103:
                View componentRadioButtonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_radio_button_view, parent, false);
                return new ParentEditViewHolder(componentRadioButtonView);
            case 105:
                View componentDatePickerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_date_view, parent, false);
                return new ParentEditViewHolder(componentDatePickerView);

            case 106:
                View componentTextEmailView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_text_view, parent, false);
                return new ParentEditViewHolder(componentTextEmailView);

            case 107:
            case 114:
                View componentTextPhoneNumberView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_phone_number_view, parent, false);
                return new ParentEditViewHolder(componentTextPhoneNumberView);
            case 110:
                View componentEmailView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_multiline_textview, parent, false);
                return new ParentEditViewHolder(componentEmailView);

            case 111:
                View componentPhoneNumberView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_phone_number_view, parent, false);
                return new ParentEditViewHolder(componentPhoneNumberView);
            // View type 0, given to every unlisted field type, gets the text layout, but
            // onBindViewHolder has no branch for 0, so such rows keep their layout defaults.
            default:
                View componentDefaultTextView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_text_view, parent, false);
                return new ParentEditViewHolder(componentDefaultTextView);
        }


    }

    /**
     * Switches on the holder's view type and reads the row's FieldDetailsVO by position. Within a
     * branch order matters, because a later setError, setText or visibility call replaces an
     * earlier one. Click listeners are rebuilt on each bind and capture the bind-time position.
     * Text watchers instead ask the holder for its current adapter position when they fire.
     */
    @Override
    public void onBindViewHolder(final ParentEditViewHolder holder, int position) {
        // Placeholder shown in date rows until a stored value is displayed.
        String maxFormat = "MM/DD/YYYY";
        switch (holder.getItemViewType()) {
            case 100:
                // A positive maxLength caps the input; zero or a negative value falls back to a
                // 14-character limit.
                if (fieldDetailsVOS.get(position).getMaxLength() > 0) {
                    holder.textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                } else {
                    holder.textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                }

                // This runs before the previous watcher is removed, so on a recycled holder that
                // watcher fires once and writes this same text back into the row at the holder's
                // current position. The error messages are set after this line, so the watcher's
                // setError("") cannot wipe them.
                holder.textView.setText(fieldDetailsVOS.get(position).getFieldValue());
                holder.textView.setTextColor(context.getResources().getColor(R.color.text_color));
                holder.textInputLayout.setHint(fieldDetailsVOS.get(position).getFieldName());
                holder.textInputLayout.setHintTextAppearance(R.style.editTextAppearance);
                // A new Typeface is created from the font asset on every bind of this row type.
                holder.textInputLayout.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf"));

                holder.textView.setEnabled(fieldDetailsVOS.get(position).isEnabled());

                // At most one message comes from this chain, in the order length, email, then
                // required. The email check just after it can replace that message. Example: with
                // isMaxLengthExceeds and isValidEmail both true, the chain sets the length message
                // and the next check replaces it with the email message.
                if (fieldDetailsVOS.get(position).isMandatory() && isMandatoryCheckNeeded) {
                    if (fieldDetailsVOS.get(position).isMaxLengthExceeds()) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.exceeds_max_value));
                    } else if (fieldDetailsVOS.get(position).isValidEmail()) {
                        holder.textInputLayout.setError(context.getResources().getString(R.string.valid_email_error_txt));
                    } else if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    }
                    if(fieldDetailsVOS.get(position).isValidEmail()){
                        holder.textInputLayout.setError(context.getResources().getString(R.string.valid_email_error_txt));
                    }
                }

                // Shows the email message even when validation display is off, but only if the
                // field holds text and isValidEmail returns true.
                if (fieldDetailsVOS.get(position).isValidEmail() && !OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                    holder.textInputLayout.setError(context.getResources().getString(R.string.valid_email_error_txt));
                }

                // The server message is applied last, so it replaces any message above. It indexes
                // by adapter position, which equals position during a normal bind.
                if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {
                    holder.textInputLayout.setError(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                }

                // Field ID 73 gets the email keyboard; every other text field gets plain text
                // input.
                if (fieldDetailsVOS.get(position).getFieldId() == 73) {
                    holder.textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else {
                    holder.textView.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // Removing the previous watcher keeps a recycled holder from writing typed text
                // into the row it showed before.
                if (holder.textWatcher != null) {
                    holder.textView.removeTextChangedListener(holder.textWatcher);
                }
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Any change to the text clears the layout's error message.
                        if (s.toString() != null)
                            holder.textInputLayout.setError("");

                        // Stores the text in the row first. updateTextViewFieldValue then copies
                        // it into matching nested values of familyDetailsVO.
                        fieldDetailsVOS.get(holder.getAbsoluteAdapterPosition()).setFieldValue(s.toString());
                        updateTextViewFieldValue(fieldDetailsVOS.get(holder.getAbsoluteAdapterPosition()), s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                holder.textView.addTextChangedListener(holder.textWatcher);
                break;
            case 101:
                // Label rows show the field name and value as disabled, non-clickable text.
                holder.labelHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                holder.labelTextView.setText(fieldDetailsVOS.get(position).getFieldValue());
                holder.labelTextView.setClickable(false);
                holder.labelTextView.setEnabled(false);
                // Clears the mandatory flag on the model object itself, so the change stays in the
                // caller's list after binding.
                fieldDetailsVOS.get(position).setMandatory(false);
                break;
            case 102:
                // Fallback text for the main drop-down when it has no value. It is built from the
                // field name in later steps and stays null if the name is empty.
                String dropdown_default_text = null;
                holder.dropDownHeader.setVisibility(View.VISIBLE);
                holder.dropDownHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                // The dependent drop-down stays hidden unless the field has at least one dependent
                // field; only the first dependent field is used anywhere in this branch.
                holder.depencencyDropDownLayoutView.setVisibility(View.GONE);
                Log.e("List", "___________fieldDetailsVOS__fieldDetailsVOS______________" + fieldDetailsVOS.size());
                if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldName())) {
                    dropdown_default_text = fieldDetailsVOS.get(position).getFieldName();
                }
                // First pass over the dependent field: its error view is shown, then hidden unless
                // its value is empty and it is mandatory. The message text is set only when
                // validation display is on.
                if (fieldDetailsVOS.get(position).getDependentFields() != null && fieldDetailsVOS.get(position).getDependentFields().size() > 0) {
                    holder.dependencyDropDownErrorTxtView.setVisibility(View.VISIBLE);
                    if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue()) && fieldDetailsVOS.get(position).getDependentFields().get(0).isMandatory()) {
                        if (isMandatoryCheckNeeded) {
                            holder.dependencyDropDownErrorTxtView.setText("Card Year " + context.getResources().getString(R.string.is_required_txt));
                        }
                    } else {
                        holder.dependencyDropDownErrorTxtView.setVisibility(View.GONE);
                    }
                    holder.depencencyDropDownLayoutView.setVisibility(View.VISIBLE);
                    // An unnamed dependent field gets the header Year. The default text computed
                    // here is replaced in the next step whenever the main field has a name.
                    if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldName())) {
                        holder.dependencyDropDownHeader.setText("Year");
                        dropdown_default_text = context.getResources().getString(R.string.select_txt) + " " + fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldName();
                    } else {
                        holder.dependencyDropDownHeader.setText(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldName());
                    }

                    if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldName())) {
                        dropdown_default_text = context.getResources().getString(R.string.select_txt) + " " + fieldDetailsVOS.get(position).getFieldName();
                    }

                    // With a dependent value present, field ID 5 is renamed Year and the loop
                    // shows the key of the first lookup entry whose value matches, then stops.
                    // Otherwise each pass shows the raw value. Example: stored value v2 with an
                    // entry (key K2, value v2) shows K2; if no entry matches, v2 stays.
                    if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue())) {
                        for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getDependentFields().get(0).getLookUp()) {
                            if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue()) && fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldId() == 5) {
                                fieldDetailsVOS.get(position).getDependentFields().get(0).setFieldName("Year");
                                if (fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue().equals(lookUpVO.getValue())) {
                                    holder.dependencyDropDownTextView.setText(lookUpVO.getKey());
                                    break;
                                } else {
                                    holder.dependencyDropDownTextView.setText(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue());
                                }
                            } else {
                                holder.dependencyDropDownTextView.setText(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue());
                            }
                        }

                    } else {
                        // With no dependent value, the name is forced to Year and the text becomes
                        // the select prompt followed by that name.
                        fieldDetailsVOS.get(position).getDependentFields().get(0).setFieldName("Year");
                        holder.dependencyDropDownTextView.setText(context.getResources().getString(R.string.select_txt) + " " + fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldName());
                    }

                }

                // Required message for the main drop-down: shown when the value is empty, hidden
                // when a value exists, and left untouched when validation display is off.
                if (fieldDetailsVOS.get(position).isMandatory() && isMandatoryCheckNeeded) {
                    if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        holder.dropDownErrorTxtView.setVisibility(View.VISIBLE);
                        holder.dropDownErrorTxtView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    } else {
                        holder.dropDownErrorTxtView.setVisibility(View.GONE);
                    }
                }

                // Repeats the dependent-field check, this time also making the error view visible
                // when validation display is on.
                if (fieldDetailsVOS.get(position).getDependentFields() != null && fieldDetailsVOS.get(position).getDependentFields().size() > 0) {
                    if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getDependentFields().get(0).getFieldValue())
                            && fieldDetailsVOS.get(position).getDependentFields().get(0).isMandatory()) {
                        if (isMandatoryCheckNeeded) {
                            holder.dependencyDropDownErrorTxtView.setVisibility(View.VISIBLE);
                            holder.dependencyDropDownErrorTxtView.setText("Card Year " + context.getResources().getString(R.string.is_required_txt));
                        }
                    } else {
                        holder.dependencyDropDownErrorTxtView.setVisibility(View.GONE);
                    }
                }

                // Drop-down rows may have no textInputLayout. In that case the server message goes
                // to dropDownErrorTxtView and the flag is cleared in the model, so the message
                // appears on one bind only. With a text input layout present, the flag stays set.
                if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {
                    if (holder.textInputLayout != null) {
                        holder.dropDownErrorTxtView.setVisibility(View.GONE);
                        holder.textInputLayout.setError(!OParentUtility.isEmpty(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText())
                                ? fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText() : "");
                    } else {
                        holder.dropDownErrorTxtView.setVisibility(View.VISIBLE);
                        holder.dropDownErrorTxtView.setText(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                        fieldDetailsVOS.get(holder.getAdapterPosition()).setApiValidation(false);
                    }

                }

                // Shows the raw value or the default text; later steps may replace it with a
                // lookup key or a selected entry.
                if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                    holder.dropDownTextView.setText(fieldDetailsVOS.get(position).getFieldValue());
                } else
                    holder.dropDownTextView.setText(dropdown_default_text);

                if (fieldDetailsVOS.get(position).isEnabled()) {
                    holder.dropDownView.setEnabled(true);
                    holder.dropDownView.setClickable(true);
                    holder.dropDownView.setAlpha(1.0f);
                } else {
                    holder.dropDownView.setEnabled(false);
                    holder.dropDownView.setClickable(false);
                    holder.dropDownView.setAlpha(0.3f);
                }


                // Turns the stored value into its display key by matching lookup values. For field
                // ID 22, each match is marked as from the server and posts a
                // BottomSheetSelectEvent carrying the current bottomSheetDialog, so every rebind
                // of this row posts the event again.
                if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                    for (final LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                        if (fieldDetailsVOS.get(position).getFieldValue().equals(lookUpVO.getValue())) {
                            holder.dropDownTextView.setText(lookUpVO.getKey());
                            if (22 == fieldDetailsVOS.get(position).getFieldId()) {
                                lookUpVO.setFromServer(true);

                                BottomSheetSelectEvent bottomSheetSelectEvent = new BottomSheetSelectEvent(lookUpVO, bottomSheetDialog,
                                        0, lookUpVO.getKey(), 102, fieldDetailsVOS.get(position).getFieldId(), lookUpVO.getValue(), false);
                                EventBus.getDefault().post(bottomSheetSelectEvent);
                            } else {
                                lookUpVO.setFromServer(false);
                            }
                        }
                    }
                } else {
                    // An empty but non-null lookup list disables and blanks the text. A null list
                    // takes the else branch and shows the default text.
                    if (fieldDetailsVOS.get(position).getLookUp() != null && fieldDetailsVOS.get(position).getLookUp().size() == 0) {
                        holder.dropDownTextView.setEnabled(false);
                        holder.dropDownTextView.setClickable(false);
                        holder.dropDownTextView.setText("");
                    } else {
                        holder.dropDownTextView.setEnabled(true);
                        holder.dropDownTextView.setClickable(true);
                        holder.dropDownTextView.setText(dropdown_default_text);
                    }

                }

                // Final override: any entry flagged as selected sets the text, and when several
                // are flagged the last one wins.
                if (fieldDetailsVOS.get(position).getLookUp() != null && fieldDetailsVOS.get(position).getLookUp().size() > 0) {
                    for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                        if (lookUpVO.isSelcected()) {
                            holder.dropDownTextView.setText(lookUpVO.getKey());
                        }
                    }
                }


                // Opens the sheet only when the field has lookups; the listener uses the bind-time
                // position.
                holder.dropDownView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fieldDetailsVOS.get(position).getLookUp() != null) {
                            renderSheetViewDialogueData(fieldDetailsVOS.get(position), fieldDetailsVOS.get(position).getLookUp(), position, 102, false);
                        }

                    }
                });
                // Opens the sheet for the first dependent field with isChild true. The Gson dump
                // of that field is for logging only.
                holder.depencencyDropDownLayoutView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fieldDetailsVOS.get(position).getDependentFields() != null && fieldDetailsVOS.get(position).getDependentFields().size() > 0) {
                            if (fieldDetailsVOS.get(position).getDependentFields().get(0).getLookUp() != null) {
                                Log.e("List", "___________familyDetailsVOData________________" + new Gson().toJson(fieldDetailsVOS.get(position).getDependentFields().get(0)));
                            }
                            renderSheetViewDialogueData(fieldDetailsVOS.get(position).getDependentFields().get(0), fieldDetailsVOS.get(position).getDependentFields().get(0).getLookUp(), position, 102, true);
                        }

                    }
                });
                break;
            case 103:
                // The old listener is detached before the buttons are removed and rebuilt, so
                // rebuilding the group cannot report checks left over from the previous bind.
                holder.radioGroupView.setOnCheckedChangeListener(null);
                holder.radioGroupView.removeAllViews();
                holder.radioGroupView.setOrientation(LinearLayout.HORIZONTAL);
                holder.radioGroupHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                if (fieldDetailsVOS.get(position).isMandatory() && isMandatoryCheckNeeded) {
                    if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        holder.radioButtonErrorView.setVisibility(View.VISIBLE);
                        holder.radioButtonErrorView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    } else {
                        holder.radioButtonErrorView.setVisibility(View.GONE);
                    }

                }

                // Builds one RadioButton per lookup entry with weight 1, so the options share the
                // horizontal row equally.
                for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                    radioButton = new RadioButton(context);
                    holder.radioGroupView.setPadding(40, 0, 100, 0);
                    radioButton.setPadding(15, 0, 60, 0);
                    radioButton.setLayoutParams(new RadioGroup.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    radioButton.setText(lookUpVO.getKey());

                    // A button whose key or value equals the field value gets ID 1, because value
                    // is read from the same entry it is compared to. Other buttons keep their
                    // default ID.
                    if (fieldDetailsVOS.get(position).getFieldValue().equals(lookUpVO.getKey())) {
                        String value = lookUpVO.getValue();
                        radioButton.setId(lookUpVO.getValue().equals(value) ? 1 : radioButtonCheckId);

                    } else if (fieldDetailsVOS.get(position).getFieldValue().equals(lookUpVO.getValue())) {
                        String value = lookUpVO.getValue();
                        radioButton.setId(lookUpVO.getValue().equals(value) ? 1 : radioButtonCheckId);
                    }

                    // Error visibility is recomputed for every option, so the last option decides
                    // it. An empty value shows the message only when validation display is on.
                    if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        if (isMandatoryCheckNeeded) {
                            holder.radioButtonErrorView.setVisibility(View.VISIBLE);
                            holder.radioButtonErrorView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                        }

                    } else {
                        holder.radioButtonErrorView.setVisibility(View.GONE);
                    }
                    radioButton.setTextSize(14.0f);
                    radioButton.setTextColor(context.getResources().getColor(R.color.text_color));
                    radioButton.setButtonDrawable(context.getResources().getDrawable(R.drawable.radio_button_view));
                    // Each button starts unchecked and is checked when the field value equals the
                    // option's key or its value.
                    radioButton.setChecked(false);
                    if (fieldDetailsVOS.get(position).isEnabled()) {
                        radioButton.setEnabled(true);
                        radioButton.setClickable(true);
                    } else {
                        radioButton.setEnabled(false);
                        radioButton.setClickable(false);
                    }

                    Log.e("List", "___________radio button check________________" + fieldDetailsVOS.size());


                    if (fieldDetailsVOS.get(position).getFieldValue().equals(lookUpVO.getKey())) {
                        isRadioButtonSelected = true;
                        radioButton.setChecked(true);
                    } else if (fieldDetailsVOS.get(position).getFieldValue().equals(lookUpVO.getValue())) {
                        isRadioButtonSelected = true;
                        radioButton.setChecked(true);
                    }


                    // The server message is reapplied for each option, replacing the required
                    // message set above.
                    if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {
                        holder.radioButtonErrorView.setVisibility(View.VISIBLE);
                        holder.radioButtonErrorView.setText(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                    }

                    holder.radioGroupView.addView(radioButton);
                }

                // The listener is attached only after all buttons are added, so the setChecked
                // calls above post no events. On a user choice it finds the checked button in the
                // group and maps its text to a lookup key and value. It then posts
                // UpdateDynamicRadioButtonViewEvent with the bind-time position. If the text
                // matches no entry, value and key stay empty strings.
                holder.radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        radioButton = context.findViewById(checkedId);
                        RadioButton button = holder.radioGroupView.findViewById(holder.radioGroupView.getCheckedRadioButtonId());
                        String value = "", key = "";
                        for (LookUpVO lookUpVO : fieldDetailsVOS.get(position).getLookUp()) {
                            if (button != null && button.getText() != null && button.getText() != "") {
                                if (button.getText().toString().equals(lookUpVO.getKey())) {
                                    value = lookUpVO.getValue();
                                    key = lookUpVO.getKey();
                                    break;
                                }

                            }
                        }
                        if (button != null) {
                            holder.radioButtonErrorView.setVisibility(View.GONE);
                            UpdateDynamicRadioButtonViewEvent updateDynamicRadioButtonViewEvent = new UpdateDynamicRadioButtonViewEvent(position, button.getText().toString(), value, key, null);
                            EventBus.getDefault().post(updateDynamicRadioButtonViewEvent);
                        }

                    }
                });

                break;
            // The model's maxLength is forced to 10 on this line's branch before the length checks
            // below run. As a result, the filter ends at 10 characters for every field ID; only
            // IDs other than 15 also get the phone keypad.
            case 107:
                holder.phoneNumberView.setText(fieldDetailsVOS.get(position).getFieldValue());
                holder.phoneNumberView.setTextColor(context.getResources().getColor(R.color.text_color));
                holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                holder.textInputLayout.setHint(fieldDetailsVOS.get(position).getFieldName());
                holder.textInputLayout.setHintTextAppearance(R.style.editTextAppearance);
                holder.textInputLayout.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf"));
                fieldDetailsVOS.get(position).setMaxLength(10);
                if (fieldDetailsVOS.get(position).isEnabled()) {
                    holder.phoneNumberView.setEnabled(true);
                    holder.phoneNumberView.setClickable(true);
                } else {
                    holder.phoneNumberView.setEnabled(false);
                    holder.phoneNumberView.setClickable(false);
                }
                // Here the server message is set before the required checks, so a length or
                // required message replaces it, which is the reverse of the text branch.
                if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {

                    holder.textInputLayout.setError(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                }
                if (fieldDetailsVOS.get(position).isMandatory() && isMandatoryCheckNeeded) {
                    if (fieldDetailsVOS.get(position).isMaxLengthExceeds()) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.exceeds_max_value));
                    } else if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    }

                }
                if (fieldDetailsVOS.get(position).getFieldId() != 15) {
                    holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    holder.phoneNumberView.setInputType(InputType.TYPE_CLASS_PHONE);
                }

                if (fieldDetailsVOS.get(position).getMaxLength() == 0) {
                    holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    fieldDetailsVOS.get(position).setMaxLength(10);
                } else {
                    fieldDetailsVOS.get(position).setMaxLength(fieldDetailsVOS.get(position).getMaxLength());
                    if (fieldDetailsVOS.get(position).getFieldId() != 15) {
                        holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                    }

                }

                // Detaches the watcher from the previous bind so edits do not land in the row this
                // holder showed before.
                if (holder.textWatcher != null) {
                    holder.phoneNumberView.removeTextChangedListener(holder.textWatcher);
                }
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.toString() != null)
                            holder.textInputLayout.setError("");

                        // Writes only into the row; phone values are not copied into
                        // familyDetailsVO.
                        fieldDetailsVOS.get(holder.getAdapterPosition()).setFieldValue(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                holder.phoneNumberView.addTextChangedListener(holder.textWatcher);
                break;
            case 110:


                // The label header is resized and given fixed margins on each bind; its layout
                // params must be LinearLayoutCompat params for the cast to succeed.
                holder.labelHeader.setTextSize(14);

                LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) holder.labelHeader.getLayoutParams();
                params.setMargins(20, 5, 0, 0);
                holder.labelHeader.setLayoutParams(params);

                holder.editMultilineComments.setMaxWidth(fieldDetailsVOS.get(position).getMaxLength());
                holder.editMultilineComments.setHint("Please enter your " + fieldDetailsVOS.get(position).getFieldName());
                holder.labelHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                holder.editMultilineComments.setText(fieldDetailsVOS.get(position).getFieldValue());
                tfsmonteserratReg = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Light.otf");
                holder.editMultilineComments.setTypeface(tfsmonteserratReg);
                holder.editMultilineComments.setTextSize(12.0f);

                // Example: maxLength 200 shows "(Max. 200) characters)" and, with 50 characters
                // already in the box, "150 character(s) remaining".
                holder.wordCountText.setText("(Max. " +  fieldDetailsVOS.get(position).getMaxLength() + ") characters)");

                holder.wordCount.setText((fieldDetailsVOS.get(position).getMaxLength() - holder.editMultilineComments.getText().length()) + " character(s) remaining");
                // The length filter uses maxLength as is, so a maxLength of 0 lets no new
                // characters in.
                holder.editMultilineComments.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                if (holder.textWatcher != null) {
                    holder.editMultilineComments.removeTextChangedListener(holder.textWatcher);
                }
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.toString() != null)
                            holder.textInputLayout.setError("");

                        // Stores the typed value in the row, then mirrors it into familyDetailsVO.
                        fieldDetailsVOS.get(holder.getAdapterPosition()).setFieldValue(s.toString());
                        updateTextViewFieldValue(fieldDetailsVOS.get(holder.getAdapterPosition()), s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The remaining count uses the bind-time position, while the value write
                        // above uses the current adapter position.
                        holder.wordCount.setText((fieldDetailsVOS.get(position).getMaxLength() - s.toString().length()) + " character(s) remaining");
                    }
                };
                holder.editMultilineComments.addTextChangedListener(holder.textWatcher);

                // The server message is set after the watcher is attached, so this setError is not
                // cleared by it.
                if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {

                    holder.textInputLayout.setError(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                }
                break;
            // Field ID 15, and any field with a positive maxLength, use that maxLength as the
            // limit. Otherwise ID 17 gets 15 characters and the rest 10, and only this zero-length
            // path sets the phone keypad. Example: ID 17 with maxLength 0 gets 15 characters and
            // phone input; ID 15 with maxLength 0 gets a zero-length filter.
            case 111:

                if (fieldDetailsVOS.get(position).getFieldId() != 15) {
                    if (fieldDetailsVOS.get(position).getMaxLength() == 0) {
                        if (17 == fieldDetailsVOS.get(position).getFieldId())
                            holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                        else
                            holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                        holder.phoneNumberView.setInputType(InputType.TYPE_CLASS_PHONE);
                    } else {
                        fieldDetailsVOS.get(position).setMaxLength(fieldDetailsVOS.get(position).getMaxLength());
                        holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                    }
                } else {
                    fieldDetailsVOS.get(position).setMaxLength(fieldDetailsVOS.get(position).getMaxLength());
                    holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                }


                holder.phoneNumberView.setText(fieldDetailsVOS.get(position).getFieldValue());
                holder.phoneNumberView.setTextColor(context.getResources().getColor(R.color.text_color));
                holder.textInputLayout.setHint(fieldDetailsVOS.get(position).getFieldName());
                holder.textInputLayout.setHintTextAppearance(R.style.editTextAppearance);
                holder.textInputLayout.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf"));

                if (fieldDetailsVOS.get(position).isEnabled()) {
                    holder.phoneNumberView.setEnabled(true);
                    holder.phoneNumberView.setClickable(true);
                } else {
                    holder.phoneNumberView.setEnabled(false);
                    holder.phoneNumberView.setClickable(false);
                }
                // The server message is applied both before and after the required checks, so
                // whenever its flag is set it is what remains shown.
                if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {

                    holder.textInputLayout.setError(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                }
                if (fieldDetailsVOS.get(position).isMandatory() && isMandatoryCheckNeeded) {
                    if (fieldDetailsVOS.get(position).isMaxLengthExceeds()) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.exceeds_max_value));
                    } else if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    }

                }
                if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {

                    holder.textInputLayout.setError(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                }

                // Detaches the previous watcher before a new one is attached for this bind.
                if (holder.textWatcher != null) {
                    holder.phoneNumberView.removeTextChangedListener(holder.textWatcher);
                }
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.toString() != null)
                            holder.textInputLayout.setError("");
                        fieldDetailsVOS.get(holder.getAdapterPosition()).setFieldValue(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                holder.phoneNumberView.addTextChangedListener(holder.textWatcher);
                break;
            // Field IDs 15, 16 and 17 start with their own maxLength as the limit, and every other
            // ID starts at 10. A zero maxLength is then forced to 10, and except for ID 15 the
            // filter is rebuilt from maxLength. Example: ID 16 with maxLength 6 ends at 6; another
            // ID with maxLength 8 goes from 10 to 8; ID 15 with maxLength 0 ends at 10.
            case 114:
                holder.phoneNumberView.setText(fieldDetailsVOS.get(position).getFieldValue());
                holder.phoneNumberView.setTextColor(context.getResources().getColor(R.color.text_color));
                if (fieldDetailsVOS.get(position).getFieldId() != 15&&fieldDetailsVOS.get(position).getFieldId() != 17&&fieldDetailsVOS.get(position).getFieldId() != 16) {
                    holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    holder.phoneNumberView.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    fieldDetailsVOS.get(position).setMaxLength(fieldDetailsVOS.get(position).getMaxLength());
                    holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                }


                if (fieldDetailsVOS.get(position).getMaxLength() == 0) {
                    holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    fieldDetailsVOS.get(position).setMaxLength(10);
                } else {
                    fieldDetailsVOS.get(position).setMaxLength(fieldDetailsVOS.get(position).getMaxLength());
                    if (fieldDetailsVOS.get(position).getFieldId() != 15) {
                        holder.phoneNumberView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldDetailsVOS.get(position).getMaxLength())});
                    }
                }


                holder.textInputLayout.setHint(fieldDetailsVOS.get(position).getFieldName());
                holder.textInputLayout.setHintTextAppearance(R.style.editTextAppearance);
                holder.textInputLayout.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf"));
                if (fieldDetailsVOS.get(position).isEnabled()) {
                    holder.phoneNumberView.setEnabled(true);
                    holder.phoneNumberView.setClickable(true);
                } else {
                    holder.phoneNumberView.setEnabled(false);
                    holder.phoneNumberView.setClickable(false);
                }

                if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {

                    holder.textInputLayout.setError(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                }

                if (fieldDetailsVOS.get(position).isMandatory() && isMandatoryCheckNeeded) {
                    if (fieldDetailsVOS.get(position).isMaxLengthExceeds()) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.exceeds_max_value));
                    } else if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        holder.textInputLayout.setError(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    }
                }

                // Reapplied after the required checks so the server message stays visible whenever
                // its flag is set.
                if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {

                    holder.textInputLayout.setError(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                }

                // Set last, this replaces any phone input type chosen above with a numeric
                // password type, so the digits are masked.
                holder.phoneNumberView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                if (holder.textWatcher != null) {
                    holder.phoneNumberView.removeTextChangedListener(holder.textWatcher);
                }
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.toString() != null)
                            holder.textInputLayout.setError("");

                        fieldDetailsVOS.get(holder.getAdapterPosition()).setFieldValue(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                holder.phoneNumberView.addTextChangedListener(holder.textWatcher);
                break;

            // Starts with the placeholder. A non-empty value not already in MM/dd/yyyy is
            // converted with OParentDateUtility.newformat, and the result is stored back in the
            // model, so later binds take the else branch. A ParseException leaves the placeholder
            // and is only printed.
            case 105:
                holder.dateHeader.setText(fieldDetailsVOS.get(position).getFieldName());
                try {
                    holder.dateTextView.setText(maxFormat);
                    if (!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        if (!OParentDateUtility.isSameDateFormat("MM/dd/yyyy", fieldDetailsVOS.get(position).getFieldValue())) {
                            holder.dateTextView.setText(!OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())
                                    ? OParentDateUtility.newformat(fieldDetailsVOS.get(position).getFieldValue()) : maxFormat);
                            fieldDetailsVOS.get(position).setFieldValue(OParentDateUtility.newformat(fieldDetailsVOS.get(position).getFieldValue()));
                        } else {
                            holder.dateTextView.setText(fieldDetailsVOS.get(position).getFieldValue());
                            fieldDetailsVOS.get(position).setFieldValue(fieldDetailsVOS.get(position).getFieldValue());
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The server message comes first. With validation display on, the required check
                // then either replaces it or hides it when a value exists.
                if (fieldDetailsVOS.get(holder.getAdapterPosition()).isApiValidation()) {
                    holder.dateErrorTxtView.setVisibility(View.VISIBLE);
                    holder.dateErrorTxtView.setText(fieldDetailsVOS.get(holder.getAdapterPosition()).getApiValidationText());
                }
                if (fieldDetailsVOS.get(position).isMandatory() && isMandatoryCheckNeeded) {
                    if (OParentUtility.isEmpty(fieldDetailsVOS.get(position).getFieldValue())) {
                        holder.dateErrorTxtView.setVisibility(View.VISIBLE);
                        holder.dateErrorTxtView.setText(fieldDetailsVOS.get(position).getFieldName() + " " + context.getResources().getString(R.string.is_required_txt));
                    } else {
                        holder.dateErrorTxtView.setVisibility(View.GONE);
                    }
                }

                // Enabled state and clicks use dropDownView rather than dateClickView, so the date
                // layout must contain drop_down_view or this throws.
                if (fieldDetailsVOS.get(position).isEnabled()) {
                    holder.dropDownView.setEnabled(true);
                    holder.dropDownView.setClickable(true);
                    holder.dropDownView.setAlpha(1.0f);
                } else {
                    holder.dropDownView.setEnabled(false);
                    holder.dropDownView.setClickable(false);
                    holder.dropDownView.setAlpha(0.3f);
                }
                // The click posts a DatePickerSheetEvent with the current value, the bind-time
                // position, view type 105, the field name and the dynamic field ID.
                holder.dropDownView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DatePickerSheetEvent datePickerSheetEvent = new DatePickerSheetEvent(fieldDetailsVOS.get(position).getFieldValue(),
                                position, 105, fieldDetailsVOS.get(position).getFieldName(), fieldDetailsVOS.get(position).getDynamicFieldId());
                        EventBus.getDefault().post(datePickerSheetEvent);
                    }
                });

                break;
        }

    }

    /**
     * Walks every lookup option of every family field and stores s in each nested FieldValuesVO
     * whose name equals the edited field's name; under family field ID 22, only entries of
     * selected options are updated. Every other path sets the edited row's value to s, which both
     * callers have already stored, so only the nested copies actually change. Matching is by name,
     * so equally named nested values are all updated. Does nothing when familyDetailsVO is null or
     * has no fields.
     */
    private void updateTextViewFieldValue(FieldDetailsVO fieldDetailsVO, String s) {

        if (familyDetailsVO != null && familyDetailsVO.getFieldDetails() != null && familyDetailsVO.getFieldDetails().size() > 0) {
            for (FieldDetailsVO familyFields : familyDetailsVO.getFieldDetails()) {
                if (familyFields.getLookUp() != null && familyFields.getLookUp().size() > 0) {
                    for (LookUpVO lookUpVO : familyFields.getLookUp()) {
                        if (lookUpVO.getFieldValues() != null && lookUpVO.getFieldValues().size() > 0) {
                            for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                                if (fieldValuesVO.getFieldName().equals(fieldDetailsVO.getFieldName())) {
                                    if (familyFields.getFieldId() == 22) {
                                        if (lookUpVO.isSelcected()) {
                                            fieldValuesVO.setFieldValue(s);
                                        } else {
                                            fieldDetailsVO.setFieldValue(!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue())
                                                    && fieldDetailsVO.getFieldValue().equals(s)
                                                    ? fieldDetailsVO.getFieldValue() : s);
                                        }
                                    } else
                                        fieldValuesVO.setFieldValue(s);
                                } else {
                                    fieldDetailsVO.setFieldValue(!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue())
                                            && fieldDetailsVO.getFieldValue().equals(s) ? fieldDetailsVO.getFieldValue() : s);
                                }
                            }
                        } else {
                            fieldDetailsVO.setFieldValue(!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue())
                                    && fieldDetailsVO.getFieldValue().equals(s) ? fieldDetailsVO.getFieldValue() : s);
                        }
                    }
                } else {
                    fieldDetailsVO.setFieldValue(!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue())
                            && fieldDetailsVO.getFieldValue().equals(s) ? fieldDetailsVO.getFieldValue() : s);
                }
            }
        }
    }

    /**
     * Builds and shows a new bottom sheet on each call, then fills its list with a
     * RenderBottomSheetDialogueAdapter. That adapter gets the field, dialog, row position, sheet
     * type and isChild flag, and handles the selection. lookUpVOS is used only to size the list:
     * 400 px tall for more than four options, wrap content otherwise. The first 75 px height is
     * always replaced.
     */
    private void renderSheetViewDialogueData(FieldDetailsVO field, ArrayList<LookUpVO> lookUpVOS, int position, int sheetViewType, boolean isChild) {
        bottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = context.getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView sheetViewListView = sheetView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextMedium commonTextViewCancelView = sheetView.findViewById(R.id.sheet_view_cancel_view);
        final CommonTextMedium commonTextViewTitleView = sheetView.findViewById(R.id.sheet_view_title);
        final LinearLayoutCompat bottom_sheet_layout_view = sheetView.findViewById(R.id.bottom_sheet_layout_view);
        bottom_sheet_layout_view.setVisibility(View.VISIBLE);

        // The sheet is shown before its list gets an adapter; the rows appear once setAdapter runs
        // at the end.
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
        commonTextViewTitleView.setText(field.getFieldName());
        commonTextViewCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses whichever sheet the field refers to at click time, which is this one
                // unless another sheet was opened since.
                bottomSheetDialog.dismiss();
            }
        });

        sheetViewListView.setLayoutManager(new LinearLayoutManager(context));
        sheetViewListView.setHasFixedSize(true);
        sheetViewListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 75, 0));
        bottomSheetDialogueAdapter = new RenderBottomSheetDialogueAdapter(context, field, bottomSheetDialog, position, sheetViewType, isChild);

        if (lookUpVOS.size() > 4) {
            sheetViewListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0));
        } else {
            sheetViewListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        }

        sheetViewListView.setAdapter(bottomSheetDialogueAdapter);
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so after an update call the count follows the new list once the
        // RecyclerView asks again.
        return fieldDetailsVOS.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each listed field type is passed through as its own view type, except 106, which becomes
        // 100 and so gets the plain text binding. Any other type becomes 0. Example: a field of
        // type 104 gets view type 0.
        switch (fieldDetailsVOS.get(position).getFieldType()) {
            case 100: {
                return 100;
            }
            case 101: {
                return 101;
            }
            case 102: {
                return 102;
            }
            case 103: {
                return 103;
            }
            case 105: {
                return 105;
            }
            case 106: {
                return 100;
            }
            case 107: {
                return 107;
            }
            case 110: {
                return 110;
            }
            case 111: {
                return 111;
            }
            case 114: {
                return 114;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * One holder class serves every layout. Its fields are bound optionally, so only views present
     * in the inflated layout are non-null, and a branch touching a view its layout lacks fails
     * with a NullPointerException.
     */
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
        @BindView(R.id.max_lenght_count_text)
        CommonTextLight wordCountText;
        @BindView(R.id.dependency_drop_down_view)
        LinearLayoutCompat depencencyDropDownLayoutView;
        @BindView(R.id.dependency_drop_down_header)
        CommonTextMedium dependencyDropDownHeader;
        @BindView(R.id.dependency_drop_down_txt_view)
        CommonTextMedium dependencyDropDownTextView;
        @BindView(R.id.dependency_drop_down_error_txt_view)
        CommonTextMedium dependencyDropDownErrorTxtView;
        @BindView(R.id.date_pic)
        LinearLayoutCompat dateClickView;
        @BindView(R.id.radio_button_error_view)
        CommonTextMedium radioButtonErrorView;
        /**
         * The watcher attached by the most recent bind, kept so the next bind can remove it first;
         * it sits on whichever EditText the row's view type uses.
         */
        TextWatcher textWatcher;


        /**
         * Binds the annotated fields at once, so they are ready before the first onBindViewHolder;
         * the unbinder that bind returns is not kept.
         */
        public ParentEditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

}
