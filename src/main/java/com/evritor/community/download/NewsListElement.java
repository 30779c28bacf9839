/*
 * Requests the news list under action newsList for one business name, sent as busName.
 */
package com.evritor.community.download;

public class NewsListElement extends BaseElement {
    public NewsListElement() {
        super("newsList");
    }

    public void setParams(String busName) {
        put("busName", busName);
    }
}
