/*
 * Sends the user's new signature text under action updateSignature, as the signature parameter.
 */
package com.evritor.community.download;

public class SignatureElement extends BaseElement {
    public SignatureElement() {
        super("updateSignature");
    }

    public void setParams(String signature) {
        put("signature", signature);
    }
}
