/*
 * Turns a JSON text response into a message, a status and, on success, a list of category details.
 * The message and status are always read when the text parses; the list is built only when status
 * is 1 and "data" holds an array. A malformed response is logged and leaves every value as it was.
 */
package com.solbetec.celebsocials.modelClasses.addcategoryparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCategoryResponse extends ApiBaseData {

    /**
     * Stays null unless a successful response carries a "data" array.
     */
    ArrayList<AddCategoryDetail> addCategoryDetailArrayList;

    public ArrayList<AddCategoryDetail> getAddCategoryDetailArrayList() {
        return addCategoryDetailArrayList;
    }

    public void setAddCategoryDetailArrayList(ArrayList<AddCategoryDetail> addCategoryDetailArrayList) {
        this.addCategoryDetailArrayList = addCategoryDetailArrayList;
    }

    /**
     * optInt gives 0 when "status" is missing, so such a response never builds the list.
     */
    public void responseParseMethod(Object response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            setMsg(jsonObject.optString("msg"));
            setStatus(jsonObject.optInt("status"));
            if (jsonObject.optInt("status") == 1) {
                if (jsonObject.has("data") && jsonObject.optJSONArray("data") != null) {
                    setAddCategoryDetailArrayList(getDetailMethod(jsonObject.optJSONArray("data")));
                }
            }
        } catch (JSONException e) {
            // Nothing is set on a parse failure, so earlier or default values remain.
            e.printStackTrace();
        }
    }

    /**
     * Each array element becomes one detail, keeping the array's order; a key that is missing
     * leaves that setter uncalled, so the field keeps its default.
     */
    private ArrayList<AddCategoryDetail> getDetailMethod(JSONArray jsonarray) {
        ArrayList<AddCategoryDetail> detailArrayList = new ArrayList<>();
        for (int i = 0; i < jsonarray.length(); i++) {
            AddCategoryDetail categoryDetail = new AddCategoryDetail();
            JSONObject jsonObject = jsonarray.optJSONObject(i);
            if (jsonObject.has("cat_id")) {
                // optString turns a numeric value such as 5 into the text "5".
                categoryDetail.setCat_id(jsonObject.optString("cat_id"));
            }
            if (jsonObject.has("celeb_id")) {
                categoryDetail.setCeleb_id(jsonObject.optString("celeb_id"));
            }
            if (jsonObject.has("category_id")) {
                categoryDetail.setCategory_id(jsonObject.optString("category_id"));
            }
            if (jsonObject.has("insertDate")) {
                categoryDetail.setInsertDate(jsonObject.optString("insertDate"));
            }
            if (jsonObject.has("updateDate")) {
                categoryDetail.setUpdateDate(jsonObject.optString("updateDate"));
            }
            if (jsonObject.has("status")) {
                categoryDetail.setStatus(jsonObject.optString("status"));
            }
            detailArrayList.add(categoryDetail);
        }
        return detailArrayList;
    }
}
