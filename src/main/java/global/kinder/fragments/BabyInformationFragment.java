package global.kinder.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import global.kinder.App;
import global.kinder.R;
import global.kinder.activity.BabyInformationActivity;
import global.kinder.events.ShowSettingsListEvent;
import global.kinder.model.BabyInformationModel;
import global.kinder.model.Gender;
import global.kinder.model.Link;
import global.kinder.model.UpdateLinkRequest;
import global.kinder.network.Response;
import global.kinder.network.ResponseCallback;
import global.kinder.network.tasks.UpdateLinkTask;
import global.kinder.util.AnalyticsUtil;
import global.kinder.util.KeyboardUtil;
import global.kinder.util.SharedPreferencesUtil;

import java.net.HttpURLConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Fragment} subclass that handles the 'Gender' setting of the app
 */
public class BabyInformationFragment extends Fragment {

    @BindView(R.id.radioGenderMale)
    public RadioButton genderMale;

    @BindView(R.id.radioGenderFemale)
    public RadioButton genderFemale;

    @BindView(R.id.radioGenderUnknown)
    public RadioButton genderUnknown;

    @BindView(R.id.input_baby_surname)
    public EditText surname;

    @BindView(R.id.baby_surname_container)
    public TextInputLayout surnameContainer;

    @BindView(R.id.action_update)
    public Button updateBtn;

    public Unbinder unbinder;
    /**
     * Holds the name of one of the three Gender values once a gender is picked or loaded.
     */
    public String selectedGender;
    public Link partnerLink;
    /**
     * True when opened from onboarding through the "isSetup" argument; in that mode Enter starts
     * the app instead of saving.
     */
    public boolean isSetup;

    /**
     * Displays a TextError message which asks user to enter a 'Surname'
     * Builds the body of the call to {@link UpdateLinkTask} and performs the call
     * Converts the {@link BabyInformationModel} object to json and saves it to the storage
     * Updates isRefreshCards in {@link App} class (to fetch suited / unsuited names)
     * Publishes {@link ShowSettingsListEvent} in order to display the settings list again
     */
    private void saveBabyInformation() {
        // Trimmed so a surname made only of spaces counts as empty and is rejected.
        String surname = this.surname.getText().toString().trim();
        if (TextUtils.isEmpty(surname)) {
            surnameContainer.setError(getString(R.string.surnameRequired));
            return;
        } else if (partnerLink != null && !TextUtils.isEmpty(partnerLink.getPartnerId())) {
            partnerLink.setGender(selectedGender);
            partnerLink.setLastName(surname);
            // Stored locally before the request is sent, so the local copy changes even if the
            // request later fails.
            SharedPreferencesUtil.storePartnerLink(partnerLink);
            ResponseCallback callback = new ResponseCallback() {
                @Override
                public void onResponse(Response response) {
                    // A 404 means the link no longer exists on the server, so the local copy is
                    // dropped. Other failures keep it.
                    if (response.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                        SharedPreferencesUtil.removePartnerLink();
                    }
                }
            };
            new UpdateLinkTask(callback).execute(UpdateLinkRequest.fromPartnerLink(partnerLink, SharedPreferencesUtil.getPurchasedProducts()));
        }

        // Reached with or without a partner, so the local baby information is always saved once
        // the surname is valid.
        BabyInformationModel info = new BabyInformationModel(selectedGender, surname);

        Gson gson = new Gson();
        String json = gson.toJson(info);
        App.get().getStorageUtil().storeBabyInformation(json);
        App.get().setRefreshCards(true);
        EventBus.getDefault().post(new ShowSettingsListEvent());
    }

    private void setSurnameInputFilter() {
        // If any inserted character is a digit, the whole insertion is dropped by returning "".
        // Returning null accepts the input unchanged. Pasting "Ann3" inserts nothing.
        InputFilter digitFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // Filters apply in array order, and the length cap keeps at most 35 characters.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(35);
        surname.setFilters(new InputFilter[]{digitFilter, lengthFilter});
    }

    /**
     * Returns the selected gender based on the 3 options displayed ({@link global.kinder.model.Gender})
     *
     * @return                     Selected gender name
     */
    public String getSelectedGender(){
        return selectedGender;
    }

