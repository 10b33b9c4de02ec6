package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.ChildQuestionsVO;

/**
 * A child question was answered: the question (null when only the answered count changed), its
 * header position, the option position, and the number of questions answered so far.
 */
public class ChildQuestionAdditionalSectionHandleEvent {
    private ChildQuestionsVO childQuestionsVO;
    private int headerAdapterPosition;
    private int position;
    private int count;

    public ChildQuestionAdditionalSectionHandleEvent(ChildQuestionsVO childQuestionsVO, int headerAdapterPosition, int position, int count) {
        this.childQuestionsVO = childQuestionsVO;
        this.headerAdapterPosition = headerAdapterPosition;
        this.position = position;
        this.count = count;
    }

    public ChildQuestionsVO getChildQuestionsVO() {
        return childQuestionsVO;
    }

    public int getHeaderAdapterPosition() {
        return headerAdapterPosition;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}
