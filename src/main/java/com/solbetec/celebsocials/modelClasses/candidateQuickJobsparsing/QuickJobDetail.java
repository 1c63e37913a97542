/*
 * Holds one quick-job entry, as filled by CandidateQuickJobsResponse from an element of the "data"
 * array, with every value kept as the raw string from the reply.
 */
package com.solbetec.celebsocials.modelClasses.candidateQuickJobsparsing;

public class QuickJobDetail {
    /**
     * Every field starts as null and stays null when the reply element lacks the matching key, so
     * any getter can return null.
     */
    private String id_quickJobs ;
    /**
     * Both ids are kept as strings even if the reply sends numbers, since the parser reads them
     * with optString.
     */
    private String postId;
    private String jobTitle ;
    private String jobLocation ;
    private String jobDetail ;
    private String postedBy_Type;
    private String postedby_contactname ;
    private String postedby_contactemail ;
    private String postedby_contactno ;
    /**
     * The three date values are stored exactly as received and are not parsed, so any format
     * checks or comparisons fall to the caller.
     */
    private String posted_date ;
    private String insertDate ;
    private String updateDate ;
    /**
     * Unlike the int status on the enclosing response, this per-entry status is a string taken
     * as-is from the element's "status" key.
     */
    private String status ;

    public String getId_quickJobs() {
        return id_quickJobs;
    }

    /**
     * The setters do no checking or trimming, so whatever string the parser passes in is returned
     * unchanged by the getter.
     */
    public void setId_quickJobs(String id_quickJobs) {
        this.id_quickJobs = id_quickJobs;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public String getJobDetail() {
        return jobDetail;
    }

    public void setJobDetail(String jobDetail) {
        this.jobDetail = jobDetail;
    }

    public String getJobLocation() {
        return jobLocation;
    }

    public void setJobLocation(String jobLocation) {
        this.jobLocation = jobLocation;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getPosted_date() {
        return posted_date;
    }

    public void setPosted_date(String posted_date) {
        this.posted_date = posted_date;
    }

    public String getPostedby_contactemail() {
        return postedby_contactemail;
    }

    public void setPostedby_contactemail(String postedby_contactemail) {
        this.postedby_contactemail = postedby_contactemail;
    }

    public String getPostedby_contactname() {
        return postedby_contactname;
    }

    public void setPostedby_contactname(String postedby_contactname) {
        this.postedby_contactname = postedby_contactname;
    }

    public String getPostedby_contactno() {
        return postedby_contactno;
    }

    public void setPostedby_contactno(String postedby_contactno) {
        this.postedby_contactno = postedby_contactno;
    }

    public String getPostedBy_Type() {
        return postedBy_Type;
    }

    public void setPostedBy_Type(String postedBy_Type) {
        this.postedBy_Type = postedBy_Type;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