    /**
     * Default method that inflates the layout for the 'Gender'/'Settings' fragment
     * There are 2 possible ways of accessing this fragment:
     * - through onboarding
     * - through app settings. In this case the current info is loaded from the saved partner link
     * if there is one, otherwise from the local storage
     *
     * @param savedInstanceState   Saved state
     * @return                     Fragment inflater
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_baby_information, container, false);
        unbinder = ButterKnife.bind(this, view);
        getActivity().setTitle(getResources().getString(R.string.changeGender));

        // Missing arguments or a missing flag mean settings mode.
        final Bundle args = getArguments();

        if (args != null) {
            isSetup = args.getBoolean("isSetup", false);
        }

        if (isSetup) {
            //show only 'Get Started' action on the Setup screen
            updateBtn.setVisibility(View.GONE);
            //select the Unknown checkbox by default
            genderUnknown.setChecked(true);
            selectedGender = Gender.UNKNOWN.getName();
        } else {
            // Load saved partner info from SharedPreferences.
            // Note: if a partner exists an "UpdateLinkRequest" needs to be done since the user might've
            // changed his/her gender
            partnerLink = SharedPreferencesUtil.getPartnerLink();
            if (partnerLink != null) {
                surname.setText(partnerLink.getLastName());
                // Expects the stored link to carry a gender. It is trimmed so padded values still
                // match the checks below.
                selectedGender = partnerLink.getGender().trim();
            } else {
                //the info needs to be fetched from the local storage if there is not partner set
                BabyInformationModel current = App.get().getStorageUtil().getBabyInformation();
                if (current != null) {
                    surname.setText(current.getLastName());
                    selectedGender = current.getGender().trim();
                }
            }

            // The match ignores case. Any other value, including null, falls back to selecting
            // Unknown.
            if (Gender.BOY.getName().equalsIgnoreCase(selectedGender)) {
                genderMale.setChecked(true);
            } else if (Gender.GIRL.getName().equalsIgnoreCase(selectedGender)) {
                genderFemale.setChecked(true);
            } else {
                genderUnknown.setChecked(true);
                selectedGender = Gender.UNKNOWN.getName();
            }
        }

        surname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for IME actions without a key event, so only a real Enter key
                // press reaches this branch.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (isSetup) {
                        ((BabyInformationActivity) getActivity()).getStarted();
                    } else {
                        KeyboardUtil.hideKeyboard(getActivity().getBaseContext(), getActivity().getCurrentFocus());
                        saveBabyInformation();
                    }
                    // Returning true consumes the key, so the default editor action does not run
                    // as well.
                    return true;
                }
                return false;
            }
        });

        setSurnameInputFilter();
        AnalyticsUtil.trackFragmentScreen(getActivity(), BabyInformationFragment.class.getSimpleName(), "Gender & Surname");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment does not keep the destroyed view hierarchy.
        unbinder.unbind();
    }

    /**
     * Sets the selectedGender member to the gender of the checked radio button and unchecks the others
     * <p>
     * There 3 possible options displayed on this screen: male / female or unknown can be selected
     */
    @OnClick({R.id.radioGenderMale, R.id.radioGenderFemale, R.id.radioGenderUnknown})
    public void onRadioClick(View view) {
        // A click that leaves the button unchecked changes nothing.
        boolean selected = ((RadioButton) view).isChecked();
        if (selected) {
            // The other two buttons are cleared by hand, so exactly one option stays checked.
            switch (view.getId()) {
                case R.id.radioGenderMale:
                    selectedGender = Gender.BOY.getName();
                    genderFemale.setChecked(false);
                    genderUnknown.setChecked(false);
                    break;
                case R.id.radioGenderFemale:
                    selectedGender = Gender.GIRL.getName();
                    genderMale.setChecked(false);
                    genderUnknown.setChecked(false);
                    break;
                default:
                    selectedGender = Gender.UNKNOWN.getName();
                    genderFemale.setChecked(false);
                    genderMale.setChecked(false);
                    break;
            }
        }
    }

    @OnClick(R.id.action_update)
    public void onUpdate() {
        saveBabyInformation();
    }
}
