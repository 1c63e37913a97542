/*
 * Turns the city list reply into CityDetail objects. responseParseMethod parses the text into a
 * JSONObject, copies msg and status into ApiBaseData, and only when status is 1 passes the "data"
 * array to getDetailMethod. Callers should check getStatus before reading the list.
 */
package com.solbetec.celebsocials.modelClasses.countryStateCityparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the city list reply. The list stays null unless status is 1 and "data" holds an
 * array.
 */
public class CityResponse extends ApiBaseData {
    /**
     * Nothing resets this field, so a later failed parse keeps the list from an earlier successful
     * one.
     */
    private ArrayList<CityDetail> detailsArrayList;

    public ArrayList<CityDetail> getDetailsArrayList() {
        return detailsArrayList;
    }

    @Override
    public void responseParseMethod(Object response) {
        try {
            // Malformed JSON is caught below and leaves msg, status and the list unset.
            JSONObject object = new JSONObject(response.toString());
            setMsg(object.optString("msg"));
            // optInt returns 0 for a missing or non-numeric status, so such a reply counts as
            // failed.
            setStatus(object.optInt("status"));

            // optJSONArray is null when "data" is an object or a string, which leaves the list
            // null. For example, {"status":1,"data":[]} yields an empty list, not null.
            if (object.optInt("status") == 1 && object.has("data") && object.optJSONArray("data") != null) {
                detailsArrayList = getDetailMethod(object.optJSONArray("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one CityDetail per element, in array order. Absent keys leave the field null.
     */
    private ArrayList<CityDetail> getDetailMethod(JSONArray data) {
        ArrayList<CityDetail> detailArrayList = new ArrayList<>();
        // Output order matches the array order, so index i in the list is element i of "data".
        for (int i = 0; i < data.length(); i++) {
            CityDetail detail = new CityDetail();
            JSONObject object = data.optJSONObject(i);

            if (object.has("city_id"))
                detail.setCityId(object.optString("city_id"));
            if (object.has("city_name"))
                detail.setCityName(object.optString("city_name"));

            detailArrayList.add(detail);
        }
        return detailArrayList;
    }
}
