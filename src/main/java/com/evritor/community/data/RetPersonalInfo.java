/*
 * Wraps PersonalInfo, the user's profile fields. All are strings that start empty, so a getter
 * returns an empty string rather than null for a field never set, and none of them has a setter.
 */
package com.evritor.community.data;

import java.io.Serializable;

public class RetPersonalInfo {

    public static class PersonalInfo implements Serializable {
        private String account = "";
        private String nickName = "";
        private String personalitySignature = "";
        private String headPic = "";
        private String tel = "";
        private String personalMail = "";
        private String companyMail = "";
        private String passArea = "";

        public String getAccount() {
            return account;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPersonalitySignature() {
            return personalitySignature;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getTel() {
            return tel;
        }

        public String getPersonalMail() {
            return personalMail;
        }

        public String getCompanyMail() {
            return companyMail;
        }

        public String getPassArea() {
            return passArea;
        }
    }
}
