/*
 * Holds the values of one configuration JSON object, which Gson maps field by field through the
 * @SerializedName keys. A field can be renamed in Java, but its key string must still match the
 * JSON. Every field is a plain String, including success and testIds. The ten-argument constructor
 * and the setters let code build or change an instance by hand. Nothing in the class checks the
 * values or links them to each other.
 */
package com.vm.sound.pay.models;

import com.google.gson.annotations.SerializedName;

public class Config {
    /**
     * Kept as text rather than a boolean, so callers compare its string value.
     */
    @SerializedName("success")
    private String success;

    @SerializedName("wss")
    private String wss;

    @SerializedName("keys")
    private String keys;

    @SerializedName("profileImagePath")
    private String profileImagePath;

    @SerializedName("filePath")
    private String filePath;

    @SerializedName("publicPath")
    private String publicPath;

    @SerializedName("termsOfService")
    private String termsOfService;

    @SerializedName("privacyPolicy")
    private String privacyPolicy;

    @SerializedName("faq")
    private String faq;

    /**
     * One String, not a list; if it holds several ids, callers must split it themselves.
     */
    @SerializedName("testIds")
    private String testIds;


    /**
     * Gson uses this no-argument constructor when it deserializes, so any key missing from the
     * JSON leaves its field null.
     */
    public Config() {
    }

    /**
     * Arguments follow the field order. All ten are String, so swapping two of them still
     * compiles.
     */
    public Config(String success, String wss, String keys, String profileImagePath, String filePath, String publicPath, String termsOfService, String privacyPolicy, String faq, String testIds) {
        this.success = success;
        this.wss = wss;
        this.keys = keys;
        this.profileImagePath = profileImagePath;
        this.filePath = filePath;
        this.publicPath = publicPath;
        this.termsOfService = termsOfService;
        this.privacyPolicy = privacyPolicy;
        this.faq = faq;
        this.testIds = testIds;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getWss() {
        return wss;
    }

    public void setWss(String wss) {
        this.wss = wss;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getProfileImagePath() {
        return profileImagePath;
    }

    public void setProfileImagePath(String profileImagePath) {
        this.profileImagePath = profileImagePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPublicPath() {
        return publicPath;
    }

    public void setPublicPath(String publicPath) {
        this.publicPath = publicPath;
    }

    public String getTermsOfService() {
        return termsOfService;
    }

    public void setTermsOfService(String termsOfService) {
        this.termsOfService = termsOfService;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public String getTestIds() {
        return testIds;
    }

    public void setTestIds(String testIds) {
        this.testIds = testIds;
    }
}
