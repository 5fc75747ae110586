/*
 * Mutable holder for one SMS record, filled one field at a time through its setters; address, msg
 * and time are the only fields with getters.
 */
package com.vm.sound.pay.models;

/**
 * One message read from the phone's SMS store. time holds the epoch millis as text.
 */
public class Sms {
    private String id;
    private String address;
    private String msg;
    private String readState;
    /**
     * Being text, times must be parsed as longs before they are compared, since text order differs
     * from numeric order when digit counts differ.
     */
    private String time;
    private String folderName;

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
