package com.vm.sound.pay.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one filter keyword; id is the server's and names it in update and delete.
 */
public class FilterKeyword {
    @SerializedName("id")
    private int id;

    @SerializedName("keyword")
    private String keyword;

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }
}
