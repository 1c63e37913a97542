/*
 * Turns the raw quick-jobs reply into typed objects. responseParseMethod reads msg and status into
 * the inherited fields. Only when status is 1 does it fill a TotalDetail from the "total" object
 * and a list of QuickJobDetail from the "data" array. Both helpers build fresh objects and hand
 * them to the setters, so earlier results are replaced rather than merged, while absent keys leave
 * the matching fields untouched.
 */
package com.solbetec.celebsocials.modelClasses.candidateQuickJobsparsing;

import android.util.Log;

import com.solbetec.celebsocials.modelClasses.base.ApiBaseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CandidateQuickJobsResponse extends ApiBaseData {
    /**
     * Stays null until a status-1 reply with a "data" array is parsed, so callers should expect
     * null as well as an empty list.
     */
    private ArrayList<QuickJobDetail> detailsArrayList;
    private TotalDetail totalDetail;

    public ArrayList<QuickJobDetail> getDetailsArrayList() {
        return detailsArrayList;
    }

    public void setDetailsArrayList(ArrayList<QuickJobDetail> detailsArrayList) {
        this.detailsArrayList = detailsArrayList;
    }

    public TotalDetail getTotalDetail() {
        return totalDetail;
    }

    public void setTotalDetail(TotalDetail totalDetail) {
        this.totalDetail = totalDetail;
    }

    @Override
    public void responseParseMethod(Object obj) {
        try {

            // obj must be non-null because toString is called on it. Text that is not a JSON
            // object throws JSONException here, so msg and status are then never set.
            JSONObject jsonObject = new JSONObject(obj.toString());
            // optString and optInt fall back to an empty string and 0 when the key is absent, so a
            // reply without status fails the status checks below.
            setMsg(jsonObject.optString("msg"));
            setStatus(jsonObject.optInt("status"));

            if (jsonObject.optInt("status") == 1) {
                // The null check after has() skips a "total" that is present but is not an object,
                // such as JSON null or a number, leaving the previous TotalDetail in place.
                if (jsonObject.has("total") && jsonObject.optJSONObject("total") != null) {
                    setTotalDetail(getTotalMethod(jsonObject.optJSONObject("total")));
                }
            }
            if (jsonObject.optInt("status") == 1) {
                if (jsonObject.has("data") && jsonObject.optJSONArray("data") != null) {
                    setDetailsArrayList(getDetailMethod(jsonObject.optJSONArray("data")));
                }
            }


            // Runs only when parsing got this far without a JSONException.
            Log.d("Response", toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each count that exists in the object. A missing key leaves that count at the int
     * default of 0, as does a value optInt cannot read as a number.
     */
    private TotalDetail getTotalMethod(JSONObject jsonObject) {
        TotalDetail totalDetail = new TotalDetail();
        if (jsonObject.has("quick_jobs")) {
            totalDetail.setQuick_jobs(jsonObject.optInt("quick_jobs"));
        }
        if (jsonObject.has("recruiterregistration")) {
            totalDetail.setRecruiterregistration(jsonObject.optInt("recruiterregistration"));
        }
        if (jsonObject.has("user")) {
            totalDetail.setUser(jsonObject.optInt("user"));
        }
        if (jsonObject.has("master_jobdetails")) {
            totalDetail.setMaster_jobdetails(jsonObject.optInt("master_jobdetails"));
        }
        if (jsonObject.has("company_jobdetail")) {
            totalDetail.setCompany_jobdetail(jsonObject.optInt("company_jobdetail"));
        }
        return totalDetail;

    }

    /**
     * Builds one QuickJobDetail per array element in array order, so three elements give a list of
     * three. Each field is copied only when its key exists, otherwise it stays null.
     */
    private ArrayList<QuickJobDetail> getDetailMethod(JSONArray jsonarray) {
        ArrayList<QuickJobDetail> quickJobDetailArrayList = new ArrayList<>();
        for (int i = 0; i < jsonarray.length(); i++) {
            QuickJobDetail quickJobDetail = new QuickJobDetail();
            JSONObject jsonnobject1 = jsonarray.optJSONObject(i);
            if (jsonnobject1.has("id_quickJobs")) {
                quickJobDetail.setId_quickJobs(jsonnobject1.optString("id_quickJobs"));
            }
            if (jsonnobject1.has("postId")) {
                quickJobDetail.setPostId(jsonnobject1.optString("postId"));
            }
            if (jsonnobject1.has("jobTitle")) {
                quickJobDetail.setJobTitle(jsonnobject1.optString("jobTitle"));
            }
            if (jsonnobject1.has("jobLocation")) {
                quickJobDetail.setJobLocation(jsonnobject1.optString("jobLocation"));
            }
            if (jsonnobject1.has("jobDetail")) {
                quickJobDetail.setJobDetail(jsonnobject1.optString("jobDetail"));
            }
            if (jsonnobject1.has("postedBy_Type")) {
                quickJobDetail.setPostedBy_Type(jsonnobject1.optString("postedBy_Type"));
            }
            if (jsonnobject1.has("postedby_contactname")) {
                quickJobDetail.setPostedby_contactname(jsonnobject1.optString("postedby_contactname"));
            }
            if (jsonnobject1.has("postedby_contactemail")) {
                quickJobDetail.setPostedby_contactemail(jsonnobject1.optString("postedby_contactemail"));
            }
            if (jsonnobject1.has("postedby_contactno")) {
                quickJobDetail.setPostedby_contactno(jsonnobject1.optString("postedby_contactno"));
            }
            if (jsonnobject1.has("posted_date")) {
                quickJobDetail.setPosted_date(jsonnobject1.optString("posted_date"));
            }
            if (jsonnobject1.has("insertDate")) {
                quickJobDetail.setInsertDate(jsonnobject1.optString("insertDate"));
            }
            if (jsonnobject1.has("updateDate")) {
                quickJobDetail.setUpdateDate(jsonnobject1.optString("updateDate"));
            }
            if (jsonnobject1.has("status")) {
                quickJobDetail.setStatus(jsonnobject1.optString("status"));
            }
            quickJobDetailArrayList.add(quickJobDetail);
        }
        return quickJobDetailArrayList;
    }


}
