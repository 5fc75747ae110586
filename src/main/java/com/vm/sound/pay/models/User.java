/*
 * Gson maps the snake_case JSON keys onto these fields through @SerializedName, so one object
 * serves both as the answer envelope (success, message) and as the account that is kept. The
 * profile and shop fields have setters, so they can be changed on the object before it is stored
 * again. id, authToken, success and message have no setters and are set only by deserialization.
 */
package com.vm.sound.pay.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the account answered by login and register, and stored as JSON by
 * Preference.setUser. success and message describe the answer itself.
 */
public class User {
    /**
     * Kept as a String, so AccountTest compares ids with assertEquals on Strings.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("contact")
    private String contact;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("shop_type")
    private String shopType;

    @SerializedName("shop_address")
    private String shopAddress;

    @SerializedName("shop_remark")
    private String shopRemark;

    @SerializedName("shop_status")
    private String shopStatus;

    /**
     * Issued at each login: AccountTest shows that a later login makes an earlier stored token
     * stale, and the call then ends in logout.
     */
    @SerializedName("auth_token")
    private String authToken;

    /**
     * A primitive, so an answer without the key reads as false, the same as a refusal.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopRemark() {
        return shopRemark;
    }

    public void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getAuthToken() {
        return authToken;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
