/*
 * Shows the answer controls for one child question: for a RADIO question each row is a lookup
 * option drawn as a button, otherwise a single row holds a text field. Taps and edits write
 * straight into the shared ChildQuestionsVO objects. Each one then posts a
 * ChildQuestionAdditionalSectionHandleEvent on the default EventBus with the header position, the
 * row position and a count of answered questions across the whole form.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildQuestionsVO;
import com.lornerel.parent.common.valueobjects.QusLookUpVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.event.ChildQuestionAdditionalSectionHandleEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildQuestionAnsweredButtonAdapter extends RecyclerView.Adapter<ChildQuestionAnsweredButtonAdapter.ChildQuestionAnsweredButtonAdapterViewHolder> {

    Typeface tfsmonteserratReg;
    /**
     * The single question this list shows; its lookup options drive the row count and the
     * selection state.
     */
    ChildQuestionsVO childQuestions;
    private final Context context;
    /**
     * Index of the owning question row in the outer list, passed unchanged in every posted event.
     */
    private final int headerAdapterPosition;
    /**
     * Every question of the form, read only by getAnsweredCount so events report progress over all
     * questions, not just this one.
     */
    ArrayList<ChildQuestionsVO> childQuestionsVO;

    public ChildQuestionAnsweredButtonAdapter(Context context, ChildQuestionsVO childQuestions, int headerAdapterPosition, ArrayList<ChildQuestionsVO> childQuestionsVO){
        this.context = context;
        this.childQuestions = childQuestions;
        this.headerAdapterPosition = headerAdapterPosition;
        this.childQuestionsVO = childQuestionsVO;
    }

    public class ChildQuestionAnsweredButtonAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.yesno_action_button)
        Button yesNoActionButton;

        @BindView(R.id.healthdescription)
        EditText healthDescription;

        /**
         * Button background captured when the holder is created, restored on each bind so a
         * recycled row drops the highlighted drawable of an earlier selected option.
         */
        Drawable defaultBackground;
        /**
         * Watcher attached during the last bind, kept so the next bind can detach it before adding
         * a new one.
         */
        TextWatcher textWatcher;



        public ChildQuestionAnsweredButtonAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            defaultBackground = yesNoActionButton.getBackground();

        }
    }

    @Override
    public ChildQuestionAnsweredButtonAdapter.ChildQuestionAnsweredButtonAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.childquestion_answered_button_adapter_view, parent, false);
        return new ChildQuestionAnsweredButtonAdapter.ChildQuestionAnsweredButtonAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildQuestionAnsweredButtonAdapter.ChildQuestionAnsweredButtonAdapterViewHolder holder, final int position) {
        // Detaching first matters: the setText calls below would otherwise fire the old watcher,
        // which stores text and posts events carrying the row's previous position, and watchers
        // would pile up.
        if (holder.textWatcher != null) {
            holder.healthDescription.removeTextChangedListener(holder.textWatcher);
        }

        if (childQuestions.getQusControlType().equals("RADIO")) {
            holder.yesNoActionButton.setVisibility(View.VISIBLE);
            holder.healthDescription.setVisibility(View.GONE);
            // Label comes from the option at this position, or an empty string when
            // OParentUtility.isEmpty reports the text as empty.
            holder.yesNoActionButton.setText(!OParentUtility.isEmpty(childQuestions.getQusLookUp().get(position).getText()) ? childQuestions.getQusLookUp().get(position).getText() : "");
            tfsmonteserratReg = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf");
            holder.yesNoActionButton.setTypeface(tfsmonteserratReg);

            holder.yesNoActionButton.setTextColor(context.getResources().getColor(R.color.child_name));
            // Reset to the unselected colors first so the selected styling below lands only on the
            // option whose isSelectButton flag is set.
            holder.yesNoActionButton.setBackground(holder.defaultBackground);

            if (childQuestions.getQusLookUp().get(position).isSelectButton()) {
                holder.yesNoActionButton.setTextColor(context.getResources().getColor(R.color.white));
                holder.yesNoActionButton.setBackground(context.getResources().getDrawable(R.drawable.onecolor_gradient_bg));
            }
        } else {
            holder.yesNoActionButton.setVisibility(View.GONE);
            holder.healthDescription.setVisibility(View.VISIBLE);
            // A typed value (txtValue) wins over the stored answer (ansText); when both are null
            // the field keeps whatever text it already had.
            if (childQuestions.getTxtValue() == null && childQuestions.getAnsText() != null) {
                holder.healthDescription.setText(childQuestions.getAnsText());
            } else if (childQuestions.getTxtValue() != null) {
                holder.healthDescription.setText(childQuestions.getTxtValue());
            }
            // Type code 1 gives a signed decimal number keyboard; any other code gives plain text.
            holder.healthDescription.setInputType(childQuestions.getQusTxtType() == 1 ? InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);

            // A length of 0 adds no length filter.
            if (childQuestions.getQusTxtlength() != 0) {
                InputFilter[] filters = {new InputFilter.LengthFilter(childQuestions.getQusTxtlength())};
                holder.healthDescription.setFilters(filters);
            }
        }

        holder.yesNoActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Clear both flags on every option so that exactly one ends up marked; with three
                // options, tapping position 1 leaves false, true, false.
                for (int i=0; i<childQuestions.getQusLookUp().size();i++){
                    childQuestions.getQusLookUp().get(i).setSelectButton(false);
                    childQuestions.getQusLookUp().get(i).setAlreadySelected(false);
                }
                childQuestions.getQusLookUp().get(position).setAlreadySelected(true);
                childQuestions.getQusLookUp().get(position).setSelectButton(true);
                // The count is taken after the flags change, so it already includes this answer,
                // and the full question lets the receiver see which option was chosen.
                EventBus.getDefault().post(new ChildQuestionAdditionalSectionHandleEvent(childQuestions, headerAdapterPosition, position,getAnsweredCount()));
            }
        });
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the trimmed text as txtValue, which both the bind code and
                // getAnsweredCount prefer over ansText.
                childQuestions.setTxtValue(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts with a null question, so each edit reports only positions and the updated
                // count; the full question is sent when focus leaves the field.
                EventBus.getDefault().post(new ChildQuestionAdditionalSectionHandleEvent(null, headerAdapterPosition, position,getAnsweredCount()));
            }
        };
        holder.healthDescription.addTextChangedListener(holder.textWatcher);

        holder.healthDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(!hasFocus) {
                    EventBus.getDefault().post(new ChildQuestionAdditionalSectionHandleEvent(childQuestions, headerAdapterPosition, position, getAnsweredCount()));
                }
            }
        });
    }

    // Counts questions with a selected option or a non-blank text answer.
    private int getAnsweredCount(){
        int ansedQus = 0;
        // Options count once if any is flagged already selected; without options, txtValue decides
        // when present, else ansText. For example, a txtValue of two spaces counts as unanswered
        // even if ansText holds text.
        for (ChildQuestionsVO question : childQuestionsVO){
            if (question.getQusLookUp() != null){
                for (QusLookUpVO QuestionAns : question.getQusLookUp()){
                    if (QuestionAns.isAlreadySelected() ){
                        ansedQus += 1;
                        break;
                    }
                }
            }
            else if ( ( question.getTxtValue() == null &&  question.getAnsText() != null && question.getAnsText().trim().length() > 0) ||
                    (question.getTxtValue() != null && question.getTxtValue().trim().length() > 0) ){
                ansedQus += 1;
            }
        }
        return ansedQus;
    }

    @Override
    public int getItemCount() {
        // One row per lookup option; with a null option list, a single row.
        if(childQuestions.getQusLookUp() != null) {
            return childQuestions.getQusLookUp().size();
        } else {
            return 1;
        }
    }
}
