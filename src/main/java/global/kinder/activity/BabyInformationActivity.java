/*
 * Hosts the baby-information form during setup. onCreate locks portrait, binds views and places a
 * BabyInformationFragment flagged with isSetup into the container. When the get-started button is
 * pressed, getStarted reads the surname field and the gender chosen in the fragment, stores both
 * as JSON, logs an analytics event, then opens InvitePartnerActivity and closes itself. The
 * babyInformationFragment field links the two methods, so getStarted depends on onCreate having
 * created it.
 */
package global.kinder.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.util.ImmutableMapParameter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import global.kinder.App;
import global.kinder.R;
import global.kinder.fragments.BabyInformationFragment;
import global.kinder.model.BabyInformationModel;
import global.kinder.util.AnalyticsUtil;
import global.kinder.util.KeyboardUtil;

/**
 * Activity which shows the Baby information fragment
 * @see BabyInformationFragment
 */
public class BabyInformationActivity extends BaseActivity {

    @BindView(R.id.fragment_babyInfo_container)
    public FrameLayout frameLayout;

    public BabyInformationFragment babyInformationFragment;
    public String selectedGender, surname;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_baby_information);
        // Binding must follow setContentView so the container and the get-started button exist; it
        // also routes the button's clicks to getStarted.
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        // Tell the fragment it is shown as part of the setup flow
        Bundle args = new Bundle();
        // Arguments are attached before the transaction adds the fragment.
        args.putBoolean("isSetup", true);
        babyInformationFragment = new BabyInformationFragment();
        babyInformationFragment.setArguments(args);

        // Load fragment UI
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Using replace rather than add leaves only this fragment in the container.
        transaction.replace(R.id.fragment_babyInfo_container, babyInformationFragment);
        transaction.commit();
        syncGcmToken();
    }

    @OnClick(R.id.action_get_started)
    public void getStarted(){
        // The surname views come from the fragment's layout but are found through the activity,
        // which works once the fragment's view sits inside the container.
        TextInputLayout surnameLabel = findViewById(R.id.baby_surname_container);
        EditText surnameInput = findViewById(R.id.input_baby_surname);

        String babySurname = surnameInput.getText().toString();
        // An empty surname only marks the field with an error and keeps the user here, so nothing
        // is stored or tracked.
        if (TextUtils.isEmpty(babySurname)) {
            surnameLabel.setError(getString(R.string.surnameRequired));
        }else {
            BabyInformationModel model = new BabyInformationModel(babyInformationFragment.getSelectedGender(), babySurname);
            // Gender and surname are saved together as one JSON string built by Gson from the
            // model.
            String json = new Gson().toJson(model);
            App.get().getStorageUtil().storeBabyInformation(json);
            AnalyticsUtil
                    .trackMixPanelData("Started",
                            ImmutableMapParameter.of("Gender", model.getGender()));
            KeyboardUtil.hideKeyboard(getBaseContext(), getCurrentFocus());
            startActivity(new Intent(BabyInformationActivity.this, InvitePartnerActivity.class));
            // Finishing removes this screen, so pressing back on the invite screen does not return
            // to the form.
            finish();
        }
    }

}
