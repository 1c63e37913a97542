/*
 * Id and name of one state, both kept as the strings the parser reads.
 */
package com.solbetec.celebsocials.modelClasses.countryStateCityparsing;

/**
 * One state of the picker, from "state_id" and "state_name".
 */
public class StateDetail {
    /**
     * A String, because StateResponse reads it with optString.
     */
    private String stateId;
    private String stateName;

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
