/*
 * Lists child health questions. Each row shows a numbered title, a grid of answer controls
 * supplied by a ChildQuestionAnsweredButtonAdapter, and an error line for mandatory questions that
 * have no answer. The question list and the validation flag come from the constructor or the
 * Update methods. Binding writes each ChildQuestionsVO's showErrorMsg flag and then reads it back
 * to set the error view, so validation state lives in the question objects themselves. Neither
 * Update overload notifies RecyclerView, so changes appear only after the caller does so.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildQuestionsVO;
import com.lornerel.parent.common.valueobjects.QusLookUpVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class FamilyHealthQuestionsAdapter extends RecyclerView.Adapter<FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder> {

   /**
    * Package-visible and passed whole to every nested answer adapter created during binding, so
    * both adapters work on the same question objects.
    */
   ArrayList<ChildQuestionsVO> familyHealthDetails;
    private Context context;
    /**
     * Holds only the nested adapter built by the latest bind; each row's own RecyclerView keeps
     * the instance set on it.
     */
    private ChildQuestionAnsweredButtonAdapter childQuestionAnsweredButtonAdapter;
    private int subAdapterposition;
    /**
     * False until the four-argument Update sets it. While it is false, binding neither recomputes
     * showErrorMsg nor changes the error view.
     */
    private boolean isEnableValidation;

    public FamilyHealthQuestionsAdapter(Context context, ArrayList<ChildQuestionsVO> familyHealthDetails) {

        this.context = context;
        this.familyHealthDetails = familyHealthDetails;
    }


    public void UpdateFamilyHealthQuestionsAdapter(Context context, ArrayList<ChildQuestionsVO> familyHealthDetails, int subAdapterposition, boolean isEnableValidation){
        this.context = context;
        this.familyHealthDetails = familyHealthDetails;
        this.subAdapterposition =subAdapterposition;
        this.isEnableValidation = isEnableValidation;
    }

    /**
     * Leaves isEnableValidation unchanged, so validation that was turned on earlier stays on after
     * this call.
     */
    public void UpdateFamilyHealthQuestionsAdapter(Context context, ArrayList<ChildQuestionsVO> familyHealthDetails, int subAdapterposition){
        this.context = context;
        this.familyHealthDetails = familyHealthDetails;
        this.subAdapterposition =subAdapterposition;
    }
    @NonNull
    @Override
    public FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View familyhealthQuestionsDetails =LayoutInflater.from(parent.getContext())
                .inflate(R.layout.family_healthquestion_adapter, parent, false);
        return new FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder(familyhealthQuestionsDetails);
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder holder, int position) {

        // A mandatory question shows an error until an option is selected or text is entered
        if(isEnableValidation && familyHealthDetails.get(position).isMandatory()){
            familyHealthDetails.get(position).setShowErrorMsg(true);
            if( familyHealthDetails.get(position).getQusLookUp()!=null){
                for(QusLookUpVO qusLookUpVO : familyHealthDetails.get(position).getQusLookUp()){
                    if(qusLookUpVO.isAlreadySelected()){
                        familyHealthDetails.get(position).setShowErrorMsg(false);
                    }
                }
            }else if((familyHealthDetails.get(position).getTxtValue() == null && familyHealthDetails.get(position).getAnsText() !=null && familyHealthDetails.get(position).getAnsText().trim().length()>0) || (familyHealthDetails.get(position).getTxtValue() != null && familyHealthDetails.get(position).getTxtValue().trim().length()>0)){
                familyHealthDetails.get(position).setShowErrorMsg(false);
            }
        }

        holder.radioButtonRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // RADIO questions lay out their options two per line; every other control type gets a
        // single column.
        if(familyHealthDetails.get(position).getQusControlType().equals("RADIO")) {
            holder.radioButtonRecyclerView.setLayoutManager(new GridLayoutManager(context,2));
        }else {
            holder.radioButtonRecyclerView.setLayoutManager(new GridLayoutManager(context,1));
        }
        // Numbering is 1-based from the adapter position: position 0 with name "Allergies" gives
        // "1. Allergies". An empty name gives an empty header, not a bare number.
        holder.headerRadioText.setText(!OParentUtility.isEmpty(familyHealthDetails.get(position).getQusName()) ? (position+1)+". "+familyHealthDetails.get(position).getQusName() : "");

        // Only RADIO and TEXT questions get an answer adapter and a visible card; for any other
        // type the card is set to GONE.
        if(familyHealthDetails.get(position).getQusControlType().equals("RADIO") || familyHealthDetails.get(position).getQusControlType().equals("TEXT")) {

            // A new nested adapter is built on every bind and receives this question, its position
            // and the whole question list.
            childQuestionAnsweredButtonAdapter = new ChildQuestionAnsweredButtonAdapter(context, familyHealthDetails.get(position),position, familyHealthDetails);
            holder.radioButtonRecyclerView.setAdapter(childQuestionAnsweredButtonAdapter);
            holder.yesNoLayoutView.setVisibility(View.VISIBLE);
            holder.cardviewLayout.setVisibility(View.VISIBLE);

        }
        else {
            holder.cardviewLayout.setVisibility(View.GONE);
        }

        // With validation off, the error view's visibility is not set here, so it keeps whatever
        // the layout or an earlier bind left.
        if(isEnableValidation) {
            if (familyHealthDetails.get(position).isShowErrorMsg() ) {
                holder.buttonErrorMessage.setVisibility(View.VISIBLE);
            } else {
                holder.buttonErrorMessage.setVisibility(View.GONE);
            }
        }
        // Tapping the card closes the soft keyboard using the tapped view's window token; flag 0
        // asks for no extra hiding conditions.
        holder.cardviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm =
                        (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return familyHealthDetails.size();
    }

    /**
     * Holder for one question row; ButterKnife.bind fills every annotated field from the row view,
     * and a missing id in the layout makes construction fail.
     */
    public class FamilyHealthQuestionsAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radiobuttonheader)
        CommonTextMedium headerRadioText;
        @BindView(R.id.additional_text_header)
        CommonTextMedium additionalHeaderText;
        @BindView(R.id.header_text)
        CommonTextMedium headerAddtionalFieldTextHeader;
        @BindView(R.id.yesnoLayout)
        LinearLayoutCompat yesNoLayoutView;
        @BindView(R.id.radio_button_view)
        RecyclerView radioButtonRecyclerView;
        @BindView(R.id.additionalEdittext)
        EditText additionalEditHealthText;
        @BindView(R.id.buttonerrormessage)
        CommonTextLight buttonErrorMessage;
        @BindView(R.id.texterrormessage)
        CommonTextLight textErrorMessage;
        @BindView(R.id.container)
        LinearLayoutCompat cardviewLayout;
        @BindView(R.id.healthdescription)
        EditText healthDescription;

        public FamilyHealthQuestionsAdapterViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
