/*
 * Turns a JSON notifications reply into a list of NotifyDetail objects, each with an optional list
 * of FollowerDetail objects. responseParseMethod first copies msg and status into the inherited
 * fields. Only when status is 1 and data is an array does it build the list through
 * getDetailMethod. That method calls getFollowerMethod for each entry's followerDetails array. A
 * JSONException from malformed text is printed and swallowed, so callers learn the outcome from
 * status and from whether the list getter returns a list.
 */
package com.solbetec.celebsocials.modelClasses.notifyparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationResponse extends ApiBaseData {

    /**
     * Null on a new instance until a reply with status 1 and an array under data is parsed. Each
     * such parse replaces the list through the setter rather than adding to it.
     */
    ArrayList<NotifyDetail> notifyDetailArrayList;

    public ArrayList<NotifyDetail> getNotifyDetailArrayList() {
        return notifyDetailArrayList;
    }

    public void setNotifyDetailArrayList(ArrayList<NotifyDetail> notifyDetailArrayList) {
        this.notifyDetailArrayList = notifyDetailArrayList;
    }

    @Override
    public void responseParseMethod(Object response) {
        try {
            // Text that is not a JSON object throws JSONException here, which skips every setter
            // below. A null response throws NullPointerException, which is not caught.
            JSONObject object =new JSONObject(response.toString());
            setMsg(object.optString("msg"));
            // optInt gives 0 when status is missing or not numeric, so such replies never reach
            // the list parsing below.
            setStatus(object.optInt("status"));

            if(object.optInt("status")==1 && object.has("data") && object.optJSONArray("data")!=null) {
                setNotifyDetailArrayList(getDetailMethod(object.optJSONArray("data")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private ArrayList<NotifyDetail> getDetailMethod(JSONArray data) {
        ArrayList<NotifyDetail> detailArrayList=new ArrayList<>();
        for(int i=0;i<data.length();i++) {
            NotifyDetail detail = new NotifyDetail();
            // Keys are checked with has before optString, so an absent key leaves that field
            // unset. A present non-string value is turned into text, so "userid": 42 is stored as
            // "42".
            JSONObject object = data.optJSONObject(i);

            if (object.has("userid"))
                detail.setUserid(object.optString("userid"));
            if (object.has("title"))
                detail.setTitle(object.optString("title"));
            if (object.has("type"))
                detail.setType(object.optString("type"));
            if (object.has("status"))
                detail.setStatus(object.optString("status"));
            if (object.has("insertDate"))
                detail.setInsertDate(object.optString("insertDate"));
            if (object.has("updateDate"))
                detail.setUpdateDate(object.optString("updateDate"));
            if (object.has("follower_id"))
                detail.setFollower_id(object.optString("follower_id"));
            if (object.has("post_id"))
                detail.setPost_id(object.optString("post_id"));
            if (object.has("comment_id"))
                detail.setComment_id(object.optString("comment_id"));
            // optJSONArray returns null when the value is not an array, so a followerDetails
            // object or string is skipped and setFollowerDetailArrayList is not called.
            if (object.has("followerDetails") && object.optJSONArray("followerDetails")!=null) {
                detail.setFollowerDetailArrayList(getFollowerMethod(object.optJSONArray("followerDetails")));
            }
            detailArrayList.add(detail);

        }
        return detailArrayList;
    }

    /**
     * Builds one FollowerDetail per element, in array order. For example,
     * [{"name":"A","pic":"p.jpg"}] gives a one-item list with name A and pic p.jpg, leaving
     * user_id and username unset.
     */
    private ArrayList<FollowerDetail> getFollowerMethod(JSONArray arrayList) {
        ArrayList<FollowerDetail> followerDetailArrayList=new ArrayList<>();

        for(int i=0;i<arrayList.length();i++)
        {
            FollowerDetail detail=new FollowerDetail();
            JSONObject object=arrayList.optJSONObject(i);

            if(object.has("user_id"))
                detail.setUser_id(object.optString("user_id"));
            if(object.has("username"))
                detail.setUsername(object.optString("username"));
            if(object.has("pic"))
                detail.setPic(object.optString("pic"));
            if(object.has("name"))
                detail.setName(object.optString("name"));

            followerDetailArrayList.add(detail);

        }
        return followerDetailArrayList;
    }
}
