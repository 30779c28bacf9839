/*
 * Wraps LoginInfo, the signed-in user's details. Every field starts as an empty string, so a
 * getter never returns null for a field never set. Only nickName and tel have setters; the rest
 * stay as first read.
 */
package com.evritor.community.data;

import java.io.Serializable;

/**
 * The login answer.
 */
public class RetLogin {

    public static class LoginInfo implements Serializable {
        private String userId = "";
        private String token = "";
        private String userName = "";
        private String nickName = "";
        private String tel = "";
        private String status = "";
        private String showPass = "";
        private String projectPicture = "";

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * This setter and setTel are the only ways to change the details after they are read.
         */
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getStatus() {
            return status;
        }

        public String getShowPass() {
            return showPass;
        }

        public String getProjectPicture() {
            return projectPicture;
        }
    }
}
