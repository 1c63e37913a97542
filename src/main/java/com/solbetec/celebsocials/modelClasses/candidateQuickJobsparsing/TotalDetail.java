/*
 * Holds the counts read from the reply's "total" object, one int per key, set by
 * CandidateQuickJobsResponse.getTotalMethod.
 */
package com.solbetec.celebsocials.modelClasses.candidateQuickJobsparsing;

public class TotalDetail {
    /**
     * Each count defaults to 0, so a key missing from the reply and a count that really is zero
     * look the same to callers.
     */
    private  int  company_jobdetail;
    private  int  master_jobdetails;
    private  int  quick_jobs;
    private  int  recruiterregistration;
    private  int  user;

    public int getCompany_jobdetail() {
        return company_jobdetail;
    }

    public void setCompany_jobdetail(int company_jobdetail) {
        this.company_jobdetail = company_jobdetail;
    }

    public int getMaster_jobdetails() {
        return master_jobdetails;
    }

    public void setMaster_jobdetails(int master_jobdetails) {
        this.master_jobdetails = master_jobdetails;
    }

    public int getQuick_jobs() {
        return quick_jobs;
    }

    public void setQuick_jobs(int quick_jobs) {
        this.quick_jobs = quick_jobs;
    }

    public int getRecruiterregistration() {
        return recruiterregistration;
    }

    public void setRecruiterregistration(int recruiterregistration) {
        this.recruiterregistration = recruiterregistration;
    }

    public int getUser() {
        return user;
    }

    /**
     * Setters store the value as given, and negative numbers are not rejected.
     */
    public void setUser(int user) {
        this.user = user;
    }
}
