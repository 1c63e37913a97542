/*
 * Turns a JSON reply listing the users who liked a post into PostLikeDetail objects.
 * responseParseMethod stores msg and status first. Then, only when status is 1 and data is an
 * array, getDetailMethod maps each element to one detail in array order. Malformed JSON is printed
 * and ignored, leaving the list as it was.
 */
package com.solbetec.celebsocials.modelClasses.postLikeparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostLikeListParsing extends ApiBaseData {

    /**
     * Stays null unless a reply with status 1 and an array under data has been parsed.
     */
    ArrayList<PostLikeDetail> postLikeDetailArrayList;

    public ArrayList<PostLikeDetail> getPostLikeDetailArrayList() {
        return postLikeDetailArrayList;
    }

    public void setPostLikeDetailArrayList(ArrayList<PostLikeDetail> postLikeDetailArrayList) {
        this.postLikeDetailArrayList = postLikeDetailArrayList;
    }

    @Override
    public void responseParseMethod(Object response) {
        try {
            JSONObject object=new JSONObject(response.toString());
            setMsg(object.optString("msg"));
            setStatus(object.optInt("status"));

            // An empty data array still passes this check and yields an empty list rather than
            // null.
            if(object.optInt("status")==1 && object.has("data") && object.optJSONArray("data")!=null) {
                setPostLikeDetailArrayList(getDetailMethod(object.optJSONArray("data")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private ArrayList<PostLikeDetail> getDetailMethod(JSONArray data) {
        ArrayList<PostLikeDetail> detailArrayList=new ArrayList<>();
        for(int i=0;i<data.length();i++) {
            PostLikeDetail detail = new PostLikeDetail();
            // Each field is set only when its key exists, and every value is kept as the text
            // optString returns. For example, "verify": 1 is stored as "1", and a missing action
            // leaves that field unset.
            JSONObject object = data.optJSONObject(i);

            if(object.has("userid"))
                detail.setUserid(object.optString("userid"));
            if(object.has("username"))
                detail.setUsername(object.optString("username"));
            if(object.has("name"))
                detail.setName(object.optString("name"));
            if(object.has("pic"))
                detail.setPic(object.optString("pic"));
            if(object.has("verify"))
                detail.setVerify(object.optString("verify"));
            if(object.has("updateDate"))
                detail.setUpdateDate(object.optString("updateDate"));
            if(object.has("action"))
                detail.setAction(object.optString("action"));

            detailArrayList.add(detail);

        }
        return detailArrayList;
    }
}
