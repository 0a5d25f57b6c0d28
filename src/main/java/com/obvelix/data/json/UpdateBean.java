package com.obvelix.data.json;

/**
 * Reply to the version check. appVersions is the newest version code as text; brand is "all" or
 * one device model; path names the APK on the server and md5 its hex digest.
 */
public class UpdateBean extends CommonBean {

    private ModelsEntity models;

    public ModelsEntity getModels() {
        return models;
    }

    public static class ModelsEntity {

        private String appVersions;
        private String sysType;
        private String sysVersions;
        private String brand;
        private String md5;
        private String path;
        private String explain;

        public String getAppVersions() {
            return appVersions;
        }

        public String getSysType() {
            return sysType;
        }

        public String getSysVersions() {
            return sysVersions;
        }

        public String getBrand() {
            return brand;
        }

        public String getMd5() {
            return md5;
        }

        public String getPath() {
            return path;
        }

        public String getExplain() {
            return explain;
        }
    }
}
