/*
 * Parses a JSON reply of posts into PostDetail objects, each with optional tag and image lists.
 * responseParseMethod records msg and status, then, only for status 1, reads the integer count and
 * passes the data array to getDetailMethod. For each post, getDetailMethod calls getTagMethod and
 * getImageMethod on its tag and image arrays. Fields are set only for keys that are present, and
 * every value except count is kept as text. A JSONException from malformed text or a non-numeric
 * count is printed and swallowed, and any later steps are skipped.
 */
package com.solbetec.celebsocials.modelClasses.postparsing;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostResponse extends ApiBaseData {

    /**
     * Holds 0 until a status-1 reply with a numeric count is parsed. It is read from the reply,
     * not derived from the list size, so the two come from separate sources.
     */
    private int count;
    private ArrayList<PostDetail> postDetailArrayList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<PostDetail> getPostDetailArrayList() {
        return postDetailArrayList;
    }

    public void setPostDetailArrayList(ArrayList<PostDetail> postDetailArrayList) {
        this.postDetailArrayList = postDetailArrayList;
    }

    @Override
    public void responseParseMethod(Object response) {
        try {
            JSONObject object = new JSONObject(response.toString());

            setMsg(object.optString("msg"));
            setStatus(object.optInt("status"));

            if (object.optInt("status") == 1 && object.has("count")) {
                // Unlike the opt calls, getInt throws JSONException when count is not a number,
                // and the catch then skips the data step below. So
                // {"status":1,"count":"x","data":[...]} leaves msg and status set but no post
                // list. A numeric string such as "5" is converted to 5.
                setCount(object.getInt("count"));
            }

            // Runs after count, so the post list is parsed only if reading count succeeded or
            // count was absent.
            if (object.optInt("status") == 1 && object.has("data") && object.optJSONArray("data") != null) {
                setPostDetailArrayList(getDetailMethod(object.optJSONArray("data")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private ArrayList<PostDetail> getDetailMethod(JSONArray data) {
        ArrayList<PostDetail> postDetailArrayList = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {

            PostDetail detail = new PostDetail();

            // Scalar fields follow the has-then-optString pattern, so an absent key leaves the
            // field unset and a numeric like_count of 4 is stored as "4".
            JSONObject object = data.optJSONObject(i);

            if (object.has("like_action"))
                detail.setLike_action(object.optString("like_action"));

            if (object.has("like_count"))
                detail.setLike_count(object.optString("like_count"));

            if (object.has("comment_count"))
                detail.setComment_count(object.optString("comment_count"));

            if (object.has("post_id"))
                detail.setPost_id(object.optString("post_id"));

            if (object.has("user_id"))
                detail.setUser_id(object.optString("user_id"));

            if (object.has("description"))
                detail.setDescription(object.optString("description"));

            if (object.has("status"))
                detail.setStatus(object.optString("status"));

            if (object.has("insertDate"))
                detail.setInsertDate(object.optString("insertDate"));

            if (object.has("updateDate"))
                detail.setUpdateDate(object.optString("updateDate"));

            if (object.has("name"))
                detail.setName(object.optString("name"));

            if (object.has("username"))
                detail.setUsername(object.optString("username"));

            if (object.has("verify"))
                detail.setVerify(object.optString("verify"));

            if (object.has("profile_image"))
                detail.setProfile_image(object.optString("profile_image"));

            // Both has and a non-null optJSONArray are needed, so a tag value that is an object or
            // string is ignored and setTagDetailArrayList is not called.
            if (object.has("tag")) {
                if (object.optJSONArray("tag") != null) {
                    detail.setTagDetailArrayList(getTagMethod(object.optJSONArray("tag")));
                }
            }

            // Here image is the post's array of image records. Inside each record, image is a
            // plain text field read by getImageMethod.
            if (object.has("image")) {
                if (object.optJSONArray("image") != null) {
                    detail.setPostImageDetailArrayList(getImageMethod(object.optJSONArray("image")));
                }
            }

            postDetailArrayList.add(detail);
        }
        return postDetailArrayList;
    }

    /**
     * Maps each image record, in array order, to a PostImageDetail. For example,
     * [{"image_id":"9","image":"a.jpg"}] gives one item with image_id "9" and image "a.jpg", with
     * the other fields unset.
     */
    private ArrayList<PostImageDetail> getImageMethod(JSONArray data) {

        ArrayList<PostImageDetail> detailArrayList = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {

            PostImageDetail imageDetail = new PostImageDetail();

            JSONObject object = data.optJSONObject(i);

            if (object.has("image_id"))
                imageDetail.setImage_id(object.optString("image_id"));

            if (object.has("image"))
                imageDetail.setImage(object.optString("image"));

            if (object.has("user_id"))
                imageDetail.setUser_id(object.optString("user_id"));

            if (object.has("post_id"))
                imageDetail.setPost_id(object.optString("post_id"));

            if (object.has("status"))
                imageDetail.setStatus(object.optString("status"));

            if (object.has("insertDate"))
                imageDetail.setInsertDate(object.optString("insertDate"));

            if (object.has("updateDate"))
                imageDetail.setUpdateDate(object.optString("updateDate"));

            detailArrayList.add(imageDetail);

        }
        return detailArrayList;
    }

    /**
     * Maps each tag element, in order, to a TagDetail holding tag_id, user_id, post_id, name,
     * verify and image text where present. An empty tag array yields an empty list.
     */
    private ArrayList<TagDetail> getTagMethod(JSONArray data) {
        ArrayList<TagDetail> detailArrayList = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {

            TagDetail detail = new TagDetail();

            JSONObject object = data.optJSONObject(i);

            if (object.has("tag_id"))
                detail.setTag_id(object.optString("tag_id"));

            if (object.has("user_id"))
                detail.setUser_id(object.optString("user_id"));

            if (object.has("post_id"))
                detail.setPost_id(object.optString("post_id"));

            if (object.has("status"))
                detail.setStatus(object.optString("status"));

            if (object.has("insertDate"))
                detail.setInsertDate(object.optString("insertDate"));

            if (object.has("updateDate"))
                detail.setUpdateDate(object.optString("updateDate"));

            if (object.has("name"))
                detail.setName(object.optString("name"));

            if (object.has("verify"))
                detail.setVerify(object.optString("verify"));

            if (object.has("image"))
                detail.setImage(object.optString("image"));

            detailArrayList.add(detail);
        }
        return detailArrayList;
    }
}
