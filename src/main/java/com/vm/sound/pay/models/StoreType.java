package com.vm.sound.pay.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one shop type offered by getShopTypesStores.
 */
public class StoreType {
    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }
}
