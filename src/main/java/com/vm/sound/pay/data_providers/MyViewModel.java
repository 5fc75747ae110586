package com.vm.sound.pay.data_providers;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vm.sound.pay.models.Config;
import com.vm.sound.pay.models.FilterKeyword;
import com.vm.sound.pay.models.Pattern;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.models.Sms;
import com.vm.sound.pay.models.StoreType;

import java.util.List;

@SuppressWarnings("ALL")
public final class MyViewModel extends ViewModel {
    private final Repository repo;

    public MyViewModel(Activity activity) {
        this.repo = new Repository(activity);
    }

    public final LiveData<Config> getConfig() {
        repo.getConfig();
        return repo.configData;
    }

    public final LiveData<List<StoreType>> getStoreTypes() {
        repo.getStoreTypes();
        return repo.storeTypes;
    }

    public final LiveData<Result> getSenderIds() {
        repo.getSenderIds();
        return repo.getSenderIds;
    }

    public final LiveData<Result> updateSenderIds(String ids) {
        repo.updateSenderIds(ids);
        return repo.updateSenderIds;
    }

    public final LiveData<Result> getKeywords() {
        repo.getKeywords();
        return repo.getKeywords;
    }

    public final LiveData<Result> updateKeywords(String keywords) {
        repo.updateKeywords(keywords);
        return repo.updateKeywords;
    }

    public final LiveData<Result> updateCredentials(String credentialsStatus) {
        repo.updateCredentials(credentialsStatus);
        return repo.updateCredentials;
    }

    public final LiveData<List<Sms>> getSmsList(Activity activity) {
        repo.getSmsList(activity);
        return repo.smsList;
    }

    public final void getFilterKeywords() {
        repo.getFilterKeywords();
    }

    public final LiveData<List<FilterKeyword>> filterKeywords() {
        return repo.filterKeywords;
    }

    public final LiveData<List<Pattern>> patterns() {
        return repo.patterns;
    }

    public final void getSpeakPatterns() {
        repo.getSpeakPatterns();
    }

    public final LiveData<Result> getPromotionalMessage() {

        repo.getPromotionalMessage();
        return repo.promotionalMessage;

    }

}
