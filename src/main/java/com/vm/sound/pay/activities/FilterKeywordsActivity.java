/*
 * Lists the user's filter keywords and lets them add, edit, or delete entries through dialogs
 * backed by authenticated API calls. The list comes from the view model: onCreate requests it and
 * observes the resulting data, and the observer both fills the adapter and hides the loader. Each
 * add, edit, or delete that succeeds asks the view model to fetch the list again and leaves the
 * loader showing until the observer delivers the new list. Failed calls hide the loader
 * immediately and show an error toast.
 */
package com.vm.sound.pay.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vm.sound.pay.R;
import com.vm.sound.pay.adapters.FilterKeywordAdapter;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.dialogs.MyAlertDialog;
import com.vm.sound.pay.dialogs.SingleFieldDialog;
import com.vm.sound.pay.models.FilterKeyword;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.utils.MyToolbar;
import com.vm.sound.pay.utils.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterKeywordsActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private FloatingActionButton addFAB;

    /**
     * Receives the whole keyword list on each update from the observer, and reports edit and
     * delete taps back through the click listener set below.
     */
    private FilterKeywordAdapter filterKeywordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_keywords);

        new MyToolbar(this)
                .setTitle(getString(R.string.filterKeywords))
                .showBack(true)
                .init();

        recyclerView = findViewById(R.id.recycler_view);
        addFAB = findViewById(R.id.addFAB);

        filterKeywordAdapter = new FilterKeywordAdapter();
        recyclerView.setAdapter(filterKeywordAdapter);

        // The loader for the first load is hidden by the observer when the list arrives, not by
        // any code in between.
        showLoader();

        filterKeywordAdapter.setFilterKeywordClickListener(new FilterKeywordAdapter.FilterKeywordClickListener() {
            @Override
            public void onEdit(FilterKeyword keyword) {
                // The dialog is prefilled with the current keyword text, and its callback receives
                // the text as edited by the user.
                new SingleFieldDialog(getContext(), getString(R.string.editKeyword), getString(R.string.keyword), keyword.getKeyword(), true, text -> {
                    showLoader();
                    // The update is tied to the keyword's id, so only its text changes.
                    ApiClient.getClient()
                            .updatedFilterKeyword(preference.getUser().getAuthToken(), preference.getUser().getId(), keyword.getId(), text)
                            .enqueue(new Callback<Result>() {
                                @Override
                                public void onResponse(Call<Result> call, Response<Result> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        // On success the loader is deliberately kept visible: the
                                        // refetch that follows ends in the observer, which hides
                                        // it once the new list is shown.
                                        if (response.body().isSuccess()) {
                                            Toasty.success(getContext(), response.body().getMessage()).show();
                                            getViewModel().getFilterKeywords();
                                        } else {
                                            hideLoader();
                                            Toasty.error(getContext(), response.body().getMessage()).show();
                                        }
                                    } else {
                                        // An HTTP error and a missing body both fall back to the
                                        // generic error message, because there is no server
                                        // message to show.
                                        hideLoader();
                                        Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Result> call, Throwable t) {
                                    hideLoader();
                                    Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                                }
                            });
                }).show();
            }

            @Override
            public void onDelete(FilterKeyword keyword) {
                // The delete request runs only from the positive button; cancelling just closes
                // the dialog.
                new MyAlertDialog(getContext()).setDefaultIcon()
                        .setTitle(getString(R.string.delete))
                        .setMessage(getString(R.string.you_want_to_delete_this_keyword))
                        .setPositiveButton(getString(R.string.delete), dialog -> {
                            // The confirmation dialog is closed before the loader appears and the
                            // request starts.
                            dialog.dismiss();
                            showLoader();

                            ApiClient.getClient()
                                    .deleteFilterKeyword(preference.getUser().getAuthToken(), preference.getUser().getId(), keyword.getId())
                                    .enqueue(new Callback<Result>() {
                                        @Override
                                        public void onResponse(Call<Result> call, Response<Result> response) {
                                            if (response.isSuccessful() && response.body() != null) {
                                                if (response.body().isSuccess()) {
                                                    Toasty.success(getContext(), response.body().getMessage()).show();
                                                    // Same refresh path as an edit: the loader stays up
                                                    // until the observer receives the list without the
                                                    // deleted keyword.
                                                    getViewModel().getFilterKeywords();
                                                } else {
                                                    hideLoader();
                                                    Toasty.error(getContext(), response.body().getMessage()).show();
                                                }
                                            } else {
                                                hideLoader();
                                                Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<Result> call, Throwable t) {
                                            // Network failures hide the loader at once, because no
                                            // refetch will follow to hide it.
                                            hideLoader();
                                            Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                                        }
                                    });

                        })
                        .setNegativeButton(getString(R.string.cancel), null).show();
            }
        });

        // Adding uses the same dialog as editing but with no initial text; the entered text is
        // sent as a new keyword.
        addFAB.setOnClickListener(view -> new SingleFieldDialog(getContext(), getString(R.string.addKeyword), getString(R.string.keyword), null, true, text -> {
            showLoader();
            ApiClient.getClient()
                    .addFilterKeyword(preference.getUser().getAuthToken(), preference.getUser().getId(), text)
                    .enqueue(new Callback<Result>() {
                        @Override
                        public void onResponse(Call<Result> call, Response<Result> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().isSuccess()) {
                                    Toasty.success(getContext(), response.body().getMessage()).show();
                                    // A successful add refreshes through the view model in the
                                    // same way, so the new keyword appears only once the server's
                                    // list comes back.
                                    getViewModel().getFilterKeywords();
                                } else {
                                    hideLoader();
                                    Toasty.error(getContext(), response.body().getMessage()).show();
                                }
                            } else {
                                hideLoader();
                                Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<Result> call, Throwable t) {
                            hideLoader();
                            Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                        }
                    });
        }).show());

        // Starts the first load. The observer registered next handles both this load and every
        // refresh triggered by add, edit, or delete.
        getViewModel().getFilterKeywords();
        getViewModel().filterKeywords().observe(this, filterKeywords -> {
            // Replaces the adapter's whole list each time, then hides whichever loader is
            // currently showing.
            filterKeywordAdapter.setFilterKeywordList(filterKeywords);
            hideLoader();
        });

    }
}
