package com.vm.sound.pay.activities;

import android.os.Bundle;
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

/**
 * Edits the stored user's profile and shop details, sends them to the server, and on success
 * writes the same values back into the locally stored user.
 */
public class ProfileActivity extends BaseActivity {

    private EditText ownerNameET;
    private EditText mobileNoET;
    private EditText emailET;
    private EditText shopNameET;
    private EditText shopTypeET;
    private EditText shopAddressET;
    private EditText shopRemarkET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        new MyToolbar(this)
                .setTitle(getString(R.string.profile))
                .showBack(true)
                .init();

        initView();
    }

    /**
     * Only delegates; the checks live in updateProfile().
     */
    private void validate() {
        updateProfile();
    }

    /**
     * Fields are checked in screen order and only the first empty one is reported; nothing is sent
     * until all are non-empty. Whitespace-only text counts as filled, since only isEmpty is
     * checked.
     */
    private void updateProfile() {
        String ownerName = ownerNameET.getText().toString();
        String mobileNo = mobileNoET.getText().toString();
        String email = emailET.getText().toString();
        String shopName = shopNameET.getText().toString();
        String shopType = shopTypeET.getText().toString();
        String shopAddress = shopAddressET.getText().toString();
        String shopRemark = shopRemarkET.getText().toString();

        if (ownerName.isEmpty()) {
            Toasty.error(getContext(), R.string.owner_name_is_required).show();
        } else if (mobileNo.isEmpty()) {
            Toasty.error(getContext(), R.string.mobile_no_is_required).show();
        } else if (email.isEmpty()) {
            Toasty.error(getContext(), R.string.email_is_required).show();
        } else if (shopName.isEmpty()) {
            Toasty.error(getContext(), R.string.shop_name_is_required).show();
        } else if (shopType.isEmpty()) {
            Toasty.error(getContext(), R.string.shop_type_is_required).show();
        } else if (shopAddress.isEmpty()) {
            Toasty.error(getContext(), R.string.shop_address_is_required).show();
        } else if (shopRemark.isEmpty()) {
            Toasty.error(getContext(), R.string.shop_remark_is_required).show();
        } else {
            showLoader();
            ApiClient.getClient().editProfile(
                    preference.getUser().getAuthToken(),
                    preference.getUser().getId(),
                    ownerName,
                    email,
                    mobileNo,
                    "",
                    shopName,
                    shopType,
                    shopAddress,
                    shopRemark,
                    "").enqueue(new Callback<Result>() {
                @Override
                public void onResponse(Call<Result> call, Response<Result> response) {
                    Logger.message(getContext(), "PROFILE_QUERY", call.request().url().toString());

                    // An HTTP error, an empty body or isSuccess false all show the same failure
                    // dialog and leave the stored user untouched.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        Toasty.success(getContext(), R.string.profile_updated, Toast.LENGTH_SHORT).show();

                        // The local copy takes the values just sent, so later screens reading
                        // preference see them without refetching; the modified object is written
                        // back with setUser.
                        User user = preference.getUser();
                        user.setName(ownerName);
                        user.setEmail(email);
                        user.setContact(mobileNo);
                        user.setShopName(shopName);
                        user.setShopType(shopType);
                        user.setShopAddress(shopAddress);
                        user.setShopRemark(shopRemark);
                        preference.setUser(user);
                    } else {
                        Logger.message(getContext(), "PROFILE_QUERY", "Empty Response.");
                        new MyAlertDialog(getContext())
                                .setDefaultIcon()
                                .setTitle(getString(R.string.failed))
                                .setMessage(getString(R.string.update_failed_please_contact_to_support_and_fix_this_issue))
                                .setPositiveButton(getString(R.string.ok), null)
                                .show();
                    }

                    // Hidden for both outcomes once the response is handled.
                    hideLoader();
                }

                @Override
                public void onFailure(Call<Result> call, Throwable e) {
                    Logger.error(getContext(), "PROFILE_QUERY", e.getMessage());
                    hideLoader();
                    new MyAlertDialog(getContext())
                            .setDefaultIcon()
                            .setTitle(getString(R.string.failed))
                            .setMessage(getString(R.string.update_failed_please_contact_to_support_and_fix_this_issue))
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
        shopNameET = findViewById(R.id.shopNameET);
        shopTypeET = findViewById(R.id.shopTypeET);
        shopAddressET = findViewById(R.id.shopAddressET);
        shopRemarkET = findViewById(R.id.shopRemarkET);

        //btns
        CardView registerCV = findViewById(R.id.registerCV);

        registerCV.setOnClickListener(view -> validate());
        findViewById(R.id.storeTypeLL).setOnClickListener(view -> storeTypeDialog());
        shopTypeET.setOnClickListener(view -> storeTypeDialog());

        // Prefilled from the stored user, so an unchanged form resends the current values.
        ownerNameET.setText(preference.getUser().getName());
        mobileNoET.setText(preference.getUser().getContact());
        emailET.setText(preference.getUser().getEmail());
        shopNameET.setText(preference.getUser().getShopName());
        shopTypeET.setText(preference.getUser().getShopType());
        shopAddressET.setText(preference.getUser().getShopAddress());
        shopRemarkET.setText(preference.getUser().getShopRemark());
    }

    void storeTypeDialog() {
        // Each call adds a new observer to the store-type data; this flag lets it open the list
        // dialog only on its first emission, so later emissions just hide the loader.
        // AtomicBoolean serves as a mutable holder the lambda can capture.
        AtomicBoolean loaded = new AtomicBoolean(false);

        showLoader();
        getViewModel().getStoreTypes().observe(this, types -> {
            hideLoader();

            if (!loaded.get()) {
                List<String> items = new ArrayList<>();
                for (StoreType type : types) {
                    items.add(type.getType());
                }

                loaded.set(true);
                new DialogListItems(this, getString(R.string.shopType), items, (position, item) -> {
                    // The chosen type becomes the shop type that updateProfile() sends.
                    shopTypeET.setText(item);
                }).show();
            }
        });
    }
}
