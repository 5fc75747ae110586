package com.vm.sound.pay.data_providers;

public final class ApiKeys {
    public final static String BASE_URL = "http://backend.example/api/v1/";
}
