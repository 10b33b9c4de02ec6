/*
 * Carries one NewLookUpsResponseVo to whoever reads the event; the constructor fills it, and the
 * accessors above it read or replace it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.NewLookUpsResponseVo;

/**
 * The Class GetLookUpDetailsEvent.
 *
 */
public class GetLookUpDetailsEvent {
    /**
     * The reference is stored as given, without copying, and null is accepted.
     */
    private NewLookUpsResponseVo newLookUpsResponseVo;

    public NewLookUpsResponseVo getNewLookUpsResponseVo() {
        return newLookUpsResponseVo;
    }

    public void setNewLookUpsResponseVo(NewLookUpsResponseVo newLookUpsResponseVo) {
        this.newLookUpsResponseVo = newLookUpsResponseVo;
    }

    public GetLookUpDetailsEvent(NewLookUpsResponseVo newLookUpsResponseVo) {
        this.newLookUpsResponseVo = newLookUpsResponseVo;
    }
}
