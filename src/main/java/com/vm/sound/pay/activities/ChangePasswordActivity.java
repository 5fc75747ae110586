/*
 * Lets a user reset their password in two stages: first confirm an email address on a separate
 * verification screen, then enter and confirm a new password that is sent to the server with that
 * email. verifyEmail starts EmailVerifyActivity for a result. onActivityResult reads the returned
 * Result and, on success, hides the email form and shows the password form. changePassword
 * validates the two password fields locally and only then calls the API, which closes the screen
 * on success or shows a dialog on failure. A shared loader covers each network call and is hidden
 * on every callback path.
 */
package com.vm.sound.pay.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.dialogs.MyAlertDialog;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.utils.Logger;
import com.vm.sound.pay.utils.MyToolbar;
import com.vm.sound.pay.utils.Utils;
import com.vm.sound.pay.utils.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * emailET is read both when launching verification and again when submitting the new password,
     * so the email sent with the change request is whatever the field holds at submit time.
     */
    EditText emailET, newPasswordET, confPasswordET;

    CardView sendOtpCV, changePasswordCV;
    /**
     * These two layouts are swapped only after a successful verification result: enterEmailLayout
     * becomes GONE and changePasswordLayout becomes VISIBLE.
     */
    FrameLayout enterEmailLayout, changePasswordLayout;

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; views whose ids are not listed here produce no
        // action.
        switch (v.getId()) {
            case R.id.changePasswordCV: {
                changePassword();
                break;
            }
            case R.id.sendOtpCV: {
                verifyEmail();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        new MyToolbar(this)
                .setTitle(getString(R.string.forgot_password))
                .showBack(true)
                .init();

        emailET = findViewById(R.id.emailET);
        sendOtpCV = findViewById(R.id.sendOtpCV);
        enterEmailLayout = findViewById(R.id.enterEmailLayout);

        newPasswordET = findViewById(R.id.newPasswordET);
        confPasswordET = findViewById(R.id.confPasswordET);
        changePasswordLayout = findViewById(R.id.changePasswordLayout);
        changePasswordCV = findViewById(R.id.changePasswordCV);

        sendOtpCV.setOnClickListener(this);
        changePasswordLayout.setOnClickListener(this);
        // changePasswordCV gets its own anonymous listener, so its clicks call changePassword
        // directly rather than passing through onClick.
        changePasswordCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });
    }

    private void changePassword() {
        // Tag used for every log line written by this request's callbacks.
        String title = "CHANGE_PASSWORD";

        String email = getText(emailET);
        String pass = getText(newPasswordET);
        String confPass = getText(confPasswordET);

        // Checks run in order and stop at the first failure; for example "abc12" with a matching
        // confirmation fails the length check (5 < 6) before the two fields are compared. The
        // email is not checked here.
        if (pass.isEmpty()) {
            Toasty.error(getContext(), R.string.please_enter_new_password).show();
        } else if (pass.length() < 6) {
            Toasty.error(getContext(), R.string.minimum_password_length_is_6).show();
        } else if (confPass.isEmpty()) {
            Toasty.error(getContext(), R.string.please_enter_confirm_password).show();
        } else if (!pass.equals(confPass)) {
            Toasty.error(getContext(), R.string.both_passwords_not_match).show();
        } else {
            // The loader is shown before enqueueing, and each callback below hides it, whether the
            // request succeeds, fails, or gets no usable response.
            showLoader();
            ApiClient.getClient()
                    .changePassword(email, pass)
                    .enqueue(new Callback<Result>() {
                        @Override
                        public void onResponse(Call<Result> call, Response<Result> response) {
                            Logger.response(getContext(), title, response.toString());
                            // An HTTP error status and a missing body are handled the same way,
                            // with the generic "try again later" dialog.
                            if (response.isSuccessful() && response.body() != null) {
                                Result result = response.body();
                                // A well-formed response can still report failure; the server's
                                // own message is then shown in the dialog.
                                if (result.isSuccess()) {
                                    Toasty.success(getContext(), R.string.password_changed).show();
                                    // Finishing here returns the user to the previous screen once
                                    // the password is changed.
                                    finish();
                                } else {
                                    new MyAlertDialog(getContext())
                                            .setDefaultIcon()
                                            .setTitle(getString(R.string.failed))
                                            .setMessage(result.getMessage())
                                            .setPositiveButton(getString(R.string.ok), null)
                                            .show();
                                }
                            } else {
                                Logger.message(getContext(), title, "Empty Response.");
                                new MyAlertDialog(getContext())
                                        .setDefaultIcon()
                                        .setTitle(getString(R.string.failed))
                                        .setMessage(getString(R.string.password_not_change_please_try_again_later))
                                        .setPositiveButton(getString(R.string.ok), null)
                                        .show();
                            }
                            // Runs after whichever toast or dialog was chosen above, so the loader
                            // never outlives the response.
                            hideLoader();
                        }

                        @Override
                        public void onFailure(Call<Result> call, Throwable t) {
                            Logger.message(getContext(), title, t.getMessage());
                            // The loader is hidden before the failure dialog appears, so the
                            // dialog is not covered by it.
                            hideLoader();
                            new MyAlertDialog(getContext())
                                    .setDefaultIcon()
                                    .setTitle(getString(R.string.failed))
                                    .setMessage(getString(R.string.password_not_change_please_try_again_later))
                                    .setPositiveButton(getString(R.string.ok), null)
                                    .show();
                        }
                    });
        }
    }

    private void verifyEmail() {
        String email = getText(emailET);
        if (email.isEmpty()) {
            Toasty.error(getContext(), getString(R.string.email_is_required)).show();
            return;
        }
        // 866 is the request code for the email verification screen
        startActivityForResult(new Intent(getContext(), EmailVerifyActivity.class).putExtra("email", getText(emailET)), 866);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from any other request code are ignored.
        if (requestCode == 866) {
            if (resultCode == RESULT_OK) {
                // EmailVerifyActivity sets RESULT_OK only together with a "result" extra, so the
                // Result is present whenever that screen reports success.
                Result result = data.getParcelableExtra("result");
                if (result.isSuccess()) {
                    Toasty.success(getContext(), result.getMessage()).show();
                    enterEmailLayout.setVisibility(View.GONE);
                    changePasswordLayout.setVisibility(View.VISIBLE);
                    Utils.closeKeyboard(getContext());
                } else {
                    Toasty.error(getContext(), getString(R.string.can_t_verify_please_try_again_later), Toast.LENGTH_SHORT).show();
                }
            }
            // RESULT_CANCELED is what arrives when the verification screen finishes without
            // setting a result, for example through its cancel link or the back button.
            if (resultCode == RESULT_CANCELED) {
                Toasty.error(getContext(), getString(R.string.can_t_verify_please_try_again_later), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
