/*
 * Shows the login form, checks that the username and password are non-empty, and sends them
 * through the ApiClient login call without blocking the screen. If the response holds a User that
 * reports success, it stores that user and a logged-in flag in the shared preference, opens
 * MainActivity and finishes itself half a second later. Otherwise it shows a failure dialog with
 * the server's message or a generic one. Taps on the three action views all go through onClick,
 * and onActivityResult handles results for request code 677 that carry a Result.
 */
package com.vm.sound.pay.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.vm.sound.pay.R;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.dialogs.MyAlertDialog;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.models.User;
import com.vm.sound.pay.utils.Logger;
import com.vm.sound.pay.utils.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    EditText userNameET, passwordET;
    ImageView imageView;
    ScrollView scrollView;
    TextView versionTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userNameET  = findViewById(R.id.userNameET);
        passwordET  = findViewById(R.id.passwordET);
        imageView   = findViewById(R.id.imageView);
        scrollView  = findViewById(R.id.scrollView);
        versionTV   = findViewById(R.id.versionTV);

        imageView.requestLayout();
        // The logo width is derived from the stored screen width, e.g. 1080 / 1.6 = 675 pixels,
        // with the cast dropping any fraction.
        imageView.getLayoutParams().width = (int) (preference.getScreenWidth() / 1.6);
        versionTV.setText("Version : 1.0.5");

        // When either field gains focus, the scroll view scrolls down by its own bottom coordinate
        // after a 400 ms delay, so the form moves up into view; both fields use the same
        // behaviour.
        userNameET.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
                new Handler().postDelayed(()-> scrollView.smoothScrollBy(0, scrollView.getBottom()), 400);
            }
        });
        passwordET.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
                new Handler().postDelayed(()-> scrollView.smoothScrollBy(0, scrollView.getBottom()), 400);
            }
        });

        findViewById(R.id.loginBT).setOnClickListener(this);
        findViewById(R.id.signUpLL).setOnClickListener(this);
        findViewById(R.id.forgotLL).setOnClickListener(this);
    }

    /**
     * The checks run in order, so only the first empty field is reported, and no request is sent
     * unless both fields have text.
     */
    private void login() {
        String userName = getText(userNameET);
        String password = getText(passwordET);

        if (userName.isEmpty()) {
            Toasty.error(getContext(), R.string.pleaseEnterUsername).show();
        } else if (password.isEmpty()) {
            Toasty.error(getContext(), R.string.pleaseEnterPassword).show();
        } else {
            // The loader shown here is hidden on every path of the callback below, both in
            // onResponse and in onFailure.
            showLoader();
            Call<User> call = ApiClient.getClient().login(userName, password);
            call.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    Logger.message(getContext(), "REQUEST_URL", call.request().url().toString());
                    // A non-success HTTP status or a null body is only logged; no dialog appears,
                    // though the loader is still hidden afterwards.
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            User user = response.body();
                            Logger.message(getContext(), "RESPONSE", user.toString());
                            if (user.isSuccess()) {
                                // The user and the login flag are saved before MainActivity
                                // starts, because its onCreate reads the stored user and its auth
                                // token straight away.
                                preference.setUser(user);
                                Toasty.success(getContext(), String.format(getString(R.string.welcome_s), user.getName())).show();
                                preference.setLogin(true);
                                changeActivity(MainActivity.class);
                                // finish runs 500 ms after the next activity is started rather
                                // than at once.
                                new Handler().postDelayed(() -> finish(), 500);
                            } else {
                                new MyAlertDialog(getContext()).setDefaultIcon().setTitle(getString(R.string.fail))
                                        .setMessage(user.getMessage()).setPositiveButton(getString(R.string.ok),null).show();
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading or showing the user ends here and
                            // gets the same generic dialog as a network failure.
                            Logger.exception(getContext(), "LOGIN_JSON ", e.getMessage());
                            new MyAlertDialog(getContext()).setDefaultIcon().setTitle(getString(R.string.fail)).setMessage(getString(R.string.something_went_wrong_please_try_again_later)).setPositiveButton(getString(R.string.ok), null).show();
                        }
                    } else {
                        Logger.message(getContext(), "Login", "Empty DataResponse.");
                    }
                    hideLoader();
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    Logger.exception(getContext(), "LOGIN ", t.getMessage());
                    Logger.message(getContext(), "REQUEST_URL", call.request().url().toString());
                    hideLoader();
                    new MyAlertDialog(getContext()).setDefaultIcon().setTitle(getString(R.string.fail)).setMessage(getString(R.string.something_went_wrong_please_try_again_later)).setPositiveButton(getString(R.string.ok), null).show();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 677 is handled. RESULT_OK with a successful Result logs in and clears
        // the back stack to MainActivity, while an unsuccessful Result or a cancel shows the same
        // error toast. Other result codes do nothing.
        if (requestCode == 677) {
            if (resultCode == RESULT_OK) {
                Result result = data.getParcelableExtra("result");
                if (result.isSuccess()) {
                    preference.setLogin(true);
                    changeActivityClearTop(MainActivity.class);
                } else
                    Toasty.error(getContext(), getString(R.string.can_t_verify_please_try_again_later), Toast.LENGTH_SHORT).show();
            }
            if (resultCode == RESULT_CANCELED)
                Toasty.error(getContext(), getString(R.string.can_t_verify_please_try_again_later), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Routes each click by view id: sign-up goes through changeActivity, while forgot-password
        // starts ChangePasswordActivity with a plain intent.
        int id = view.getId();
        if (id == R.id.loginBT) {
            login();
        } else if (id == R.id.signUpLL) {
            changeActivity(RegisterActivity.class);
        } else if (id == R.id.forgotLL) {
            startActivity(new Intent(getContext(), ChangePasswordActivity.class));
        }
    }
}
