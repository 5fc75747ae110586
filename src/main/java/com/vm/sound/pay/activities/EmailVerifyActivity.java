/*
 * Sends a one-time code to the email passed in by the caller, then checks the code the user types
 * and hands the server's Result back to the launching activity. onCreate reads the email, binds
 * the views, wires the listeners, creates a 30-second resend timer, and immediately requests the
 * first code. A successful send starts the timer, whose on-screen text also decides whether the
 * resend link may send again. Verification runs either from the button or automatically once all
 * code boxes are filled, and only a fully successful response ends the screen with RESULT_OK.
 */
package com.vm.sound.pay.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.utils.Logger;
import com.vm.sound.pay.utils.toasty.Toasty;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailVerifyActivity extends BaseActivity implements View.OnClickListener {

    private OtpTextView otpView;
    private LinearLayout resendLinkLL;
    private TextView countDownTV, cancelTV, textTV;
    private CardView verifyBT;
    /**
     * Taken from the launching intent; it is shown in the prompt text and sent with both the send
     * and verify requests.
     */
    private String email;

    /**
     * Created in listeners() and started only after a successful send; onDestroy cancels it, which
     * relies on listeners() having run in onCreate.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verify);

        email = getIntent().getStringExtra("email");

        // Order matters: the views must be bound before listeners() attaches to them, and the
        // timer must exist before sendMail, whose callback starts it.
        initView();
        listeners();

        sendMail();

    }

    private void listeners() {
        resendLinkLL.setOnClickListener(this);
        cancelTV.setOnClickListener(this);
        verifyBT.setOnClickListener(this);

        // Counts down 30 s in 1 s steps. The seconds shown use integer division, so a tick at
        // 29999 ms shows "29". onFinish writes "0", which is the value the resend link checks for.
        timer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    countDownTV.setText(String.valueOf(millisUntilFinished / 1000));
                } catch (Exception ignored) {

                }
            }

            public void onFinish() {
                try {
                    countDownTV.setText(String.valueOf(0));
                } catch (Exception ignored) {

                }
            }
        };

        otpView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }

            @Override
            public void onOTPComplete(String otp) {
                verify();
            }
        });

    }

    private void sendMail() {
        showLoader();
        ApiClient.getClient()
                .sendOtp("", preference.getUser().getId(), email)
                .enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        Logger.message(getContext(), "URL", call.request().url().toString());
                        // Only a successful send starts the countdown; on any failure the timer is
                        // not restarted, so the resend gate depends on whatever text countDownTV
                        // currently holds.
                        if (response.isSuccessful() && response.body() != null) {
                            Result result = response.body();
                            Logger.response(getContext(), "SEND_OTP", result.toString());
                            if (result.isSuccess()) {
                                Toasty.success(getContext(), getString(R.string.otp_sent_to_email)).show();
                                timer.start();
                            } else {
                                Toasty.warning(getContext(), getString(R.string.otp_sending_failed_please_try_again_later)).show();
                            }
                        } else {
                            Toasty.warning(getContext(), getString(R.string.otp_sending_failed_please_try_again_later)).show();
                        }
                        hideLoader();
                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {
                        Logger.error(getContext(), "OTP", t.getMessage());
                        Logger.message(getContext(), "URL", call.request().url().toString());
                        hideLoader();
                        Toasty.warning(getContext(), getString(R.string.otp_sending_failed_please_try_again_later)).show();
                    }
                });
    }

    private void initView() {

        otpView = findViewById(R.id.otp_view);
        resendLinkLL = findViewById(R.id.resendLinkLL);
        countDownTV = findViewById(R.id.countDownTV);
        cancelTV = findViewById(R.id.cancelTV);
        textTV = findViewById(R.id.textTV);
        verifyBT = findViewById(R.id.verifyBT);

        // Inserts the target email into the prompt so the user can see where the code was sent.
        textTV.setText(String.format(getString(R.string.please_enter_otp_sent_to_s), email));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTV: {
                finish();
                break;
            }
            case R.id.resendLinkLL: {
                String secondsLeft = getText(countDownTV);
                // Resending is allowed only when the countdown text is exactly "0", that is, after
                // onFinish; otherwise the user is told how many seconds remain, e.g. "please wait
                // 12 seconds".
                if (secondsLeft.equals("0")) {
                    sendMail();
                } else {
                    Toast.makeText(getContext(), String.format(getString(R.string.please_wait_s_seconds), secondsLeft), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.verifyBT: {
                verify();
                break;
            }
        }
    }

    private void verify() {
        String otp = otpView.getOTP();
        // Any code that is not exactly six characters is rejected locally with no network call.
        if (otp.length() != 6) {
            Toasty.error(getContext(), R.string.please_enter_valid_otp, Toast.LENGTH_SHORT).show();
            return;
        }

        showLoader();
        ApiClient.getClient()
                .verifyEmailOrPhone("", preference.getUser().getId(), email, otp)
                .enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        Logger.message(getContext(), "URL", call.request().url().toString());
                        // Success requires an HTTP success status, a non-null body, and the body's
                        // own success flag; anything else keeps the user on this screen so they
                        // can retry.
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            Result result = response.body();
                            Logger.response(getContext(), "VERIFY OTP", result.toString());
                            Intent intent = new Intent();
                            // setResult is called before finish so the caller receives RESULT_OK
                            // along with the Result stored under the "result" extra.
                            intent.putExtra("result", result);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toasty.error(getContext(), getString(R.string.otp_verify_failed_please_try_again_later), Toast.LENGTH_SHORT).show();
                        }
                        hideLoader();
                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {
                        Logger.error(getContext(), "OTP", t.getMessage());
                        Logger.message(getContext(), "URL", call.request().url().toString());
                        hideLoader();
                        Toasty.error(getContext(), getString(R.string.otp_verify_failed_please_try_again_later), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first, so no further ticks try to update views after the activity
        // is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
