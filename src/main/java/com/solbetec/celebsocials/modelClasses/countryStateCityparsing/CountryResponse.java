/*
 * Turns the country list reply into CountryDetail objects. The base class's msg and status are
 * always set from the parsed text, while the list is built by getDetailMethod only when status
 * equals 1. A reply with any other status leaves the list as it was.
 */
package com.solbetec.celebsocials.modelClasses.countryStateCityparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the country list reply. The list stays null unless status is 1 and "data" holds an
 * array.
 */
public class CountryResponse extends ApiBaseData {
    /**
     * Null until the first successful parse. Nothing clears it, so a later failed parse keeps the
     * earlier list.
     */
    private ArrayList<CountryDetail> detailsArrayList;

    public ArrayList<CountryDetail> getDetailsArrayList() {
        return detailsArrayList;
    }

    @Override
    public void responseParseMethod(Object response) {
        try {
            // Malformed JSON is caught below and leaves msg, status and the list unset.
            JSONObject object = new JSONObject(response.toString());
            setMsg(object.optString("msg"));
            // A missing status reads as 0 through optInt, which the check below treats as failure.
            setStatus(object.optInt("status"));

            // All three conditions must hold. If "data" is missing or is not an array, the list is
            // left untouched, while {"status":1,"data":[]} produces an empty list.
            if (object.optInt("status") == 1 && object.has("data") && object.optJSONArray("data") != null) {
                detailsArrayList = getDetailMethod(object.optJSONArray("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one CountryDetail per element, in array order. Absent keys leave the field null.
     */
    private ArrayList<CountryDetail> getDetailMethod(JSONArray data) {
        ArrayList<CountryDetail> detailArrayList = new ArrayList<>();
        // One CountryDetail per array element, added in the same order.
        for (int i = 0; i < data.length(); i++) {
            CountryDetail detail = new CountryDetail();
            JSONObject object = data.optJSONObject(i);

            if (object.has("country_id"))
                detail.setCountryId(object.optString("country_id"));
            if (object.has("country_name"))
                detail.setCountryName(object.optString("country_name"));

            detailArrayList.add(detail);
        }
        return detailArrayList;
    }
}
