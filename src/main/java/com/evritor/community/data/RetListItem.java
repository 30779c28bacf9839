package com.evritor.community.data;

import java.io.Serializable;

/**
 * A row of the server's lists (news, welfare entries, tables, orders): id, title, text,
 * phone, and for orders their type and status.
 */
public class RetListItem implements Serializable {
    private String id;
    private String title;
    private String content;
    private String phone;
    private String type;
    private int status;
    private String statusName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
