/*
 * Parses a JSON response into a status, a message and a list of MySocialDetail entries, each of
 * which may carry its own nested list of SocialDetail. responseParseMethod stores msg and status.
 * Only when status is 1 and data is an array does it pass that array to getDetailMethod. That
 * method builds one MySocialDetail per element and, for any element whose socila key holds an
 * array, calls getSocilaMethod to build the nested list. A JSONException from a malformed body is
 * printed and swallowed.
 */
package com.solbetec.celebsocials.modelClasses.mysocialparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MySocialResponse extends ApiBaseData {
    /**
     * Null until a response with status 1 and a data array is parsed; an empty data array gives an
     * empty list, not null.
     */
    ArrayList<MySocialDetail> mySocialDetailArrayList;

    public ArrayList<MySocialDetail> getMySocialDetailArrayList() {
        return mySocialDetailArrayList;
    }

    public void setMySocialDetailArrayList(ArrayList<MySocialDetail> mySocialDetailArrayList) {
        this.mySocialDetailArrayList = mySocialDetailArrayList;
    }

    @Override
    public void responseParseMethod(Object response) {
        try {
            JSONObject jsonObjectMain = new JSONObject(response.toString());
            setMsg(jsonObjectMain.optString("msg"));
            setStatus(jsonObjectMain.optInt("status"));
            // A status of 0, or data that is an object or a string rather than an array, leaves
            // the list as it was.
            if (jsonObjectMain.optInt("status")==1&&jsonObjectMain.has("data") && jsonObjectMain.optJSONArray("data")!=null) {
                setMySocialDetailArrayList(getDetailMethod(jsonObjectMain.optJSONArray("data")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the outer list in array order, so index i of the result matches element i of data.
     */
    private ArrayList<MySocialDetail> getDetailMethod(JSONArray jsonArray) {
        ArrayList<MySocialDetail> mySocialDetailArrayList1 = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            MySocialDetail mySocialDetail = new MySocialDetail();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject.has("handle_id")){
                mySocialDetail.setHandle_id(jsonObject.optString("handle_id"));
            }
            if (jsonObject.has("celeb_id")){
                mySocialDetail.setCeleb_id(jsonObject.optString("celeb_id"));
            }
            if (jsonObject.has("link")){
                mySocialDetail.setLink(jsonObject.optString("link"));
            }
            if (jsonObject.has("priority")){
                mySocialDetail.setPriority(jsonObject.optString("priority"));
            }
            if (jsonObject.has("visibility")){
                mySocialDetail.setVisibility(jsonObject.optString("visibility"));
            }
            if (jsonObject.has("link_from")){
                mySocialDetail.setLink_from(jsonObject.optString("link_from"));
            }
            // click_count is read as an int, so "12" becomes 12 and a non-numeric value becomes 0,
            // while the other fields stay strings.
            if (jsonObject.has("click_count")){
                mySocialDetail.setClick_count(jsonObject.optInt("click_count"));
            }

            if (jsonObject.has("status")){
                mySocialDetail.setStatus(jsonObject.optString("status"));
            }
            if (jsonObject.has("insertDate")){
                mySocialDetail.setInsertDate(jsonObject.optString("insertDate"));
            }
            if (jsonObject.has("updateDate")){
                mySocialDetail.setUpdateDate(jsonObject.optString("updateDate"));
            }
            // A socila key holding something other than an array is skipped, leaving this entry's
            // nested list unset.
            if (jsonObject.has("socila") && jsonObject.optJSONArray("socila")!=null){
                mySocialDetail.setSocialDetailArrayList(getSocilaMethod(jsonObject.optJSONArray("socila")));
            }


            mySocialDetailArrayList1.add(mySocialDetail);
        }
        return mySocialDetailArrayList1;
    }

    /**
     * Builds the nested list for one entry. Unlike MasterSocial's parser, it also reads icon,
     * priority, visibility, click_count and link_type, and it does not read celeb_status.
     */
    private ArrayList<SocialDetail> getSocilaMethod(JSONArray jsonArray) {
        ArrayList<SocialDetail> socialDetailArrayList1 = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            SocialDetail socialDetail = new SocialDetail();
            JSONObject jsonObject=jsonArray.optJSONObject(i);
            if (jsonObject.has("socila_id")){
                socialDetail.setSocila_id(jsonObject.optString("socila_id"));
            }
            if (jsonObject.has("hint")){
                socialDetail.setHint(jsonObject.optString("hint"));
            }
            if (jsonObject.has("name")){
                socialDetail.setName(jsonObject.optString("name"));
            }
            if (jsonObject.has("icon")){
                socialDetail.setIcon(jsonObject.optString("icon"));
            }
            if (jsonObject.has("priority")){
                socialDetail.setPriority(jsonObject.optString("priority"));
            }
            if (jsonObject.has("visibility")){
                socialDetail.setVisibility(jsonObject.optString("visibility"));
            }
            if (jsonObject.has("click_count")){
                socialDetail.setClick_count(jsonObject.optInt("click_count"));
            }
            if (jsonObject.has("placeholder")){
                socialDetail.setPlaceholder(jsonObject.optString("placeholder"));
            }

            if (jsonObject.has("status")){
                socialDetail.setStatus(jsonObject.optString("status"));
            }
            // link_type is kept as raw text and is not converted to the LinkType enum here.
            if (jsonObject.has("link_type")){
                socialDetail.setLink_type(jsonObject.optString("link_type"));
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
