/*
 * Runs the main timer screen. In onStart it starts and binds a TimerService, then registers itself
 * as the service's callback and redraws the buttons, timer view and period texts from the
 * service's state. Timer events arrive through onTimerEvent and are posted to the UI thread, while
 * the start/pause, stop and skip buttons forward to the service; onStop removes the callback
 * again. Alongside this it asks for ad consent, loads banner and interstitial ads with or without
 * personalization, fetches a remote app version to offer an update, shows a rating dialog, and
 * recreates itself when the dark-mode preference changes.
 */
package com.selmerex.pomodoro;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.selmerex.pomodoro.ads.AdIds;
import com.selmerex.pomodoro.base.TimerCallback;
import com.selmerex.pomodoro.base.TimerService;
import com.selmerex.pomodoro.base.TimerView;
import com.selmerex.pomodoro.utils.ThemeHelper;
import com.sdsmdg.tastytoast.TastyToast;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener, TimerCallback {
    private static final String TAG = "MainActivity";
    private AdView adView;
    private InterstitialAd interstitialAd;
    private FloatingActionButton startPauseButton;
    public ConsentForm consentForm;
    private TimerService timerService;
    /**
     * lastState and lastSessionCount cache what updateButtons last drew, so updateState touches
     * the buttons only when one of them changes; they start as null and 0.
     */
    private TimerService.TimerEvent lastState;
    private int lastSessionCount;
    private TextView currentPeriodText;
    private TextView periodsUntilBigBreakText;
    private SharedPreferences preferences;
    private TimerView timerView;
    private ImageButton stopButton;
    private ImageButton skipButton;
    /**
     * Holds the period last written to currentPeriodText. It is null until the first
     * updatePeriodText call, so that first call with a real period always writes the label.
     */
    private TimerService.TimerPeriod lastPeriod;
    private FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    private HashMap<String, Object> remoteConfigDefaults;
    /**
     * Binding hands over the TimerService; on connect the activity registers itself as the
     * service's callback, and on disconnect it drops that callback.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            timerService = ((TimerService.TimerBinder)iBinder).getService();
            timerService.setCallback(MainActivity.this);
            // Events sent while the activity was unbound were not delivered here, so the buttons,
            // timer view and both texts are redrawn from the service's current values.
            updateState(timerService.getState(), timerService.getSessionCount());
            refreshTimer();
            updatePeriodText();
            updateSessionsText();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            timerService.removeCallback();
        }
    };

    /**
     * STARTED, PAUSED and STOPPED each switch the view's display mode; any other event only
     * updates the shown times.
     */
    private void updateTimerView(TimerService.TimerEvent timerState, int secondsInPeriod, int secondsTotal) {
        switch (timerState) {
            case STARTED:
                timerView.showStarted(secondsInPeriod, secondsTotal);
                break;
            case PAUSED:
                timerView.showPaused(secondsInPeriod, secondsTotal);
                break;
            case STOPPED:
                timerView.showStopped(secondsInPeriod, secondsTotal);
                break;
            default:
                timerView.update(secondsInPeriod, secondsTotal);
                break;
        }
    }

    /**
     * For STOPPED, the stop button is hidden while the session count is below 1 and shown
     * otherwise: a count of 0 makes it invisible, a count of 2 makes it visible. INVISIBLE keeps
     * its space in the layout. Events other than the three listed leave the buttons unchanged.
     */
    private void updateButtons(TimerService.TimerEvent state, int sessionCount) {
        switch (state) {
            case PAUSED:
                startPauseButton.setImageResource(R.drawable.ic_play);
                break;
            case STOPPED:
                startPauseButton.setImageResource(R.drawable.ic_play);
                if (sessionCount < 1) {
                    stopButton.setVisibility(View.INVISIBLE);
                } else {
                    stopButton.setVisibility(View.VISIBLE);
                }
                break;
            case STARTED:
                startPauseButton.setImageResource(R.drawable.ic_pause);
                stopButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void inviteFriends() {
        String packageName = getPackageName();
        //create a link to the app in the play store
        Intent intent = new AppInviteInvitation.IntentBuilder(getString(R.string.invitation_title))
                .setMessage(getString(R.string.invitation_message))
                .setDeepLink(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                .setCallToActionText(getString(R.string.invitation_cta))
                .build();

        // The invite intent is started only when some activity on the device can handle it;
        // otherwise a short toast says the needed services are missing.
        boolean canOpenInvite = !getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();

        if (canOpenInvite) {
            startActivityForResult(intent, 0);
        } else {
            CharSequence text = getString(R.string.google_services_missing);
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(getBaseContext(), text, duration);
            toast.show();
        }
    }

    /**
     * Writes the label only when the service's period differs from lastPeriod, so the repeated
     * calls from every timer event change nothing unless the period changed. A period not matched
     * by the switch writes an empty label.
     */
    private void updatePeriodText() {
        int messageResourceId;
        String message = "";
        TimerService.TimerPeriod currentPeriod = timerService.getPeriod();
        if (lastPeriod != currentPeriod) {
            lastPeriod = currentPeriod;
            switch (lastPeriod) {
                case WORK:
                    //set the message text to "work time"
                    messageResourceId = R.string.work_time_text;
                    message = getString(messageResourceId);
                    break;
                case BREAK:
                    //set the message text to "break time"
                    messageResourceId = R.string.break_time_text;
                    message = getString(messageResourceId);
                    break;
                case BIG_BREAK:
                    //set the message text to "big break"
                    messageResourceId = R.string.big_break_text;
                    message = getString(messageResourceId);
                    break;
            }
            currentPeriodText.setText(message);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateSessionsText() {
        // A count of 0 clears the text and 1 uses the singular string resource. Any other count is
        // placed directly before the plural string, so 3 gives the digit 3 followed immediately by
        // that string's text.
        short timeUntilBigBreak = timerService.getSessionsUntilBigBreak();
        if (timeUntilBigBreak == 0) {
            periodsUntilBigBreakText.setText("");
        } else if (timeUntilBigBreak == 1) {
            periodsUntilBigBreakText.setText(R.string.one_session_until_big_break_text);
        } else {
            periodsUntilBigBreakText.setText(timeUntilBigBreak + getString(R.string.sessions_until_big_break_text));
        }
    }

    private void checkForUpdate() {
        final String packageName = getPackageName();
        long appVersion = remoteConfig.getLong("app_version");
        int currentVersion = getVersionCode();

        // The remote "app_version" is cast to int and compared with this build's version code. For
        // example, a remote 12 against an installed 11 shows the update prompt, while equal values
        // show nothing.
        if ((int) appVersion > currentVersion) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.update_title))
                    .setConfirmText(getString(R.string.update_yes))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Opens this package's store page through the market scheme; the
                            // package name is captured as a final local so the listener can use
                            // it.
                            startActivity(
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + packageName)
                                    )
                            );
                        }
                    })
                    .setCancelButton(getString(R.string.update_no), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    })
                    .show();
        }
    }

    /**
     * Reads the version code of this app's own package; if the lookup fails, it prints the error
     * and returns -1.
     */
    private int getVersionCode() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Asks the consent SDK for the status tied to the publisher id. PERSONALIZED and
     * NON_PERSONALIZED load matching ads at once. UNKNOWN shows the consent form only when the
     * request is in the EEA or its location is unknown, and otherwise loads personalized ads. When
     * the update fails, no ads are loaded.
     */
    private void requestConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {AdIds.publisherId};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d(TAG, "Showing Personalized ads");
                        loadPersonalizedAds();
                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG, "Showing Non-Personalized ads");
                        loadNonPersonalizedAds();
                        break;
                    case UNKNOWN:
                        Log.d(TAG, "Requesting Consent");
                        if (ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                            showConsentForm();
                        } else {
                            loadPersonalizedAds();
                        }
                        break;
                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });
    }

    private void showConsentForm() {
        URL privacyUrl = null;
        try {
            // If the privacy link string is not a valid URL, the error is printed and privacyUrl
            // is passed on as null.
            privacyUrl = new URL(getString(R.string.privacy_link));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form offers both personalized and non-personalized choices. load() fetches it
        // asynchronously, and onConsentFormLoaded then shows it.
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        Log.d(TAG, "Requesting Consent: onConsentFormLoaded");
                        // The form is shown only once loading has finished. Calling show() earlier
                        // would find nothing to show.
                        showConsentFormIfAvailable();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        Log.d(TAG, "Requesting Consent: onConsentFormError. Error - " + errorDescription);

                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form opened.
                        Log.d(TAG, "Requesting Consent: onConsentFormOpened");
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form closed.
                        Log.d(TAG, "Requesting Consent: onConsentFormClosed");
                        // When the user prefers no ads, nothing is loaded. Otherwise the chosen
                        // status picks the ad type, and UNKNOWN is treated as non-personalized.
                        if (userPrefersAdFree) {
                            Log.d(TAG, "Requesting Consent: User prefers AdFree");
                        } else {
                            Log.d(TAG, "Requesting Consent: Requesting consent again");
                            switch (consentStatus) {
                                case PERSONALIZED:
                                    loadPersonalizedAds();
                                    break;
                                case NON_PERSONALIZED:
                                case UNKNOWN:
                                    loadNonPersonalizedAds();
                            }

                        }
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        consentForm.load();
    }

    /**
     * Builds a new smart banner in the adView container and a new interstitial, both with plain
     * requests. Each call replaces the adView and interstitialAd fields and the container's
     * children, so the fields refer to the latest pair.
     */
    private void loadPersonalizedAds() {
        // Gather the layout container.
        LinearLayout layout = findViewById(R.id.adView);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Create an ad view.
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdIds.bannerAdUnitId);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into adView
        adView.loadAd(adRequest);
        // A new consent answer replaces the banner instead of adding another.
        layout.removeAllViews();
        layout.addView(adView);

        // Create and Load an interstitial ad
        interstitialAd = new InterstitialAd(getBaseContext());
        interstitialAd.setAdUnitId(AdIds.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial that has closed has been used, so a new one is requested unless
                // one is already loading or already loaded.
                if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }

    /**
     * Works like loadPersonalizedAds, but every request carries the bundle from
     * createNonPersonalizedAdsBundle as AdMob adapter extras, including the reload after an
     * interstitial closes.
     */
    private void loadNonPersonalizedAds() {
        // Gather the layout container.
        LinearLayout layout = findViewById(R.id.adView);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Create an ad view.
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdIds.bannerAdUnitId);

        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, createNonPersonalizedAdsBundle())
                        .build();

        // Load ads into adView
        adView.loadAd(adRequest);
        layout.removeAllViews();
        layout.addView(adView);

        // Create and Load an interstitial ad
        interstitialAd = new InterstitialAd(getBaseContext());
        interstitialAd.setAdUnitId(AdIds.interstitialAdUnitId);
        interstitialAd.loadAd(
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, createNonPersonalizedAdsBundle())
                        .build()
        );
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
                    interstitialAd.loadAd(
                            new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, createNonPersonalizedAdsBundle())
                                    .build()
                    );
                }
            }
        });
    }

    /**
     * Shows consent form if it is available.
     */
    private void showConsentFormIfAvailable() {
        // Shows the form only when consentForm has been built; either way the outcome is logged.
        if (consentForm == null) {
            Log.d(TAG, "Consent form is null");
        }
        if (consentForm != null) {
            Log.d(TAG, "Showing consent form");
            consentForm.show();
        } else {
            Log.d(TAG, "Not Showing consent form");
        }
    }

    @Override
    public void onTimerEvent(final int secondsInPeriod, final int secondsTotal, final TimerService.TimerEvent event) {
        // Views may only be changed on the UI thread, and the caller's thread is not assumed, so
        // the work is posted with runOnUiThread. The texts and session count are read fresh from
        // the service, while the times and event come from the call itself.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateSessionsText();
                updatePeriodText();
                updateState(event, timerService.getSessionCount());
                updateTimerView(event, secondsInPeriod, secondsTotal);
            }
        });
    }

    public void updateState(TimerService.TimerEvent state, int sessions){
        // Skips the redraw when both the state and the session count match the cached pair; for
        // example, a second STARTED event with the same count does nothing.
        if (lastState != state || lastSessionCount != sessions) {
            updateButtons(state, sessions);
            lastState = state;
            lastSessionCount = sessions;
        }
    }

    public void refreshTimer(){
        // Reads the times and state directly from the service instead of waiting for the next
        // event; this runs after connecting and on restart.
        int totalSeconds = timerService.getTotalSeconds();
        int secondsInPeriod = timerService.getSecondsInPeriod();
        TimerService.TimerEvent state = timerService.getState();
        updateTimerView(state ,secondsInPeriod, totalSeconds);
    }

    /**
     * Builds a new extras bundle on each call, holding the key "npa" with the value "1", for the
     * AdMob adapter in the non-personalized requests.
     */
    public Bundle createNonPersonalizedAdsBundle()
    {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }

    @Override
    public void onBackPressed() {
        // The back key asks for confirmation, and only the confirm button finishes the activity,
        // after starting the dialog's dismiss animation; cancel just closes the dialog.
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.exit_dialog))
                .setConfirmText(getString(R.string.exit_yes))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        finish();
                    }
                })
                .setCancelButton(getString(R.string.exit_no), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View view) {
        // Until onServiceConnected there is no service to drive.
        if (timerService == null) return;
        updatePeriodText();
        if (view == startPauseButton) {
            // A loaded interstitial is shown after start/pause and after stop, but not after skip.
            timerService.toggleStartPause();
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (view == stopButton) {
            timerService.reset();
            timerService.stop();
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (view == skipButton) {
            timerService.skip();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate, so the timer views and action bar are built
        // with the dark or light style.
        ThemeHelper themeHelper = new ThemeHelper(this);
        themeHelper.setDarkTheme(R.style.TimerActivityDark)
                .setLightTheme(R.style.TimerActivityLight)
                .applyTheme();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Consent is requested only after setContentView, because the ad loaders it may trigger
        // look up the adView container in this layout.
        requestConsent();

        startPauseButton = findViewById(R.id.startPauseButton);
        stopButton = findViewById(R.id.stopButton);
        skipButton = findViewById(R.id.skipButton);
        timerView = findViewById(R.id.timerView);
        currentPeriodText = findViewById(R.id.currentPeriodTextView);
        periodsUntilBigBreakText = findViewById(R.id.periodsUntilBigBreakTextView);

        startPauseButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The listener is registered here and unregistered in onDestroy, so it stays active for
        // the activity's whole life, including while it is stopped.
        preferences.registerOnSharedPreferenceChangeListener(this);

        //set action bar title to blank
        this.setTitle("");

        //Rating dialog
        new RatingDialog.Builder(MainActivity.this)
                .threshold(4F)
                .session(3)
                .title(getString(R.string.rate_dialog_title))
                .positiveButtonText(getString(R.string.positive_button))
                .negativeButtonText(getString(R.string.negative_button))
                .formTitle(getString(R.string.form_title))
                .formHint(getString(R.string.form_hint))
                .formSubmitText(getString(R.string.form_submit))
                .formCancelText(getString(R.string.form_cancel))
                .titleTextColor(R.color.colorDarkGrey)
                .positiveButtonTextColor(R.color.colorGreen)
                .negativeButtonTextColor(R.color.colorGrey)
                .ratingBarColor(R.color.colorYellow)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {

                    }
                })
                .build()
                .show();

        remoteConfigDefaults = new HashMap<>();
        // The default for "app_version" is this build's own version code, so if the key is missing
        // from the remote values, checkForUpdate finds nothing newer.
        remoteConfigDefaults.put("app_version", getVersionCode());

        remoteConfig.setDefaults(remoteConfigDefaults);

        // Developer mode is turned off, which leaves fetch() under the library's normal caching
        // and throttling.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);

        remoteConfig.fetch()
            .addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    // Only a successful fetch activates the values and runs the update check; if
                    // the fetch fails, no dialog appears.
                    if(task.isSuccessful()){
                        remoteConfig.activateFetched();
                        Log.d(TAG, "Fetched value: " + remoteConfig.getString("app_version"));
                        checkForUpdate();
                    }
                }
            });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;

        // Cases that set intent break to the shared startActivity below, while the others return
        // early. Settings also shows a loaded interstitial before opening SettingsActivity.
        switch (id) {
            case R.id.action_consent:
                // The consent form is offered only where the SDK reports the request is in the EEA
                // or its location is unknown; elsewhere a long toast says consent is unavailable.
                if (ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    showConsentForm();
                } else {
                    TastyToast.makeText(getApplicationContext(), getString(R.string.consent_unavailable), TastyToast.LENGTH_LONG, TastyToast.CONFUSING);
                }
                return true;
            case R.id.settings_menu:
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                intent = new Intent(this, SettingsActivity.class);
                break;
            case R.id.about_menu:
                intent = new Intent(this, AboutActivity.class);
                break;
            case R.id.about_invite:
                inviteFriends();
                return true;
            case R.id.action_more:
                // Opens a store search for the publisher's apps through the market scheme.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleDev"));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onStart binds again, so these calls use the service reference kept
        // from the earlier connection, and they redraw what was missed while the callback was
        // removed.
        timerView.refresh();
        updateState(timerService.getState(), timerService.getSessionCount());
        refreshTimer();
        updatePeriodText();
        updateSessionsText();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the dark-mode key matters here. Changing it recreates the activity so that onCreate
        // applies the other theme.
        if(key.equals(getString(R.string.dark_mode_preference_key))){
            recreate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The service is both started and bound: starting keeps it running after unbindService in
        // onStop, and binding delivers the TimerBinder to serviceConnection.
        Intent intent = new Intent(this, TimerService.class);
        startService(intent);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding alone does not stop the started service, nor does it call
        // onServiceDisconnected, so the callback is removed here; onServiceConnected sets it again.
        if (timerService != null) timerService.removeCallback();
        unbindService(serviceConnection);
    }
}
