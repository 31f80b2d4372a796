/*
 * Shows a swipeable stack of baby name cards and records each right swipe as a liked name and each
 * left swipe as a rejected name, with a one-step undo. While the screen is resumed it polls every
 * 30 seconds in a chain: refresh the stored partner link, then fetch the partner's favorites,
 * store them, recompute matches against the user's own likes and upload those likes. A view intent
 * carrying a linkId query parameter starts invitation acceptance, which stores the partner's
 * gender and last name as baby information. Without baby information and with no pending
 * invitation, the screen opens the information screen and finishes.
 */
package global.kinder.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.util.ImmutableMapParameter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import global.kinder.App;
import global.kinder.R;
import global.kinder.card.BabyNameCard;
import global.kinder.card.CardStackAdapter;
import global.kinder.model.BabyInformationModel;
import global.kinder.model.BabyNameModel;
import global.kinder.model.Gender;
import global.kinder.model.Link;
import global.kinder.network.Response;
import global.kinder.network.ResponseCallback;
import global.kinder.network.tasks.AcceptInvitationTask;
import global.kinder.network.tasks.GetFavoritesTask;
import global.kinder.network.tasks.RefreshPartherLinkTask;
import global.kinder.network.tasks.SendFavoritesTask;
import global.kinder.util.AnalyticsUtil;
import global.kinder.util.ProgressUtil;
import global.kinder.util.SharedPreferencesUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class BabyNamesActivity extends BaseActivity implements CardStackListener {

    public static final String TAG = BabyNamesActivity.class.getSimpleName();
    /**
     * Invitation id read from the "linkId" query parameter of a view intent; acceptInvite sets it
     * back to null once a request completes, whether it succeeded or failed.
     */
    public String partnerLinkId = null;
    /**
     * True while an invitation acceptance is in flight, so the same invitation is sent only once.
     */
    public boolean acceptingInvite = false;
    public CardStackView cardStackView;

    /**
     * Enabled exactly when lastSwiped is non-null, because setLastSwiped updates both together.
     */
    public Button undoButton;
    public AdView adView;
    /**
     * Built with this activity as both context and listener, so swipe, cancel and rewind events
     * arrive at the CardStackListener methods below; it is configured in onCreate.
     */
    public CardStackLayoutManager manager = new CardStackLayoutManager(this, this);
    public CardStackAdapter adapter = new CardStackAdapter();
    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, so the
     * sync runnable runs on that thread.
     */
    public Handler handler = new Handler();
    public final long delay = 30 * 1000; // Runs every 30 seconds
    /**
     * Syncs, then re-posts itself, giving a repeating 30-second cycle until onPause removes it;
     * run only executes after the field is assigned, so the self-reference is valid.
     */
    public Runnable runnable = new Runnable(){
        public void run() {
            syncFavorites();
            handler.postDelayed(runnable, delay);
        }
    };
    /**
     * Assigned in setPartnerCallbacks; the other two callbacks are only assigned inside a
     * successful refresh response, so they are null before the first one arrives.
     */
    public ResponseCallback refreshPartnerLinkCallback;
    public ResponseCallback sendFavoritesCallback;
    public ResponseCallback partnerFavoritesGetCallback;
    /**
     * The single swipe that undo can revert, or null when nothing can be undone; only one level of
     * undo exists.
     */
    public SwipedItem lastSwiped;
    public View centrePoint;

    public View getCentrePoint() {
        return centrePoint;
    }

    public SwipedItem getLastSwiped() {
        return lastSwiped;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Only a view intent, such as an opened invitation link, supplies an invitation id; other
        // intents leave partnerLinkId null.
        Intent intent = getIntent();
        if  (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            partnerLinkId = uri.getQueryParameter("linkId");
        }

        setContentView(R.layout.activity_baby_names);

        undoButton = findViewById(R.id.undoBtn);
        centrePoint = findViewById(R.id.centrePoint);

        adView = findViewById(R.id.adView);

        // The refresh callback must exist before any sync, since syncFavorites hands
        // refreshPartnerLinkCallback to the task and onResume starts a sync right after onCreate.
        setPartnerCallbacks();
        setClickListeners();
        // May open the partner-link screen before the cards are built.
        handleIntentExtras(intent);

        undoButton.setEnabled(false);

        AnalyticsUtil.trackActivityScreen(this, "Name Cards");
        syncGcmToken();
        // Builds the deck without throttling; this may instead start invitation acceptance, or
        // open the information screen and finish when no baby information is stored.
        createCards(false);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Shows three cards, swipes once a card is dragged 30% of the threshold distance, tilts
        // cards up to 20 degrees and allows only left or right swipes.
        manager.setStackFrom(StackFrom.None);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new LinearInterpolator());

        cardStackView = findViewById(R.id.cardSwipeView);

        cardStackView.setLayoutManager(manager);
        cardStackView.setAdapter(adapter);
        // Turning off change animations stops RecyclerView from cross-fading a card when its item
        // is rebound.
        RecyclerView.ItemAnimator itemAnimator = cardStackView.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the 30-second polling while the screen is in the background; onResume arms it
        // again.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undo is not carried over after returning from another screen.
        setLastSwiped(null);

        // A pending invitation is retried on each resume; the acceptingInvite flag stops a second
        // request while one is in flight.
        if (!TextUtils.isEmpty(getPartnerLinkId())) {
            acceptInvite(false);
        }

        setRefreshSync();

        // Throttled, so the current deck and its order survive a resume unless App.isRefreshCards
        // was set elsewhere, for example after the filter changed.
        createCards(true);
        showAdViewIfRequired();
    }

    /**
     * Removing before posting keeps repeated resumes from stacking several pending runnables, and
     * the direct call makes the first sync run at once instead of after 30 seconds.
     */
    private void setRefreshSync() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
        syncFavorites();
    }

    /**
     * Each flag is removed from the intent after it is read, so later reads of this intent object
     * no longer see it; when both flags are set, sharedInvitation wins.
     */
    private void handleIntentExtras(Intent intent) {
        boolean sharedInvitation = intent.getBooleanExtra("sharedInvitation", false);
        boolean partnerConnected = intent.getBooleanExtra("partnerConnected", false);

        if (sharedInvitation) {
            intent.removeExtra("sharedInvitation");
            Bundle args = new Bundle();
            args.putBoolean("sharedInvitation", true);
            showLinkOperation(args);
        } else if (partnerConnected) {
            intent.removeExtra("partnerConnected");
            Bundle args = new Bundle();
            args.putBoolean("partnerConnected", true);
            showLinkOperation(args);
        }
    }

    /**
     * The accept and reject buttons run a programmatic swipe, which still passes through
     * onCardSwiped, so button swipes and finger swipes are recorded the same way; each of the
     * settings, matches and filter actions is wired to both an icon view and a text view.
     */
    private void setClickListeners() {
        findViewById(R.id.rejectBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLeft();
            }
        });

        findViewById(R.id.acceptBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeRight();
            }
        });

        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                undoSwipe();
            }
        });

        findViewById(R.id.settingsBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettings();
            }
        });

        findViewById(R.id.settingsBtnText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettings();
            }
        });

        findViewById(R.id.matchesBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMatches();
            }
        });

        findViewById(R.id.matchesBtnText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMatches();
            }
        });

        findViewById(R.id.filterBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameFilter();
            }
        });

        findViewById(R.id.filterBtnText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameFilter();
            }
        });
    }

    private void showMatches() {
        Intent showMatchesActivity = new Intent(this, MatchedNamesActivity.class);
        startActivity(showMatchesActivity);
    }

    private void showNameFilter() {
        Intent showFilterActivity = new Intent(this, NameFilterActivity.class);
        startActivity(showFilterActivity);
    }

    /**
     * Ads are hidden when more than one purchased product is stored locally, or when the stored
     * partner link reports more than one partner purchase; with exactly one purchase the size is
     * 1, not above 1, so ads still show. Otherwise a new ad is requested on each resume.
     */
    private void showAdViewIfRequired() {
        if (adView != null) {
            Set<String> purchasedProducts = SharedPreferencesUtil.getPurchasedProducts();
            Link partnerLink = SharedPreferencesUtil.getPartnerLink();
            if (purchasedProducts.size() > 1) {
                adView.setVisibility(View.GONE);
            } else {
                if (partnerLink != null && partnerLink.getPartnerPurchases().size() > 1) {
                    adView.setVisibility(View.GONE);
                } else {
                    adView.setVisibility(View.VISIBLE);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * Sends the invitation id through AcceptInvitationTask behind a progress dialog. On HTTP 200
     * the returned Link supplies the baby's gender and last name, it is stored as the partner
     * link, and the partner-connected screen opens. createCardsAfterLink is true only when
     * createCards found no baby information, so the deck is built once that information has just
     * been stored.
     */
    private void acceptInvite(final boolean createCardsAfterLink) {
        if (acceptingInvite) {
            return;
        }
        final ProgressDialog dialog = ProgressUtil.createProgressDialog(this, getResources().getString(R.string.connecting_with_partner));
        dialog.show();

        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(Response response) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                BabyInformationModel babyInformation = null;
                if (response.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    Gson gson = new Gson();
                    Link link = gson.fromJson(response.getResponseBody(), Link.class);
                    babyInformation = new BabyInformationModel(link.getGender(), link.getLastName());

                    App.get().getStorageUtil().storeBabyInformation(gson.toJson(babyInformation));
                    SharedPreferencesUtil.storePartnerLink(link);
                    AnalyticsUtil.trackMixPanelEvent("Accepted partner invitation");

                    Bundle args = new Bundle();
                    args.putBoolean("partnerConnected", true);

                    showLinkOperation(args);
                } else {
                    Toast.makeText(getBaseContext(), getResources().getString(R.string.accept_link_error), Toast.LENGTH_SHORT).show();
                }

                // Both are reset on any outcome, so an invitation that failed is not sent again on
                // the next resume.
                setPartnerLinkId(null);
                acceptingInvite = false;
                if (babyInformation != null && createCardsAfterLink) {
                    createCards(false);
                }
            }
        };

        if (!TextUtils.isEmpty(getPartnerLinkId())) {
            acceptingInvite = true;
            new AcceptInvitationTask(callback).execute(getPartnerLinkId());
        }
    }

    /**
     * Compares the link stored before a refresh with the refreshed one, trimmed and ignoring case,
     * and resets unless both last name and gender match. For example, "Smith"/"boy" against "
     * smith "/"Girl": the last names match and the genders differ, so the partner's values become
     * the baby information and the deck is rebuilt without throttling. When either link is null,
     * nothing changes.
     */
    private void checkCreateCards(Link myLink, Link partnersLink) {
        boolean reset = false;
        if (myLink != null && partnersLink != null) {
            boolean genderMatched = myLink.getGender().trim().equalsIgnoreCase(partnersLink.getGender().trim());
            boolean lastnameMatched = myLink.getLastName().trim().equalsIgnoreCase(partnersLink.getLastName().trim());
            reset = lastnameMatched ? !genderMatched : true;
        }

        if (reset) {
            BabyInformationModel babyInformation = new BabyInformationModel(partnersLink.getGender().trim(), partnersLink.getLastName().trim());
            Gson gson = new Gson();
            App.get().getStorageUtil().storeBabyInformation(gson.toJson(babyInformation));
            createCards(false);
        }
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        //no-op
    }

    /**
     * Immutable record of the last swipe; undoSwipe uses isLiked to choose both the store to
     * remove the name from and the rewind direction.
     */
    public static class SwipedItem {
        public final String gender;
        public final String name;
        public final boolean isLiked;

        public SwipedItem(String gender, String name, boolean isLiked) {
            this.name = name;
            this.gender = gender;
            this.isLiked = isLiked;
        }

        public String getGender() {
            return gender;
        }

        public String getName() {
            return name;
        }

        public boolean isLiked() {
            return isLiked;
        }
    }

    @Override
    public void onCardSwiped(Direction direction) {
        // The manager has already advanced past the swiped card when this fires, hence the minus
        // one: swiping the first card moves the top position from 0 to 1 and reads card 0.
        BabyNameCard babyNameCard = adapter.getNames().get(manager.getTopPosition() - 1);

        if (direction == Direction.Right) {
            App.get().getStorageUtil().storeLikedName(babyNameCard.getName(), babyNameCard.getGender(), babyNameCard.isCustom());

            AnalyticsUtil.trackMixPanelData("Name favourited",
                    ImmutableMapParameter.of("Gender", babyNameCard.getGender(), "Name", babyNameCard.getName()));

            // When a like produces a match, lastSwiped is not updated here.
            boolean matched = checkForMatch(babyNameCard);
            if (!matched) {
                setLastSwiped(new SwipedItem(babyNameCard.getGender(), babyNameCard.getName(), true));
            }
        } else if (direction == Direction.Left) {
            App.get().getStorageUtil().storeRejectedName(babyNameCard.getName(), babyNameCard.getGender(), babyNameCard.isCustom());
            setLastSwiped(new SwipedItem(babyNameCard.getGender(), babyNameCard.getName(), false));
        }

        showResetIfStackIsEmpty();
    }

    @Override
    public void onCardRewound() {
        //no-op
    }

    @Override
    public void onCardCanceled() {
        // A card released below the swipe threshold springs back, and undo is disabled.
        setLastSwiped(null);
    }

    @Override
    public void onCardAppeared(View view, int position) {
        //no-op
    }

    @Override
    public void onCardDisappeared(View view, int position) {
        //no-op
    }

    /**
     * Runs only when the partner link has a partner id. Partner favorites use short gender codes,
     * so a card whose gender equals the girl name, ignoring case, becomes "f" and any other gender
     * becomes "m" before the lookup. On a match the name is stored as a match and the girl or boy
     * match screen opens with the name as an extra.
     */
    private boolean checkForMatch(BabyNameCard babyNameCard) {
        boolean isMatch = false;
        Link link = SharedPreferencesUtil.getPartnerLink();
        if (link != null && !TextUtils.isEmpty(link.getPartnerId())) {
            String genderShortName = babyNameCard.getGender().equalsIgnoreCase(Gender.GIRL.getName()) ? "f" : "m";
            BabyNameModel nameLiked = new BabyNameModel(babyNameCard.getName(), genderShortName);
            Set<BabyNameModel> partnerLikes = App.get().getStorageUtil().getPartnerFavorites();
            if (partnerLikes != null && partnerLikes.contains(nameLiked)) {
                isMatch = true;
                App.get().getStorageUtil().storeMatchedName(babyNameCard.getName(), babyNameCard.getGender(), babyNameCard.isCustom());
                if (babyNameCard.getGender().equalsIgnoreCase(Gender.GIRL.getName())) {
                    Intent showMatchActivity = new Intent(this, MatchGirlActivity.class);
                    showMatchActivity.putExtra("name", babyNameCard.getName());
                    startActivity(showMatchActivity);
                } else {
                    Intent showMatchActivity = new Intent(this, MatchBoyActivity.class);
                    showMatchActivity.putExtra("name", babyNameCard.getName());
                    startActivity(showMatchActivity);
                }
            }
        }

        return isMatch;
    }

    public void setLastSwiped(SwipedItem lastSwiped) {
        this.lastSwiped = lastSwiped;
        if (this.lastSwiped != null) {
            undoButton.setEnabled(true);
        } else {
            undoButton.setEnabled(false);
        }
    }

    private void showSettings() {
        Intent showSettingsActivity = new Intent(this, SettingsActivity.class);
        startActivity(showSettingsActivity);
    }

    /**
     * Builds the refresh callback, which starts the chain refresh link, fetch partner favorites,
     * upload own likes. On HTTP 200 with a body, a link that has a partner id is stored and may
     * reset the deck; the favorites fetch then runs even when there is no partner id yet. On HTTP
     * 404 the local link is removed, so syncFavorites stops issuing refreshes. Other codes are
     * ignored.
     */
    private void setPartnerCallbacks() {
        refreshPartnerLinkCallback = new ResponseCallback() {
            @Override
            public void onResponse(Response response) {
                if (response.getResponseCode() == HttpURLConnection.HTTP_OK && response.getResponseBody() != null) {
                    Gson gson = new Gson();
                    Link link = gson.fromJson(response.getResponseBody(), Link.class);
                    if (!TextUtils.isEmpty(link.getPartnerId())) {
                        // The previous link must be read before the new one is stored, otherwise
                        // checkCreateCards would compare the new link with itself.
                        Link myLink = SharedPreferencesUtil.getPartnerLink();
                        Link partnersLink = link;
                        SharedPreferencesUtil.storePartnerLink(partnersLink);
                        checkCreateCards(myLink, partnersLink);
                    }

                    // The upload response is not examined.
                    sendFavoritesCallback = new ResponseCallback() {
                        @Override
                        public void onResponse(Response response) {

                        }
                    };

                    partnerFavoritesGetCallback = new ResponseCallback() {
                        @Override
                        public void onResponse(Response response) {
                            if (response.getResponseCode() == HttpURLConnection.HTTP_OK && response.getResponseBody() != null) {
                                Gson gson = new Gson();
                                BabyNameModel[] names = gson.fromJson(response.getResponseBody(), BabyNameModel[].class);
                                List<BabyNameModel> namesList = new ArrayList<>(Arrays.asList(names));
                                // The raw body is stored only when non-empty, so an empty reply
                                // leaves earlier stored partner favorites unchanged.
                                if (!namesList.isEmpty()) {
                                    App.get().getStorageUtil().storePartnerFavorites(response.getResponseBody());
                                }

                                // processFavorites rewrites the genders of these objects in place;
                                // the raw body was stored first, so the stored copy keeps the
                                // server's short codes.
                                namesList = processFavorites(namesList);
                                if (!namesList.isEmpty()) {
                                    String data = gson.toJson(namesList);
                                    // Uploads only when the user has liked names, since
                                    // processFavorites returns an empty list otherwise.
                                    new SendFavoritesTask(sendFavoritesCallback).execute(data);
                                }
                            }
                        }
                    };
                    new GetFavoritesTask(partnerFavoritesGetCallback).execute();

                } else if (response.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    SharedPreferencesUtil.removePartnerLink();
                }
            }
        };
    }

    /**
     * Does nothing without a stored partner link; otherwise refreshPartnerLinkCallback continues
     * the chain once the refresh returns.
     */
    private void syncFavorites() {
        Link link = SharedPreferencesUtil.getPartnerLink();
        if (link != null) {
            new RefreshPartherLinkTask(refreshPartnerLinkCallback).execute(link.getLinkId());
        }
    }

    /**
     * Stores the own liked names that the partner also liked as matches and
     * removes stale matches.
     * @param namesList the partner's favorites to compare
     * @return the own liked names with short gender codes, empty if none are liked
     */
    private List<BabyNameModel> processFavorites(List<BabyNameModel> namesList) {
        Set<BabyNameModel> likedNames = App.get().getStorageUtil().getLikedNames();
        List<BabyNameModel> myFavoritesIdList = new ArrayList<>();
        if (likedNames.isEmpty()) {
            return myFavoritesIdList;
        }

        // Partner entries arrive with "f" or "m"; converting them to full gender names ("f" to
        // girl, anything else to boy) lets contains compare them with liked names, which carry
        // full names.
        for (BabyNameModel name : namesList) {
            if (name.getGender().equalsIgnoreCase("f")) {
                name.setGender(Gender.GIRL.getName());
            } else {
                name.setGender(Gender.BOY.getName());
            }
        }

        Set<BabyNameModel> partnerFavorites = new HashSet<>();
        // Example: liked Anna/girl and Ben/boy, partner list Anna/f. Anna becomes Anna/girl and is
        // found, so it is flagged notified and collected as a match; Ben is not found and is
        // removed from matches. The upload list is Anna/f, Ben/m.
        for (BabyNameModel name : likedNames) {
            if (namesList.contains(name)) {
                name.setNotified(true);
                partnerFavorites.add(new BabyNameModel(name.getName(), name.getGender()));
            } else {
                App.get().getStorageUtil().removeMatch(name);
            }

            // Converting back to short codes has to follow the contains check above, which relies
            // on the full gender name.
            if (name.getGender().equalsIgnoreCase(Gender.GIRL.getName())) {
                name.setGender("f");
            } else {
                name.setGender("m");
            }
            myFavoritesIdList.add(name);
        }

        // Called with the full set of current matches, which is empty when no liked name appears
        // in the partner's list.
        App.get().getStorageUtil().storeAllMatches(partnerFavorites);
        return myFavoritesIdList;
    }

    private void showLinkOperation(Bundle args) {
        Intent showOperationActivity = new Intent(this, PartnerLinkOperationActivity.class);
        showOperationActivity.putExtras(args);
        startActivity(showOperationActivity);
    }

    /**
     * The deck holds every stored name for the enabled languages and the baby's mapped gender,
     * minus liked and rejected names, plus the partner's favorites. Those are added after the
     * removals, so a partner favorite stays in the deck even when it is already liked or rejected.
     * When throttled, the deck is rebuilt only if App.isRefreshCards is set, and the flag is
     * cleared so the next throttled call keeps the deck.
     */
    private void createCards(boolean throttled) {
        BabyInformationModel babyInformation = App.get().getStorageUtil().getBabyInformation();

        // With no baby information but a pending invitation, acceptance stores that information
        // and then builds the deck.
        if (babyInformation == null && !TextUtils.isEmpty(getPartnerLinkId())) {
            acceptInvite(true);
        } else if (babyInformation == null) {
            Intent showInfoActivity = new Intent(this, BabyInformationActivity.class);
            startActivity(showInfoActivity);
            finish();
        } else {
            try {
                Set<BabyNameModel> swipedNames = App.get().getStorageUtil().getLikedNames();
                Set<BabyNameModel> rejectedNames = App.get().getStorageUtil().getRejectedNames();
                Set<BabyNameModel> names = App.get().getStorageUtil().getNamesByGenderAndAbbrevation(
                        SharedPreferencesUtil.getEnabledLanguages(),
                        babyInformation.getCSVMappedGender());
                names.removeAll(swipedNames);
                names.removeAll(rejectedNames);

                Set<BabyNameModel> partnerFavorites = App.get().getStorageUtil().getTransformedPartnerFavorites();
                if (partnerFavorites != null && !partnerFavorites.isEmpty()) {
                    names.addAll(partnerFavorites);
                }

                List<BabyNameModel> namesList = new ArrayList<>(names);

                // An empty result clears the adapter and opens the reset screen, whether or not
                // the call is throttled.
                if (namesList.isEmpty()) {
                    adapter.setNames(Collections.emptyList());
                    showReset();
                    return;
                }

                if (!throttled || App.get().isRefreshCards()) {
                    App.get().setRefreshCards(false);
                    adapter.setNames(Collections.emptyList());

                    // Seeding with the current nanosecond time gives a different order on each
                    // rebuild.
                    Collections.shuffle(namesList, new Random(System.nanoTime()));

                    List<BabyNameCard> cards = new ArrayList<>();
                    for (BabyNameModel namePojo : namesList) {
                        BabyNameCard babyNameCard = new BabyNameCard(
                                namePojo.getName(),
                                babyInformation.getLastName(),
                                namePojo.getGender(), namePojo.isCustom());
                        cards.add(babyNameCard);
                    }

                    adapter.setNames(cards);
                }
            } catch (OutOfMemoryError e) {
                Toast.makeText(this, getResources().getString(R.string.invitation_error), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void showReset() {
        Intent showResetActivity = new Intent(this, ResetNamesActivity.class);
        startActivity(showResetActivity);
    }

    private void showResetIfStackIsEmpty() {
        // Fires once no card is left. With 10 cards, the 10th swipe makes the top position 10, and
        // 10 >= 10, so the reset screen opens.
        if (manager.getTopPosition() >= adapter.getItemCount()) {
            showReset();
        }
    }

    private void swipeLeft() {
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new AccelerateInterpolator())
                .build();

        // The animation setting has to be applied before swipe(), because the manager reads the
        // direction from it.
        manager.setSwipeAnimationSetting(setting);
        cardStackView.swipe();
    }

    private void swipeRight() {
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new AccelerateInterpolator())
                .build();

        manager.setSwipeAnimationSetting(setting);
        cardStackView.swipe();
    }

    /**
     * Removes the stored like or rejection for the last swiped name, clears lastSwiped so undo is
     * disabled again, and rewinds the top card from the side it left, right for a like and left
     * for a rejection.
     */
    private void undoSwipe() {
        if (lastSwiped == null) {
            return;
        }

        RewindAnimationSetting.Builder setting = new RewindAnimationSetting.Builder()
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new DecelerateInterpolator());
        SwipedItem swipedItem = getLastSwiped();
        if (swipedItem.isLiked()) {
            setting.setDirection(Direction.Right);
            App.get().getStorageUtil().removeLikedName(swipedItem.getName(), swipedItem.getGender());
        } else {
            setting.setDirection(Direction.Left);
            App.get().getStorageUtil().removeRejectedName(swipedItem.getName(), swipedItem.getGender());
        }

        setLastSwiped(null);
        manager.setRewindAnimationSetting(setting.build());
        cardStackView.rewind();
    }

    /**
     * Set to null by acceptInvite once a request completes, which stops onResume from retrying.
     */
    public void setPartnerLinkId(String partnerLinkId) {
        this.partnerLinkId = partnerLinkId;
    }

    public String getPartnerLinkId() {
        return this.partnerLinkId;
    }
}
