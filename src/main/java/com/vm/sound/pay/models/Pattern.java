/*
 * Read-only Gson model of a record with an id, content and created and updated timestamps kept as
 * raw strings. With no setters, fields are filled only by deserialization and otherwise keep their
 * defaults.
 */
package com.vm.sound.pay.models;

import com.google.gson.annotations.SerializedName;

public class Pattern {
    @SerializedName("content")
    private String content;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private int id;

    @SerializedName("updated_at")
    private String updatedAt;

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
