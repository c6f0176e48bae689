package com.valredor.market.download.db;

import de.greenrobot.dao.Property;

/**
     * Properties of entity Download.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public class DownloadDao$Properties {
        /**
         * Ordinals must match the cursor column order used in readEntity. Only ObjId is marked as
         * the primary key.
         */
        public final static Property ObjId = new Property(0, String.class, "ObjId", true, "OBJ_ID");
        public final static Property Url = new Property(1, String.class, "Url", false, "URL");
        public final static Property Destination = new Property(2, String.class, "Destination", false, "DESTINATION");
        public final static Property ETag = new Property(3, String.class, "ETag", false, "ETAG");
        public final static Property Extras = new Property(4, String.class, "Extras", false, "EXTRAS");
    }
