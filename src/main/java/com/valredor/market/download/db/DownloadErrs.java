/*
 * Row object for the DOWNLOAD_ERRS table that records one download failure, and dump renders that
 * record as a JSON string. VSCommonItem, RequestHead and ResponseHead hold JSON text, which dump
 * parses and nests as objects. RetryCounts is stored with the row but is never written out by
 * dump.
 */
package com.valredor.market.download.db;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadErrs {

    /**
     * Primary key; DownloadErrsDao binds it as the INTEGER PRIMARY KEY, so it is the row's rowid
     * and must be unique across rows. As a primitive it defaults to 0 when unset.
     */
    private long CreateTime;
    private String NetType;
    /**
     * Boxed so that a missing code is stored as SQL NULL rather than 0; RetryCounts is boxed for
     * the same reason.
     */
    private Integer ErrCode;
    private String ErrMsg;
    private String VSCommonItem;
    private String RequestHead;
    private String ResponseHead;
    private Integer RetryCounts;

    public DownloadErrs() {
    }

    public DownloadErrs(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public DownloadErrs(long CreateTime, String NetType, Integer ErrCode, String ErrMsg, String VSCommonItem, String RequestHead, String ResponseHead, Integer RetryCounts) {
        this.CreateTime = CreateTime;
        this.NetType = NetType;
        this.ErrCode = ErrCode;
        this.ErrMsg = ErrMsg;
        this.VSCommonItem = VSCommonItem;
        this.RequestHead = RequestHead;
        this.ResponseHead = ResponseHead;
        this.RetryCounts = RetryCounts;
    }

    /**
     * Keys are fixed names. Putting a null value removes that key, so a null NetType, ErrCode or
     * ErrMsg is simply absent. A parse failure stops the remaining puts, but the partial object is
     * still returned. For example, if RequestHead is not valid JSON, the output keeps the earlier
     * keys and vscommonitem but has neither http key.
     */
    public String dump() {
        JSONObject o = new JSONObject();
        try {
            o.put("create_time", CreateTime);
            o.put("nettype", NetType);
            o.put("msg_code", ErrCode);
            o.put("msg", ErrMsg);
            // Re-parsed so each nests as a JSON object rather than a quoted string, which means
            // the stored text must be a JSON object, not an array.
            if(VSCommonItem != null) o.put("vscommonitem", new JSONObject(VSCommonItem));
            if(RequestHead != null) o.put("http_request_msg", new JSONObject(RequestHead));
            if(ResponseHead != null) o.put("http_response_msg", new JSONObject(ResponseHead));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public Integer getErrCode() {
        return ErrCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getNetType() {
        return NetType;
    }

    public String getRequestHead() {
        return RequestHead;
    }

    public String getResponseHead() {
        return ResponseHead;
    }

    public Integer getRetryCounts() {
        return RetryCounts;
    }

    public String getVSCommonItem() {
        return VSCommonItem;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setErrCode(Integer ErrCode) {
        this.ErrCode = ErrCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setNetType(String NetType) {
        this.NetType = NetType;
    }

    public void setRequestHead(String RequestHead) {
        this.RequestHead = RequestHead;
    }

    public void setResponseHead(String ResponseHead) {
        this.ResponseHead = ResponseHead;
    }

    public void setRetryCounts(Integer RetryCounts) {
        this.RetryCounts = RetryCounts;
    }

    public void setVSCommonItem(String VSCommonItem) {
        this.VSCommonItem = VSCommonItem;
    }

}
