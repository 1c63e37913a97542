/*
 * Parses a JSON reply holding a post's comments and their total. responseParseMethod sets msg and
 * status, then under status 1 fills the comment list from the data array via getDetailMethod and
 * copies commentcount as text. The two status-1 checks are independent, so a reply with
 * commentcount but no data array still sets the count and leaves the list untouched. Malformed
 * JSON is printed and swallowed before either field is set.
 */
package com.solbetec.celebsocials.modelClasses.postcommentparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostCommentResponse extends ApiBaseData {

    /**
     * Kept as a String, so a numeric commentcount of 12 is stored as "12". It stays null until a
     * status-1 reply carrying the key is parsed.
     */
    private String commentcount;
    private ArrayList<CommentDetail> commentDetailArrayList;

    public String getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }

    public ArrayList<CommentDetail> getCommentDetailArrayList() {
        return commentDetailArrayList;
    }

    public void setCommentDetailArrayList(ArrayList<CommentDetail> commentDetailArrayList) {
        this.commentDetailArrayList = commentDetailArrayList;
    }

    @Override
    public void responseParseMethod(Object response) {
        try {
            JSONObject object = new JSONObject(response.toString());
            setMsg(object.optString("msg"));
            setStatus(object.optInt("status"));

            // Passing an empty data array here sets an empty list, which differs from the null
            // list left when data is missing or not an array.
            if (object.optInt("status")==1 && object.has("data") && object.optJSONArray("data")!=null) {
                setCommentDetailArrayList(getDetailMethod(object.optJSONArray("data")));
            }

            // The has check decides whether the count is copied. The count is read from the
            // top-level object, separate from each comment's own comment_count.
            if (object.optInt("status")==1 && object.has("commentcount") && object.optString("commentcount")!=null) {
                setCommentcount(object.optString("commentcount"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one CommentDetail per element, in array order. Each element can carry comment fields
     * such as comment_id and description alongside name, verify and profile_image, and each is set
     * only when its key is present.
     */
    private ArrayList<CommentDetail> getDetailMethod(JSONArray arrayList) {

        ArrayList<CommentDetail> detailArrayList=new ArrayList<>();

        for(int i=0;i<arrayList.length();i++)
        {
            CommentDetail detail=new CommentDetail();

            JSONObject object=arrayList.optJSONObject(i);

            // like_action, like_count and comment_count are all stored as text, so a like_count of
            // 3 comes out as "3" and must be parsed before any arithmetic.
            if(object.has("like_action"))
                detail.setLike_action(object.optString("like_action"));
            if(object.has("like_count"))
                detail.setLike_count(object.optString("like_count"));
            if(object.has("comment_count"))
                detail.setComment_count(object.optString("comment_count"));
            if(object.has("comment_id"))
                detail.setComment_id(object.optString("comment_id"));
            if(object.has("post_id"))
                detail.setPost_id(object.optString("post_id"));
            if(object.has("description"))
                detail.setDescription(object.optString("description"));
            if(object.has("user_id"))
                detail.setUser_id(object.optString("user_id"));
            if(object.has("status"))
                detail.setStatus(object.optString("status"));
            if(object.has("insertDate"))
                detail.setInsertDate(object.optString("insertDate"));
            if(object.has("updateDate"))
                detail.setUpdateDate(object.optString("updateDate"));
            if(object.has("name"))
                detail.setName(object.optString("name"));
            if(object.has("verify"))
                detail.setVerify(object.optString("verify"));
            if(object.has("profile_image"))
                detail.setProfile_image(object.optString("profile_image"));

            detailArrayList.add(detail);

        }

        return detailArrayList;
    }
}
