/*
 * Hosts the settings screens in one fragment container and swaps them in response to EventBus
 * events, each replacing the container's fragment. The activity registers with the default bus in
 * onCreate and unregisters in onDestroy, so the show* subscribers only run while it exists. Back
 * and the toolbar home button share one rule: on the settings list they close the activity, and on
 * any other screen they clear the back stack and post ShowSettingsListEvent to restore the list.
 * Sharing a name image stores the name and gender first so the permission callback can reuse them.
 */
package global.kinder.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import global.kinder.R;
import global.kinder.events.ShowAboutKinderEvent;
import global.kinder.events.ShowBabyInformationEvent;
import global.kinder.events.ShowConnectPartnerEvent;
import global.kinder.events.ShowNamesListEvent;
import global.kinder.events.ShowSettingsListEvent;
import global.kinder.fragments.AboutKinderFragment;
import global.kinder.fragments.BabyInformationFragment;
import global.kinder.fragments.ConnectPartnerFragment;
import global.kinder.fragments.LikedNamesFragment;
import global.kinder.fragments.RejectedNamesFragment;
import global.kinder.fragments.SettingsListFragment;
import global.kinder.util.AnalyticsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingsActivity extends BaseActivity {
    /**
     * Request code passed to requestPermissions in shareNameImage and matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_WRITE_PERMISSION = 1;

    /**
     * Name and gender of the last share request, kept because the permission result arrives in a
     * later callback that has no access to the original arguments.
     */
    public String firstName;
    public String gender;

    /**
     * True only when the container currently holds a SettingsListFragment; an empty container
     * counts as not visible.
     */
    private boolean isSettingsListVisible() {
        boolean isVisible = false;
        Fragment listFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (listFragment != null) {
            if (listFragment instanceof SettingsListFragment) {
                isVisible = true;
            }
        }
        return isVisible;
    }

    /**
     * Replaces default back handling without calling super: on the list the activity finishes, and
     * on any other screen manageBackPressed(true) returns to a fresh list.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (!isSettingsListVisible()) {
            manageBackPressed(true);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        EventBus.getDefault().register(this);
        setTitle(null);
        setSupportActionBar((Toolbar) findViewById(R.id.settings_toolbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Only this first list is placed on the back stack; the screens that later replace it are
        // not.
        addToFragmentManager(new SettingsListFragment(), true);
        AnalyticsUtil.trackActivityScreen(this, "Settings");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar up arrow follows the same rule as onBackPressed, and the handled case
            // returns true to consume the event.
            case android.R.id.home:
                if (isSettingsListVisible()) {
                    finish();
                } else {
                    manageBackPressed(true);
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_WRITE_PERMISSION: {
                // An empty grantResults array counts as denied, so the share only goes ahead when
                // the first result is PERMISSION_GRANTED.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    generateAndShareImage(firstName, gender);
                } else {
                    Toast.makeText(this, "Sharing requires permission", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * Stores the arguments before checking permission; when permission is missing the share is
     * deferred to onRequestPermissionsResult, which reads these fields.
     */
    public void shareNameImage(String firstName, String gender) {
        this.firstName = firstName;
        this.gender = gender;
        boolean permissionGranted = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (!permissionGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_PERMISSION);
        } else {
            generateAndShareImage(firstName, gender);
        }
    }

    /**
     * Each subscriber here swaps in a new fragment without a back stack entry, so returning to the
     * list goes through manageBackPressed rather than the fragment back stack.
     */
    @Subscribe
    public void showAboutKinder(ShowAboutKinderEvent event) {
        addToFragmentManager(new AboutKinderFragment(), false);
    }

    @Subscribe
    public void showBabyInfo(ShowBabyInformationEvent event) {
        addToFragmentManager(new BabyInformationFragment(), false);
    }

    @Subscribe
    public void showConnectPartner(ShowConnectPartnerEvent event) {

        addToFragmentManager(new ConnectPartnerFragment(), false);
    }

    @Subscribe
    public void showLikedOrRejectedNames(ShowNamesListEvent event) {
        // The event's rejected flag chooses between the rejected and liked name lists.
        if (event.isRejected()) {
            addToFragmentManager(new RejectedNamesFragment(), false);
        } else {
            addToFragmentManager(new LikedNamesFragment(), false);
        }
    }

    @Subscribe
    public void showSettingsList(ShowSettingsListEvent event) {
        addToFragmentManager(new SettingsListFragment(), false);
    }

    /**
     * Replaces whatever occupies fragment_container; in this class only onCreate asks for a back
     * stack entry.
     */
    public void addToFragmentManager(Fragment fragment, boolean addToBackStack) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(addToBackStack){
            fragmentTransaction.addToBackStack(null);
        }
        // Set before replace because custom animations apply only to operations added after them
        // in the transaction.
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Synchronously pops the back stack down to and including the entry with id 0, then, when
     * goToSettings is true, posts ShowSettingsListEvent, which reaches showSettingsList on this
     * registered activity and puts a fresh list in the container.
     */
    public void manageBackPressed(boolean goToSettings) {
        getSupportFragmentManager().popBackStackImmediate(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        if(goToSettings)
            EventBus.getDefault().post(new ShowSettingsListEvent());
    }
}
