/*
 * Static column descriptors for DownloadErrs, used to build queries and to name columns. Each
 * Property pairs a column ordinal, Java type, field name, primary-key flag and SQL column name, in
 * the same order createTable declares them.
 */
package com.valredor.market.download.db;

import de.greenrobot.dao.Property;

/**
     * Properties of entity DownloadErrs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public class DownloadErrsDao$Properties {
        /**
         * Ordinal 0 with the key flag matches CREATE_TIME, which createTable declares first as
         * INTEGER PRIMARY KEY.
         */
        public final static Property CreateTime = new Property(0, long.class, "CreateTime", true, "CREATE_TIME");
        public final static Property NetType = new Property(1, String.class, "NetType", false, "NET_TYPE");
        /**
         * Declared as Integer rather than int because ERR_CODE, like RETRY_COUNTS, may hold NULL.
         */
        public final static Property ErrCode = new Property(2, Integer.class, "ErrCode", false, "ERR_CODE");
        public final static Property ErrMsg = new Property(3, String.class, "ErrMsg", false, "ERR_MSG");
        public final static Property VSCommonItem = new Property(4, String.class, "VSCommonItem", false, "VSCOMMON_ITEM");
        public final static Property RequestHead = new Property(5, String.class, "RequestHead", false, "REQUEST_HEAD");
        public final static Property ResponseHead = new Property(6, String.class, "ResponseHead", false, "RESPONSE_HEAD");
        public final static Property RetryCounts = new Property(7, Integer.class, "RetryCounts", false, "RETRY_COUNTS");
    }
