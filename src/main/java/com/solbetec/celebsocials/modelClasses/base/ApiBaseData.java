/*
 * Subclasses call setMsg and setStatus from responseParseMethod. Callers then check getStatus to
 * learn whether the subclass's own data was filled in.
 */
package com.solbetec.celebsocials.modelClasses.base;

/**
 * Base of the hand-written reply parsers. It holds the "msg" and "status" that every reply
 * carries; each subclass reads them and its own lists in responseParseMethod.
 */
public abstract class ApiBaseData {
    /**
     * Null until a subclass parses a reply that carries "msg".
     */
    private String msg;
    /**
     * 1 means success. Stays 0 until a reply is parsed.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Parses a reply whose toString() gives the JSON text, as the raw String body does.
     */
    public abstract void responseParseMethod(Object response);
}
