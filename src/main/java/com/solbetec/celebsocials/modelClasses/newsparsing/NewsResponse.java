/*
 * Parses a JSON response into a status, a message, a list of NewsCategory entries from the api
 * array and a list of NewsDetail entries from the data array. responseParseMethod applies the
 * status check separately to each array, so a status-1 body may fill one list and leave the other
 * null. Both helpers walk their array in order, creating one object per element and copying each
 * key only when it is present. A malformed body is printed and swallowed, leaving earlier values
 * in place.
 */
package com.solbetec.celebsocials.modelClasses.newsparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsResponse extends ApiBaseData {
    /**
     * Filled from the api key, not from a key named after categories.
     */
    private ArrayList<NewsCategory> categoryArrayList;
    /**
     * Filled from the data key.
     */
    private ArrayList<NewsDetail> newsDetailArrayList;


    public ArrayList<NewsCategory> getCategoryArrayList() {
        return categoryArrayList;
    }

    public void setCategoryArrayList(ArrayList<NewsCategory> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
    }

    public ArrayList<NewsDetail> getNewsDetailArrayList() {
        return newsDetailArrayList;
    }

    public void setNewsDetailArrayList(ArrayList<NewsDetail> newsDetailArrayList) {
        this.newsDetailArrayList = newsDetailArrayList;
    }


    /**
     * msg and status are set before the arrays are examined, so a body with status 0 still exposes
     * its message.
     */
    @Override
    public void responseParseMethod(Object response) {
        try {
            JSONObject jsonObjectMain = new JSONObject(response.toString());
            setMsg(jsonObjectMain.optString("msg"));
            setStatus(jsonObjectMain.optInt("status"));
            // An empty api array yields an empty list, while a missing or non-array api leaves
            // categoryArrayList as it was.
            if (jsonObjectMain.optInt("status")==1&&jsonObjectMain.has("api") && jsonObjectMain.optJSONArray("api")!=null) {
                setCategoryArrayList(getCatDetailMethod(jsonObjectMain.optJSONArray("api")));
            }
            // Checked independently of api, so a body with data but no api still fills
            // newsDetailArrayList.
            if (jsonObjectMain.optInt("status")==1&&jsonObjectMain.has("data") && jsonObjectMain.optJSONArray("data")!=null) {
                setNewsDetailArrayList(getDetailMethod(jsonObjectMain.optJSONArray("data")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies up to seven keys per category. image and imageUrl are read as two separate values,
     * and any key absent from an element leaves that field untouched.
     */
    private ArrayList<NewsCategory> getCatDetailMethod(JSONArray jsonArray) {
        ArrayList<NewsCategory> categoryArrayList1 = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            NewsCategory newsCategory = new NewsCategory();
            JSONObject jsonObject= jsonArray.optJSONObject(i);
            if (jsonObject.has("cat_id")){
                newsCategory.setCat_id(jsonObject.optString("cat_id"));
            }
            if (jsonObject.has("cat_name")){
                newsCategory.setCat_name(jsonObject.optString("cat_name"));
            }
            if (jsonObject.has("insertDate")){
                newsCategory.setInsertDate(jsonObject.optString("insertDate"));
            }
            if (jsonObject.has("updateDate")){
                newsCategory.setUpdateDate(jsonObject.optString("updateDate"));
            }
            if (jsonObject.has("publish")){
                newsCategory.setPublish(jsonObject.optString("publish"));
            }
            if (jsonObject.has("image")){
                newsCategory.setImage(jsonObject.optString("image"));
            }
            if (jsonObject.has("imageUrl")){
                newsCategory.setImageUrl(jsonObject.optString("imageUrl"));
            }

            categoryArrayList1.add(newsCategory);
        }
        return categoryArrayList1;
    }

    /**
     * Copies up to fifteen keys per item, all as strings through optString, so a numeric pid of 42
     * is stored as "42".
     */
    private ArrayList<NewsDetail> getDetailMethod(JSONArray jsonArray) {
        ArrayList<NewsDetail> newsDetailArrayList1 = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            NewsDetail newsDetail = new NewsDetail();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject.has("pid")){
                newsDetail.setPid(jsonObject.optString("pid"));
            }
            if (jsonObject.has("product_name")){
                newsDetail.setProduct_name(jsonObject.optString("product_name"));
            }
            if (jsonObject.has("prod_desp")){
                newsDetail.setProd_desp(jsonObject.optString("prod_desp"));
            }
            if (jsonObject.has("order_image")){
                newsDetail.setOrder_image(jsonObject.optString("order_image"));
            }
            if (jsonObject.has("insertDate")){
                newsDetail.setInsertDate(jsonObject.optString("insertDate"));
            }
            if (jsonObject.has("updateDate")){
                newsDetail.setUpdateDate(jsonObject.optString("updateDate"));
            }
            // cat_id is read under the same key name as in the api entries, and both are stored as
            // text.
            if (jsonObject.has("cat_id")){
                newsDetail.setCat_id(jsonObject.optString("cat_id"));
            }
            if (jsonObject.has("sub_cat_id")){
                newsDetail.setSub_cat_id(jsonObject.optString("sub_cat_id"));
            }
            if (jsonObject.has("new_arrival_status")){
                newsDetail.setNew_arrival_status(jsonObject.optString("new_arrival_status"));
            }
            if (jsonObject.has("publish")){
                newsDetail.setPublish(jsonObject.optString("publish"));
            }
            if (jsonObject.has("image")){
                newsDetail.setImage(jsonObject.optString("image"));
            }
            if (jsonObject.has("title")){
                newsDetail.setTitle(jsonObject.optString("title"));
            }
            if (jsonObject.has("link")){
                newsDetail.setLink(jsonObject.optString("link"));
            }
            if (jsonObject.has("country")){
                newsDetail.setCountry(jsonObject.optString("country"));
            }
            if (jsonObject.has("imageUrl")){
                newsDetail.setImageUrl(jsonObject.optString("imageUrl"));
            }

            newsDetailArrayList1.add(newsDetail);
        }
        return newsDetailArrayList1;
    }
}
