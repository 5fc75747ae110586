package com.vm.sound.pay.data_providers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.provider.Telephony;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.vm.sound.pay.activities.SplashActivity;
import com.vm.sound.pay.models.Config;
import com.vm.sound.pay.models.FilterKeyword;
import com.vm.sound.pay.models.Pattern;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.models.Sms;
import com.vm.sound.pay.models.StoreType;
import com.vm.sound.pay.utils.Logger;
import com.vm.sound.pay.utils.Preference;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
class Repository {
    Preference preference;
    private final Activity activity;
    private final String TAG = "REPOSITORY";

    public final MutableLiveData<Config> configData = new MutableLiveData<>();
    public final MutableLiveData<List<StoreType>> storeTypes = new MutableLiveData<>();
    public final MutableLiveData<List<FilterKeyword>> filterKeywords = new MutableLiveData<>();
    public final MutableLiveData<List<Pattern>> patterns = new MutableLiveData<>();
    public final MutableLiveData<List<Sms>> smsList = new MutableLiveData<>();

    public final MutableLiveData<Result> getSenderIds = new MutableLiveData<>();
    public final MutableLiveData<Result> updateSenderIds = new MutableLiveData<>();
    public final MutableLiveData<Result> getKeywords = new MutableLiveData<>();
    public final MutableLiveData<Result> updateKeywords = new MutableLiveData<>();
    public final MutableLiveData<Result> updateCredentials = new MutableLiveData<>();
    public final MutableLiveData<Result> promotionalMessage = new MutableLiveData<>();

    Repository(Activity activity) {
        this.activity = activity;
        preference = new Preference(activity);
    }

    public Context getActivity() {
        return activity;
    }

