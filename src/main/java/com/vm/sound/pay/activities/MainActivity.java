/*
 * Home screen shown after login. It copies the stored auth token into Preference.AUTH_TOKEN, fills
 * the shop details and active switch from the stored user, and sets up two lists: received SMS
 * messages, and speak-pattern buttons that read a pattern aloud or open it for editing. It starts
 * SmsProcessService and observes view-model data. Sender ids and keywords are saved to the
 * preference, while the promotional message and the patterns drive what is visible. onResume asks
 * for the patterns again. Once READ_SMS is granted, getAllSms observes the SMS list and registers
 * a receiver that reloads it, and onDestroy unregisters that receiver.
 */
package com.vm.sound.pay.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Telephony;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sigma.niceswitch.NiceSwitch;
import com.vm.sound.pay.R;
import com.vm.sound.pay.adapters.HomeButtonsAdapter;
import com.vm.sound.pay.adapters.SmsAdapter;
import com.vm.sound.pay.dialogs.MyAlertDialog;
import com.vm.sound.pay.models.Pattern;
import com.vm.sound.pay.models.Sms;
import com.vm.sound.pay.models.User;
import com.vm.sound.pay.services.SmsProcessService;
import com.vm.sound.pay.services.SmsReceiver;
import com.vm.sound.pay.utils.MyToolbar;
import com.vm.sound.pay.utils.Preference;
import com.vm.sound.pay.utils.Tts;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private final List<Sms> smsList = new ArrayList<>();
    private TextView shopNameTV, shopTypeTV, shopAddressTV, shopRemarkTV, activeStatusTv, promotionalTextTV, patternsStatusTV;
    private NiceSwitch activeSwitch;
    private LinearLayout shopExpiredLL, mainLL;
    private SmsAdapter smsAdapter;
    private RecyclerView messagesRv, buttonsRV;
    private HomeButtonsAdapter homeButtonsAdapter;
    private SmsReceiver smsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The token is copied into a static field so code reading Preference.AUTH_TOKEN uses the
        // token of the user that LoginActivity stored before opening this screen.
        Preference.AUTH_TOKEN = preference.getUser().getAuthToken();
        new MyToolbar(this).setTitle(getString(R.string.app_name)).showSetting(true).setSettingClickListener(() -> changeActivity(SettingActivity.class)).init();
        findIds();
        smsAdapter = new SmsAdapter();
        messagesRv.setAdapter(smsAdapter);
        homeButtonsAdapter = new HomeButtonsAdapter(new HomeButtonsAdapter.OnButtonClickListener() {
            @Override
            public void onClick(Pattern pattern) {
                // Every "##" in the pattern content becomes a space before speaking, e.g.
                // "Paid##thanks" is spoken as "Paid thanks", at the stored speaker volume.
                Tts.speak(getContext(), pattern.getContent().replace("##", " "), preference.getSpeakerVolume());
            }

            @Override
            public void onLongClick(Pattern pattern) {
                Intent intent = new Intent(MainActivity.this, PatternsActivity.class);
                // The long-pressed pattern's id is passed under the key "editablePatternId".
                intent.putExtra("editablePatternId", pattern.getId());
                startActivity(intent);
            }
        });
        buttonsRV.setAdapter(homeButtonsAdapter);
        // smsAdapter is created above before the permission check, because a granted READ_SMS
        // leads to getAllSms, which hands messages to that adapter.
        permissions();
        initData();
        // The switch listener is attached only after initData has set the switch, so the initial
        // setChecked cannot trigger updateCredentials or rewrite the stored user.
        listeners();
        startService(new Intent(this, SmsProcessService.class));

        getViewModel().getSenderIds().observe(MainActivity.this, result -> {
            if (result.isSuccess()) {
                preference.setSenderIds(result.getValue());
            }
        });
        getViewModel().getKeywords().observe(MainActivity.this, result -> {
            if (result.isSuccess()) {
                preference.setKeywords(result.getValue());
            }
        });
       getViewModel().getFilterKeywords();
        getViewModel().getPromotionalMessage().observe(MainActivity.this, result -> {
            // The banner appears only for a successful result with a non-empty message. Any other
            // result hides it.
            if (result.isSuccess() && !result.getMessage().isEmpty()) {
                promotionalTextTV.setVisibility(View.VISIBLE);
                promotionalTextTV.setText(result.getMessage());
            }else {
                promotionalTextTV.setVisibility(View.GONE);
            }
        });

        getViewModel().patterns().observe(this, patterns -> {
            // The buttons are cleared on every update so only the latest list shows. An empty list
            // hides the grid and shows a hint instead.
            homeButtonsAdapter.clear();
            if (!patterns.isEmpty()) {
                patternsStatusTV.setVisibility(View.GONE);
                buttonsRV.setVisibility(View.VISIBLE);
                homeButtonsAdapter.setPatternList(patterns);
            } else {
                buttonsRV.setVisibility(View.GONE);
                patternsStatusTV.setText(R.string.no_speak_pattern_available_go_to_setting_speak_pattern_for_add_new);
                patternsStatusTV.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The patterns are fetched each time the screen resumes, e.g. after returning from
        // PatternsActivity, and the observer set in onCreate rebuilds the buttons.
        getViewModel().getSpeakPatterns();
    }

    private void initData() {
        User user = preference.getUser();
        shopNameTV.setText(user.getShopName());
        shopTypeTV.setText(user.getShopType());
        shopAddressTV.setText(user.getShopAddress());
        shopRemarkTV.setText(user.getShopRemark());
        // Only the exact string "Active" turns the switch on. Any other value, such as "Inactive"
        // or "active", shows it off in red.
        boolean isChecked = user.getShopStatus().equals("Active");
        Log.e("CHECKED", String.valueOf(isChecked));
        activeSwitch.setChecked(isChecked);
        activeStatusTv.setText(isChecked ? R.string.active : R.string.inactive);
        activeStatusTv.setTextColor(getColor(isChecked ? R.color.green_color_picker : R.color.red_color_picker));
        activeSwitch.setVisibility(View.VISIBLE);

    }

    private void listeners() {
        activeSwitch.setOnCheckedChangedListener(isChecked -> {
            activeStatusTv.setText(isChecked ? R.string.active : R.string.inactive);
            // The same "Active"/"Inactive" strings that initData compares against are sent to the
            // server and saved in the stored user, so the state carries over to the next launch.
            getViewModel().updateCredentials(isChecked ? "Active" : "Inactive");
            User user = preference.getUser();
            user.setShopStatus(isChecked ? "Active" : "Inactive");
            preference.setUser(user);
            activeStatusTv.setTextColor(getColor(isChecked ? R.color.green_color_picker : R.color.red_color_picker));
        });

        // Tapping a message opens a dialog showing its sender and body. The negative button reads
        // the body aloud.
        smsAdapter.setOnSmsClickListener(sms -> new MyAlertDialog(getContext())
                .setTitle(sms.getAddress())
                .setMessage(sms.getMsg())
                .setPositiveButton(getString(R.string.ok), null)
                .setNegativeButton(getString(R.string.speak), view -> Tts.speak(getContext(), sms.getMsg(), preference.getSpeakerVolume()))
                .show());
    }

    private void permissions() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Loading the list needs only READ_SMS. If not all permissions are
                        // granted, the granted ones are scanned and getAllSms runs when READ_SMS
                        // is among them, so a grant of RECEIVE_SMS alone loads nothing.
                        if (report.areAllPermissionsGranted()) {
                            getAllSms();
                        } else {
                            if (!report.getGrantedPermissionResponses().isEmpty())
                                for (PermissionGrantedResponse permission : report.getGrantedPermissionResponses()) {
                                    if (permission.getPermissionName().equals(Manifest.permission.READ_SMS)) {
                                        getAllSms();
                                    }
                                }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                    }
                })
                .check();
    }

    private void findIds() {
        shopNameTV = findViewById(R.id.shopNameTV);
        shopTypeTV = findViewById(R.id.shopTypeTV);
        shopAddressTV = findViewById(R.id.shopAddressTV);
        shopRemarkTV = findViewById(R.id.shopRemarkTV);
        activeSwitch = findViewById(R.id.activeSwitch);
        activeStatusTv = findViewById(R.id.activeStatusTv);
        shopExpiredLL = findViewById(R.id.shopExpiredLL);
        messagesRv = findViewById(R.id.messagesRv);
        buttonsRV = findViewById(R.id.buttonsRV);
        mainLL = findViewById(R.id.mainLL);
        promotionalTextTV = findViewById(R.id.promotionalTextTV);
        patternsStatusTV = findViewById(R.id.patternsStatusTV);
    }

    public void getAllSms() {
        // The observer refills the activity's own list (clear, then addAll) and passes that same
        // list object to the adapter on each emission.
        final Observer<List<Sms>> smsListObserver = smsList -> {
            this.smsList.clear();
            this.smsList.addAll(smsList);
            smsAdapter.setSmsList(this.smsList);
        };
        LiveData<List<Sms>> smsLiveData = getViewModel().getSmsList(this);
        // Each call replaces the observer of the one before, so one observer stays.
        smsLiveData.removeObservers(MainActivity.this);
        smsLiveData.observe(MainActivity.this, smsListObserver);
        // The receiver is created and registered only once. Later calls, including those from its
        // own callback on each incoming SMS, only re-observe the list.
        if (smsReceiver == null) {
            smsReceiver = new SmsReceiver();
            smsReceiver.setOnReceiveCallBack(this::getAllSms);
            registerReceiver(smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only if getAllSms ever registered it, which happens only
        // after READ_SMS is granted.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }

    /**
     * Logs each sample message next to the result of SmsReceiver.checkKeyword, using the stored
     * keywords split on commas. The samples cover several message layouts with amounts growing
     * from 21.00 to 2,000,001.00, with comma grouping.
     */
    private void test() {
        List<String> sms = new ArrayList<>();
        sms.add("โอนเข้า xxx113140x21.00 เหลือ 431.51 (3/4/67,14:35)");
        sms.add("โอนเข้า xxx113140x201.00 เหลือ 431.51 (3/4/67,14:35)");
        sms.add("โอนเข้า xxx113140x2,001.00 เหลือ 431.51 (3/4/67,14:35)");
        sms.add("โอนเข้า xxx113140x20,001.00 เหลือ 431.51 (3/4/67,14:35)");
        sms.add("โอนเข้า xxx113140x200,001.00 เหลือ 431.51 (3/4/67,14:35)");
        sms.add("โอนเข้า xxx113140x2,000,001.00 เหลือ 431.51 (3/4/67,14:35)");
        sms.add("มีเงิน21.00บ.โอนเข้าบ/ชxx5581");
        sms.add("มีเงิน201.00บ.โอนเข้าบ/ชxx5581");
        sms.add("มีเงิน2,001.00บ.โอนเข้าบ/ชxx5581");
        sms.add("มีเงิน20,001.00บ.โอนเข้าบ/ชxx5581");
        sms.add("มีเงิน200,001.00บ.โอนเข้าบ/ชxx5581");
        sms.add("มีเงิน2,000,001.00บ.โอนเข้าบ/ชxx5581");
        sms.add("06/04/67 21:13 บช X-9155เงินเข้า 1,000.00 คงเหลือ 200.00 บาท");
        sms.add("13-04@11:44 บชX00138X:เงินเข้า 2,000.00บ ใช้ได้ 100.00บาท");
        sms.add("03/04@14:26 5.00 จากKTB/x667471เข้าx340015ใช้ได้373.32บ");
        sms.add("มีเงิน20.00บ.โอนเข้าบ/ชxx6053เหลือ20,978.72บ.23/05/24@17:26");
        for (String s : sms) {
            Log.e("SMS : ", s);
            Log.d("FILTERED SMS : ", SmsReceiver.checkKeyword(s, preference.getKeywords().split(",")));
            Log.d("", "");
        }
    }
}
