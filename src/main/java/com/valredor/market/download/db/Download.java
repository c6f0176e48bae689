/*
 * Plain row object for the DOWNLOAD table, with one string field per column, which DownloadDao
 * fills from cursors and binds into statements.
 */
package com.valredor.market.download.db;

public class Download {

    /**
     * Primary key, chosen by the caller rather than generated, so it must be set before the entity
     * is saved.
     */
    private String ObjId;
    /**
     * Maps to a NOT NULL column, so it is required just like the key.
     */
    private String Url;
    private String Destination;
    private String ETag;
    private String Extras;

    public Download() {
    }

    public Download(String ObjId) {
        this.ObjId = ObjId;
    }

    /**
     * Arguments follow the column order 0 to 4 that DownloadDao.readEntity passes them in.
     */
    public Download(String ObjId, String Url, String Destination, String ETag, String Extras) {
        this.ObjId = ObjId;
        this.Url = Url;
        this.Destination = Destination;
        this.ETag = ETag;
        this.Extras = Extras;
    }

    public String getDestination() {
        return Destination;
    }

    public String getETag() {
        return ETag;
    }

    public String getExtras() {
        return Extras;
    }

    public String getObjId() {
        return ObjId;
    }

    public String getUrl() {
        return Url;
    }

    public void setDestination(String Destination) {
        this.Destination = Destination;
    }

    public void setETag(String ETag) {
        this.ETag = ETag;
    }

    public void setExtras(String Extras) {
        this.Extras = Extras;
    }

    public void setObjId(String ObjId) {
        this.ObjId = ObjId;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

}
