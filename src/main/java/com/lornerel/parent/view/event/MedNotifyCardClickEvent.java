/*
 * Carries one MedicsAndImmunizationDetailsVO to whoever reads the event; the constructor fills it,
 * and the getter and setter read or replace it afterwards.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.MedicsAndImmunizationDetailsVO;

/**
 * The Class MedNotifyCardClickEvent.
 *
 */
public class MedNotifyCardClickEvent {

    /**
     * The reference is stored as given, so changes made to that object elsewhere show through this
     * event, and null is not rejected.
     */
    private MedicsAndImmunizationDetailsVO medicsAndImmunizationDetails;

    public MedNotifyCardClickEvent(MedicsAndImmunizationDetailsVO medicsAndImmunizationDetails) {
        this.medicsAndImmunizationDetails = medicsAndImmunizationDetails;
    }

    public MedicsAndImmunizationDetailsVO getMedicsAndImmunizationDetails() {
        return medicsAndImmunizationDetails;
    }

    public void setMedicsAndImmunizationDetails(MedicsAndImmunizationDetailsVO medicsAndImmunizationDetails) {
        this.medicsAndImmunizationDetails = medicsAndImmunizationDetails;
    }
}
