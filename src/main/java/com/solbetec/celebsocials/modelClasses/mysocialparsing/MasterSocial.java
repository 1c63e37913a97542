/*
 * Turns a JSON response body into a status, a message and a list of SocialDetail entries.
 * responseParseMethod stores msg and status through the inherited setters. Only when status is 1
 * and SocialLinksInfo is an array does it hand that array to getDetailMethod, which builds one
 * SocialDetail per element. A malformed body is caught and printed, so callers must check the
 * status and a possibly null list rather than expect an exception.
 */
package com.solbetec.celebsocials.modelClasses.mysocialparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterSocial extends ApiBaseData {
    /**
     * Stays null until a successful parse, and keeps its previous value when a later response has
     * a status other than 1.
     */
    ArrayList<SocialDetail> socialDetailArrayList ;


    public ArrayList<SocialDetail> getSocialDetailArrayList() {
        return socialDetailArrayList;
    }

    public void setSocialDetailArrayList(ArrayList<SocialDetail> socialDetailArrayList) {
        this.socialDetailArrayList = socialDetailArrayList;
    }

    /**
     * If response.toString() is not valid JSON, the constructor throws before msg and status are
     * set, so both keep their earlier values.
     */
    @Override
    public void responseParseMethod(Object response) {
        try {
            JSONObject jsonObjectMain = new JSONObject(response.toString());
            setMsg(jsonObjectMain.optString("msg"));
            setStatus(jsonObjectMain.optInt("status"));
            // optInt yields 0 for a missing or non-numeric status, while a string "1" converts to
            // 1 and passes.
            if (jsonObjectMain.optInt("status")==1&&jsonObjectMain.has("SocialLinksInfo") && jsonObjectMain.optJSONArray("SocialLinksInfo")!=null) {
                setSocialDetailArrayList(getDetailMethod(jsonObjectMain.optJSONArray("SocialLinksInfo")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each key is copied only when present, so an absent key leaves that SocialDetail field
     * untouched; optString stringifies numbers, so a socila_id of 7 becomes "7".
     */
    private ArrayList<SocialDetail> getDetailMethod(JSONArray jsonArray) {
        ArrayList<SocialDetail> socialDetailArrayList1 = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            SocialDetail socialDetail = new SocialDetail();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject.has("celeb_status")){
                socialDetail.setCeleb_status(jsonObject.optString("celeb_status"));
            }


            if (jsonObject.has("socila_id")){
                socialDetail.setSocila_id(jsonObject.optString("socila_id"));
            }
            if (jsonObject.has("name")){
                socialDetail.setName(jsonObject.optString("name"));
            }
            if (jsonObject.has("placeholder")){
                socialDetail.setPlaceholder(jsonObject.optString("placeholder"));
            }
            if (jsonObject.has("hint")){
                socialDetail.setHint(jsonObject.optString("hint"));
            }
            if (jsonObject.has("status")){
                socialDetail.setStatus(jsonObject.optString("status"));
            }
            if (jsonObject.has("insertDate")){
                socialDetail.setInsertDate(jsonObject.optString("insertDate"));
            }
            if (jsonObject.has("updateDate")){
                socialDetail.setUpdateDate(jsonObject.optString("updateDate"));
            }


            socialDetailArrayList1.add(socialDetail);
        }
        return socialDetailArrayList1;
    }
}
