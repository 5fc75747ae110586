package com.vm.sound.pay.data_providers;

public final class ApiKeys {
    /**
     * The system property api.base.url points the app at another backend, e.g. the stand-in on
     * this machine.
     */
    public final static String BASE_URL = System.getProperty("api.base.url", "http://backend.example/api/v1/");
}
