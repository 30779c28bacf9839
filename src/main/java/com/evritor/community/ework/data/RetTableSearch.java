package com.evritor.community.ework.data;

import java.io.Serializable;

public class RetTableSearch {

    /**
     * One choice of a table search: an area or a duration.
     */
    public static class TableSearchInfo implements Serializable {
        private String val;

        public String getVal() {
            return val;
        }
    }
}
