package com.evritor.community.data;

import java.io.Serializable;

public class RetFunctionModuleNavigate {

    /**
     * A module of the property page: its shown name and the server's name for it.
     */
    public static class FunctionModuleInfo implements Serializable {
        private final String name;
        private final String busName;

        public FunctionModuleInfo(String name, String busName) {
            this.name = name;
            this.busName = busName;
        }

        public String getName() {
            return name;
        }

        public String getBusName() {
            return busName;
        }
    }
}
