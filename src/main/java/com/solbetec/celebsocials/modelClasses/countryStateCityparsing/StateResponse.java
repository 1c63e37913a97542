/*
 * Turns the state list reply into StateDetail objects. The flow matches the country and city
 * parsers: parse the text, store msg and status in the base class, and build the list from "data"
 * only when status equals 1. Callers should check getStatus before relying on the list.
 */
package com.solbetec.celebsocials.modelClasses.countryStateCityparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the state list reply. The list stays null unless status is 1 and "data" holds an
 * array.
 */
public class StateResponse extends ApiBaseData {
    /**
     * Assigned only by a successful parse and never cleared, so it can still hold the result of an
     * earlier call.
     */
    private ArrayList<StateDetail> detailsArrayList;

    public ArrayList<StateDetail> getDetailsArrayList() {
        return detailsArrayList;
    }

    @Override
    public void responseParseMethod(Object response) {
        try {
            // Malformed JSON is caught below and leaves msg, status and the list unset.
            JSONObject object = new JSONObject(response.toString());
            setMsg(object.optString("msg"));
            // A missing or non-numeric status becomes 0, which counts as failure below.
            setStatus(object.optInt("status"));

            // optJSONArray returns null when "data" is not an array, so the list stays unset. An
            // empty array gives an empty list.
            if (object.optInt("status") == 1 && object.has("data") && object.optJSONArray("data") != null) {
                detailsArrayList = getDetailMethod(object.optJSONArray("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one StateDetail per element, in array order. Absent keys leave the field null.
     */
    private ArrayList<StateDetail> getDetailMethod(JSONArray data) {
        ArrayList<StateDetail> detailArrayList = new ArrayList<>();
        // Builds one StateDetail per element, keeping the array's order.
        for (int i = 0; i < data.length(); i++) {
            StateDetail detail = new StateDetail();
            JSONObject object = data.optJSONObject(i);

            if (object.has("state_id"))
                detail.setStateId(object.optString("state_id"));
            if (object.has("state_name"))
                detail.setStateName(object.optString("state_name"));

            detailArrayList.add(detail);
        }
        return detailArrayList;
    }
}
