/*
 * Plain holder of one crash record: an id, a message, a type, the current page and a timestamp
 * kept as a string. The no-argument constructor leaves id at 0 and the strings null for the
 * setters to fill. The five-argument one sets all five in field order.
 */
package com.obvalio.sxlogkit.reporter;

/**
 * One row of the crashlog table: a crash waiting to be reported.
 */
public class CrashLog {

    /**
     * Row id; it stays 0 until set.
     */
    private long id;
    private String msg;
    private String type;
    private String curPage;
    /**
     * Kept as text, not as a number or Date; nothing here checks its format.
     */
    private String timestamp;

    public CrashLog() {
    }

    public CrashLog(long id, String msg, String type, String curPage, String timestamp) {
        this.id = id;
        this.msg = msg;
        this.type = type;
        this.curPage = curPage;
        this.timestamp = timestamp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurPage() {
        return curPage;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
