package com.vm.sound.pay.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vm.sound.pay.R;
import com.vm.sound.pay.adapters.PatternAdapter;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.dialogs.MyAlertDialog;
import com.vm.sound.pay.dialogs.PatternsDialog;
import com.vm.sound.pay.models.Pattern;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.utils.Logger;
import com.vm.sound.pay.utils.MyToolbar;
import com.vm.sound.pay.utils.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's speak patterns and lets them be added, edited and deleted; every change is sent
 * to the server and the whole list is then reloaded, never patched locally.
 */
public class PatternsActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private PatternAdapter patternAdapter;
    private FloatingActionButton addFAB;
    private TextView noDataTV;
    /**
     * Id of a pattern whose edit dialog opens as soon as it appears in a loaded list; 0 means
     * none, and is also the extra's default.
     */
    int editablePatternId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patterns);

        new MyToolbar(this)
                .setTitle(getString(R.string.patterns))
                .showBack(true)
                .init();

        editablePatternId = getIntent().getIntExtra("editablePatternId", 0);

        recyclerView = findViewById(R.id.recycler_view);
        addFAB = findViewById(R.id.addFAB);
        noDataTV = findViewById(R.id.noDataTV);
        patternAdapter = new PatternAdapter();

        recyclerView.setAdapter(patternAdapter);

        // Hidden by the patterns observer when the first list arrives.
        showLoader();

        patternAdapter.setPatternClickListener(new PatternAdapter.PatternClickListener() {
            @Override
            public void onEdit(Pattern pattern) {
                edit(pattern);
            }

            @Override
            public void onDelete(Pattern pattern) {
                new MyAlertDialog(getContext())
                        .setDefaultIcon()
                        .setTitle(getString(R.string.delete))
                        .setMessage(getString(R.string.you_want_to_delete_this_item))
                        .setPositiveButton(getString(R.string.delete), dialog -> {
                            dialog.dismiss();

                            // Covers the delete request until the reload or an error path hides
                            // it.
                            showLoader();
                            ApiClient.getClient().deleteSpeakPattern(
                                    preference.getUser().getAuthToken(),
                                    preference.getUser().getId(),
                                    pattern.getId()).enqueue(new Callback<Result>() {
                                @Override
                                public void onResponse(Call<Result> call, Response<Result> response) {
                                    // An HTTP error or empty body gets the generic message; a body
                                    // with isSuccess false shows the server's own message instead.
                                    if (!response.isSuccessful() || response.body() == null) {
                                        hideLoader();
                                        Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                                        return;
                                    }

                                    if (response.body().isSuccess()) {
                                        Toasty.success(getContext(), response.body().getMessage()).show();
                                        // The loader stays up here; the patterns observer hides it
                                        // once the reloaded list arrives. Only the error paths
                                        // hide it themselves.
                                        getViewModel().getSpeakPatterns();
                                    } else {
                                        hideLoader();
                                        Toasty.error(getContext(), response.body().getMessage()).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Result> call, Throwable e) {
                                    hideLoader();
                                    Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                                }
                            });
                        }).setNegativeButton(getString(R.string.cancel), null)
                        .show();
            }
        });

        addFAB.setOnClickListener(view -> {
            PatternsDialog dialog = new PatternsDialog(getContext());
            dialog.show();
            // The listener receives the text entered in the dialog and posts it as a new pattern.
            dialog.setPatternListener(content -> ApiClient.getClient().addSpeakPattern(
                    preference.getUser().getAuthToken(),
                    preference.getUser().getId(),
                    content).enqueue(new Callback<Result>() {
                @Override
                public void onResponse(Call<Result> call, Response<Result> response) {
                    Logger.message(getContext(), TAG, "URL : " + call.request().url());
                    Logger.message(getContext(), TAG, "HEADERS : " + response.headers());
                    if (!response.isSuccessful() || response.body() == null) {
                        hideLoader();
                        Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                        return;
                    }

                    if (response.body().isSuccess()) {
                        Toasty.success(getContext(), response.body().getMessage()).show();
                        getViewModel().getSpeakPatterns();
                    } else {
                        hideLoader();
                        Toasty.error(getContext(), response.body().getMessage()).show();
                    }
                }

                @Override
                public void onFailure(Call<Result> call, Throwable e) {
                    hideLoader();
                    Logger.message(getContext(), TAG, "URL : " + call.request().url());
                    Logger.error(getContext(), TAG, "onFailure : " + e.getMessage());
                    Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                }
            }));
        });

        getViewModel().getSpeakPatterns();
        // Runs on each new list: the first load and every reload after an add, edit or delete. It
        // is the only place the loader is hidden on success.
        getViewModel().patterns().observe(this, patterns -> {
            patternAdapter.setPatterns(patterns);

            hideLoader();

            if (patterns.isEmpty()) {
                noDataTV.setVisibility(View.VISIBLE);
            } else {
                noDataTV.setVisibility(View.GONE);
            }

            // Cleared before the dialog opens, so later list emissions, such as the reload after
            // saving, don't open it again. If the id never appears in a list, it stays set and
            // each new list is searched again.
            if (editablePatternId != 0) {
                for (Pattern pattern : patterns) {
                    if (pattern.getId() == editablePatternId) {
                        editablePatternId = 0;
                        edit(pattern);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Opens the pattern dialog prefilled with the current content and sends the edited text as an
     * update to the same pattern id.
     */
    void edit(Pattern pattern) {
        PatternsDialog dialog = new PatternsDialog(getContext());
        dialog.show();
        dialog.setData(pattern.getContent());
        dialog.setPatternListener(content -> ApiClient.getClient().updateSpeakPattern(
                preference.getUser().getAuthToken(),
                preference.getUser().getId(),
                pattern.getId(),
                content).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Logger.message(getContext(), TAG, "URL : " + call.request().url());
                Logger.message(getContext(), TAG, "HEADERS : " + response.headers());
                if (!response.isSuccessful() || response.body() == null) {
                    hideLoader();
                    Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
                    return;
                }

                if (response.body().isSuccess()) {
                    Toasty.success(getContext(), response.body().getMessage()).show();
                    getViewModel().getSpeakPatterns();
                } else {
                    hideLoader();
                    Toasty.error(getContext(), response.body().getMessage()).show();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable e) {
                hideLoader();
                Logger.message(getContext(), TAG, "URL : " + call.request().url());
                Logger.error(getContext(), TAG, "onFailure : " + e.getMessage());
                Toasty.error(getContext(), R.string.something_went_wrong_please_try_again_later).show();
            }
        }));
    }
}
