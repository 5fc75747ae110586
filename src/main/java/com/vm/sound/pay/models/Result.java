package com.vm.sound.pay.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a plain answer: its success flag, message and, for getSenderIds and getKeywords,
 * the stored value. Parcelable, so a screen can hand it back as the "result" extra.
 */
public class Result implements Parcelable {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("value")
    private String value;

    protected Result(Parcel in) {
        success = in.readByte() != 0;
        message = in.readString();
        value = in.readString();
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(message);
        dest.writeString(value);
    }
}
