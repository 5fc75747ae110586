/*
 * Lets a new shop owner register: it reads eight form fields, stops at the first empty one with an
 * error toast, and otherwise sends them to the register endpoint. A successful reply saves the
 * returned user, marks the session logged in and opens MainActivity; any other outcome shows a
 * toast or an error dialog. Store type names come from the view model's store-type stream, both
 * into the storeTypes field and into a pick-list dialog that fills the shop type field. A separate
 * result handler for request code 344 also logs the user in when the returned Result reports
 * success.
 */
package com.vm.sound.pay.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.dialogs.DialogListItems;
import com.vm.sound.pay.dialogs.MyAlertDialog;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.models.StoreType;
import com.vm.sound.pay.models.User;
import com.vm.sound.pay.utils.Logger;
import com.vm.sound.pay.utils.MyToolbar;
import com.vm.sound.pay.utils.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {
    private EditText ownerNameET;
    private EditText mobileNoET;
    private EditText emailET;
    private EditText passwordET;
    private EditText shopNameET;
    private EditText shopTypeET;
    private EditText shopAddressET;
    private EditText shopRemarkET;
    private CardView registerCV;
    /**
     * Names taken from the view model's store types; refilled in full each time the observed list
     * changes.
     */
    final List<String> storeTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        new MyToolbar(this)
                .setTitle(getString(R.string.register))
                .showBack(true)
                .init();
        initView();
        // Observing with this activity as owner ties the callback to its lifecycle; clearing first
        // stops repeated emissions from piling up duplicate names.
        getViewModel().getStoreTypes().observe(this, types -> {
            storeTypes.clear();
            for (StoreType type : types) {
                storeTypes.add(type.getType());
            }
        });
    }

    /**
     * Reads every field as raw text, with no trimming, so a field holding only spaces counts as
     * filled.
     */
    private void register() {
        final String ownerName = ownerNameET.getText().toString();
        final String mobileNo = mobileNoET.getText().toString();
        final String email = emailET.getText().toString();
        final String password = passwordET.getText().toString();
        final String shopName = shopNameET.getText().toString();
        final String shopType = shopTypeET.getText().toString();
        final String shopAddress = shopAddressET.getText().toString();
        final String shopRemark = shopRemarkET.getText().toString();

        // Checks run in form order and only the first empty field is reported; for example, a
        // filled owner name with an empty mobile number shows only the mobile error and sends no
        // request.
        if (ownerName.isEmpty())
            Toasty.error(getContext(), R.string.owner_name_is_required).show();
        else if (mobileNo.isEmpty())
            Toasty.error(getContext(), R.string.mobile_no_is_required).show();
        else if (email.isEmpty())
            Toasty.error(getContext(), R.string.email_is_required).show();
        else if (password.isEmpty())
            Toasty.error(getContext(), R.string.password_is_required).show();
        else if (shopName.isEmpty())
            Toasty.error(getContext(), R.string.shop_name_is_required).show();
        else if (shopType.isEmpty())
            Toasty.error(getContext(), R.string.shop_type_is_required).show();
        else if (shopAddress.isEmpty())
            Toasty.error(getContext(), R.string.shop_address_is_required).show();
        else if (shopRemark.isEmpty())
            Toasty.error(getContext(), R.string.shop_remark_is_required).show();
        else {
            // The loader stays up until one of the two callbacks hides it.
            showLoader();
            ApiClient.getClient()
                    .register(ownerName, email, mobileNo, "", "", password, "", shopName, shopType, shopAddress, shopRemark, "", "", "")
                    .enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            // Logs the request URL on every response, before the body is checked.
                            Logger.message(getContext(), "REG_QUERY", call.request().url().toString());
                            // Both conditions are needed: an HTTP success with no body is handled
                            // like a failed status, through the generic error dialog below.
                            if (response.isSuccessful() && response.body() != null) {
                                try {
                                    final User user = response.body();
                                    // The HTTP call can succeed while the server still refuses the
                                    // registration; in that case the user's message is shown and
                                    // nothing is stored.
                                    if (user.isSuccess()) {
                                        // The user is saved before the login flag and before the
                                        // switch to MainActivity, so the next screen can read it.
                                        preference.setUser(user);
                                        preference.setLogin(true);
                                        changeActivityClearTop(MainActivity.class);
                                        // This activity finishes 200 ms after MainActivity is
                                        // started rather than at once.
                                        new Handler().postDelayed(() -> finish(), 200);
                                        Toasty.success(getContext(), "Welcome " + user.getName()).show();
                                    } else {
                                        Toasty.error(getContext(), user.getMessage()).show();
                                    }
                                } catch (Exception e) {
                                    Logger.exception(getContext(), "REGISTER_JSON", e.getMessage());
                                    new MyAlertDialog(getContext()).setDefaultIcon()
                                            .setTitle(getString(R.string.registration_error))
                                            .setMessage(getString(R.string.registration_failed_please_contact_to_support_and_fix_this_issue))
                                            .setPositiveButton(getString(R.string.ok), null)
                                            .show();
                                }
                            } else {
                                Logger.message(getContext(), "REGISTER", "Empty Response.");
                                new MyAlertDialog(getContext()).setDefaultIcon()
                                        .setTitle(getString(R.string.registration_error))
                                        .setMessage(getString(R.string.registration_failed_please_contact_to_support_and_fix_this_issue))
                                        .setPositiveButton(getString(R.string.ok), null)
                                        .show();
                            }
                            // Runs after every branch above, including the catch, so the loader is
                            // hidden once per response.
                            hideLoader();
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            Logger.error(getContext(), "REGISTER", t.getMessage());
                            // On network or conversion failure the loader is hidden before the
                            // dialog opens.
                            hideLoader();
                            new MyAlertDialog(getContext()).setDefaultIcon()
                                    .setTitle(getString(R.string.registration_error))
                                    .setMessage(getString(R.string.registration_failed_please_contact_to_support_and_fix_this_issue))
                                    .setPositiveButton(getString(R.string.ok), null)
                                    .show();
                        }
                    });
        }
    }

    private void initView() {
        ownerNameET = findViewById(R.id.ownerNameET);
        mobileNoET = findViewById(R.id.mobileNoET);
        emailET = findViewById(R.id.emailET);
        passwordET = findViewById(R.id.passwordET);
        shopNameET = findViewById(R.id.shopNameET);
        shopTypeET = findViewById(R.id.shopTypeET);
        shopAddressET = findViewById(R.id.shopAddressET);
        shopRemarkET = findViewById(R.id.shopRemarkET);
        registerCV = findViewById(R.id.registerCV);
        registerCV.setOnClickListener(v -> register());
        // Tapping the whole store-type row and tapping the field itself both open the same picker.
        findViewById(R.id.storeTypeLL).setOnClickListener(v -> storeTypeDialog());
        shopTypeET.setOnClickListener(v -> storeTypeDialog());
    }

    /**
     * Shows the loader, then waits on the view model's store types and opens a single-choice
     * dialog whose chosen item is written into the shop type field.
     */
    void storeTypeDialog() {
        // A new flag is made on each call, so it guards only this call's observer, not earlier
        // ones.
        final AtomicBoolean alreadyShown = new AtomicBoolean(false);
        showLoader();
        getViewModel().getStoreTypes().observe(this, types -> {
            // The loader is hidden on every emission, whether or not a dialog opens.
            hideLoader();
            // The observer may fire again later; show the dialog only once
            if (!alreadyShown.get()) {
                final List<String> typeNames = new ArrayList<>();
                for (StoreType type : types) {
                    typeNames.add(type.getType());
                }
                // Set before the dialog is built, so a later emission to this observer skips the
                // dialog.
                alreadyShown.set(true);
                new DialogListItems(RegisterActivity.this, getString(R.string.shopType), typeNames,
                        (position, item) -> shopTypeET.setText(item)).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 344 is handled; other codes just pass through to the superclass.
        if (requestCode == 344) {
            if (resultCode == RESULT_OK) {
                // With RESULT_OK the parcelable "result" extra decides: success logs in and opens
                // MainActivity, anything else shows the can't-verify toast.
                if (data.<Result>getParcelableExtra("result").isSuccess()) {
                    preference.setLogin(true);
                    changeActivityClearTop(MainActivity.class);
                } else {
                    Toasty.error(getContext(), getString(R.string.can_t_verify_please_try_again_later), Toast.LENGTH_SHORT).show();
                }
            }
            // A cancelled result shows the same can't-verify toast as a failed verification.
            if (resultCode == RESULT_CANCELED) {
                Toasty.error(getContext(), getString(R.string.can_t_verify_please_try_again_later), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