    void getConfig() {

        ApiClient.getClient().getConfig(preference.getUser().getAuthToken(), preference.getUser().getId()).
                enqueue(new Callback<Config>() {
                    @Override
                    public void onResponse(@NonNull Call<Config> call, @NonNull Response<Config> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());

                        checkStatusCode(response.code());
                        if (response.isSuccessful() && response.body() != null) {
                            configData.setValue(response.body());

                        } else {
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<Config> call, @NonNull Throwable t) {
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());

                    }
                });

    }

    void getStoreTypes() {

        ApiClient.getClient().getShopTypesStores(preference.getUser().getAuthToken(), preference.getUser().getId()).
                enqueue(new Callback<List<StoreType>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<StoreType>> call, @NonNull Response<List<StoreType>> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());

                        checkStatusCode(response.code());
                        if (response.isSuccessful() && response.body() != null) {

                            storeTypes.setValue(response.body());

                        } else {
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<List<StoreType>> call, @NonNull Throwable t) {
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());

                    }
                });

    }

    void getSenderIds() {

        ApiClient.getClient().getSenderIds(preference.getUser().getAuthToken(), preference.getUser().getId()).
                enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(@NonNull Call<Result> call, @NonNull Response<Result> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());

                        checkStatusCode(response.code());
                        if (response.isSuccessful() && response.body() != null) {

                            getSenderIds.setValue(response.body());

                        } else {
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Result> call, @NonNull Throwable t) {
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());

                    }
                });

    }

    void updateSenderIds(String senderIds) {

        ApiClient.getClient().updateSenderIds(preference.getUser().getAuthToken(),
                preference.getUser().getId(),
                senderIds
        ).
                enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(@NonNull Call<Result> call, @NonNull Response<Result> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());

                        checkStatusCode(response.code());
                        if (response.isSuccessful() && response.body() != null) {

                            updateSenderIds.setValue(response.body());

                        } else {
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Result> call, @NonNull Throwable t) {
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());

                    }
                });

    }

    void getKeywords() {
        Log.e("FILTER KEYWORD HEADER", preference.getUser().getAuthToken() == null ? "NULL" : "SET");
        ApiClient.getClient().getKeywords(preference.getUser().getAuthToken(),
                preference.getUser().getId()
        ).
                enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(@NonNull Call<Result> call, @NonNull Response<Result> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());
                        checkStatusCode(response.code());

                        if (response.isSuccessful() && response.body() != null) {

                            getKeywords.setValue(response.body());

                        } else {
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Result> call, @NonNull Throwable t) {
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());

                    }
                });

    }

    void updateKeywords(String keywords) {

        ApiClient.getClient().updateKeywords(preference.getUser().getAuthToken(),
                preference.getUser().getId(),
                keywords
        ).
                enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(@NonNull Call<Result> call, @NonNull Response<Result> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());

                        checkStatusCode(response.code());
                        if (response.isSuccessful() && response.body() != null) {

                            updateKeywords.setValue(response.body());

                        } else {
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Result> call, @NonNull Throwable t) {
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());

                    }
                });

    }

    void updateCredentials(String credentialsStatus) {

        ApiClient.getClient().updateCredentials(preference.getUser().getAuthToken(),
                preference.getUser().getId(),
                credentialsStatus
        ).
                enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(@NonNull Call<Result> call, @NonNull Response<Result> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());

                        checkStatusCode(response.code());
                        if (response.isSuccessful() && response.body() != null) {

                            updateCredentials.setValue(response.body());

                        } else {
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Result> call, @NonNull Throwable t) {
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());

                    }
                });

    }

    void getPromotionalMessage() {
        ApiClient.getClient().getPromotionalMessage(preference.getUser().getAuthToken(),
                preference.getUser().getId()
        ).
                enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(@NonNull Call<Result> call, @NonNull Response<Result> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());
                        checkStatusCode(response.code());

                        if (response.isSuccessful() && response.body() != null) {

                            promotionalMessage.setValue(response.body());

                        } else {
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Result> call, @NonNull Throwable t) {
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());

                    }
                });

    }

    void getSmsList(Activity activity) {
        try {
            List<Sms> list = new ArrayList<>();

            Cursor cursor = activity.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null);
            int totalSMS = cursor.getCount();

            if (cursor.moveToFirst()) {

                for (int j = 0; j < Math.min(totalSMS, 200); j++) {
                    Sms sms = new Sms();
                    sms.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
                    sms.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));

                    sms.setMsg(cursor.getString(cursor.getColumnIndexOrThrow("body")));
                    sms.setReadState(cursor.getString(cursor.getColumnIndex("read")));
                    sms.setTime(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                    if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("1")) {
                        sms.setFolderName("inbox");
                    } else {
                        sms.setFolderName("sent");
                    }
                    list.add(sms);
                    cursor.moveToNext();
                }
            }
            cursor.close();
            this.smsList.setValue(list);
        } catch (Exception ignored) {
        }
    }

    void getFilterKeywords() {

        ApiClient.getClient().getFilterKeywords(preference.getUser().getAuthToken(),
                preference.getUser().getId()
        ).
                enqueue(new Callback<List<FilterKeyword>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<FilterKeyword>> call, @NonNull Response<List<FilterKeyword>> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());

                        checkStatusCode(response.code());
                        if (response.isSuccessful() && response.body() != null) {

                            filterKeywords.setValue(response.body());

                            List<String> list = new ArrayList<>();
                            for (FilterKeyword keyword : response.body()) {
                                list.add(keyword.getKeyword());
                            }
                            preference.setFilterKeywords(String.join("&&&", list));
                        } else {
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<List<FilterKeyword>> call, @NonNull Throwable t) {
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());

                    }
                });

    }

    void getSpeakPatterns() {
        ApiClient.getClient().getSpeakPatterns(preference.getUser().getAuthToken(),
                preference.getUser().getId())
                .enqueue(new Callback<List<Pattern>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<Pattern>> call, @NonNull Response<List<Pattern>> response) {
                        Logger.message(getActivity(), TAG, "URL : " + response.code() + " | " + response.code() + " | " + call.request().url());
                        Logger.message(getActivity(), TAG, "HEADERS : " + response.headers());
                        checkStatusCode(response.code());
                        if (response.isSuccessful() && response.body() != null) {

                            patterns.setValue(response.body());

                        } else {
                            patterns.setValue(new ArrayList<>());
                            Logger.message(getActivity(), TAG, "onResponse : Empty Response");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<Pattern>> call, @NonNull Throwable t) {
                        patterns.setValue(new ArrayList<>());
                        Logger.message(getActivity(), TAG, "URL : " + call.request().url());
                        Logger.error(getActivity(), TAG, "onFailure : " + t.getMessage());
                    }
                });
    }


    private void checkStatusCode(int code) {
        if (code == 401) {
            preference.setLogin(false);
            preference.clear();
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);

            new Handler().postDelayed(activity::finish, 500);
        }
    }


}
