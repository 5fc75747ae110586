package com.vm.sound.pay.models;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only Gson model: fields are set only by deserialization, and id stays 0 when the key is
 * absent.
 */
public class Pattern {
    @SerializedName("content")
    private String content;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("id")
    private int id;

    @SerializedName("updated_at")
    private String updated_at;

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
