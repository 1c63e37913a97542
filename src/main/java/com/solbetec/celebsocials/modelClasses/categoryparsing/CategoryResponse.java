/*
 * Parses the category-list reply. responseParseMethod stores msg and status in the inherited
 * fields. Only when status is 1 and a "Categories" array is present does it replace the list with
 * freshly built CategoryDetail objects. Unlike the quick-jobs parser, it reads no totals and logs
 * nothing.
 */
package com.solbetec.celebsocials.modelClasses.categoryparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResponse extends ApiBaseData {
    /**
     * Package-private and null until a status-1 reply with a "Categories" array is parsed. An
     * empty array yields an empty list instead.
     */
    ArrayList<CategoryDetail> categoryDetailArrayList;

    public ArrayList<CategoryDetail> getCategoryDetailArrayList() {
        return categoryDetailArrayList;
    }

    public void setCategoryDetailArrayList(ArrayList<CategoryDetail> categoryDetailArrayList) {
        this.categoryDetailArrayList = categoryDetailArrayList;
    }

    @Override
    public void responseParseMethod(Object obj) {
        try {

            // A non-JSON or non-object string throws JSONException, which is caught below, so the
            // object keeps whatever msg, status and list it had.
            JSONObject jsonObject = new JSONObject(obj.toString());
            setMsg(jsonObject.optString("msg"));
            setStatus(jsonObject.optInt("status"));

            if (jsonObject.optInt("status") == 1) {
                // The key is matched case-sensitively, so a reply spelling it "categories" leaves
                // the list unset.
                if (jsonObject.has("Categories") && jsonObject.optJSONArray("Categories") != null) {
                    setCategoryDetailArrayList(getDetailMethod(jsonObject.optJSONArray("Categories")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one CategoryDetail per element in array order, copying each of the seven keys only
     * when present. Values are read as strings, so a numeric cat_id arrives as its text form.
     */
    private ArrayList<CategoryDetail> getDetailMethod(JSONArray jsonarray) {
        ArrayList<CategoryDetail> categoryDetailArrayList = new ArrayList<>();
        for (int i = 0; i < jsonarray.length(); i++) {
            CategoryDetail categoryDetail = new CategoryDetail();
            JSONObject jsonnobject1 = jsonarray.optJSONObject(i);

            if (jsonnobject1.has("celeb_status")) {
                categoryDetail.setCeleb_status(jsonnobject1.optString("celeb_status"));
            }
            if (jsonnobject1.has("cat_id")) {
                categoryDetail.setCat_id(jsonnobject1.optString("cat_id"));
            }
            if (jsonnobject1.has("name")) {
                categoryDetail.setName(jsonnobject1.optString("name"));
            }
            if (jsonnobject1.has("icon")) {
                categoryDetail.setIcon(jsonnobject1.optString("icon"));
            }
            if (jsonnobject1.has("insertDate")) {
                categoryDetail.setInsertDate(jsonnobject1.optString("insertDate"));
            }
            if (jsonnobject1.has("updateDate")) {
                categoryDetail.setUpdateDate(jsonnobject1.optString("updateDate"));
            }
            if (jsonnobject1.has("status")) {
                categoryDetail.setStatus(jsonnobject1.optString("status"));
            }

            categoryDetailArrayList.add(categoryDetail);
        }
        return categoryDetailArrayList;
    }
}
