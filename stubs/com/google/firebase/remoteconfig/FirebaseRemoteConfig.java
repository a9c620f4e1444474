package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for remote config. The server is replaced by key=value pairs at the URL that the
 * system property remote.config names (a file: or http://localhost URL); without it a fetch
 * fails and the defaults stay.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private final Properties fetched = new Properties();
    private final Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /** Fetches the values; the task succeeds when they could be read. */
    public Task<Void> fetch() {
        try (InputStream in = new URL(System.getProperty("remote.config")).openStream()) {
            fetched.load(in);
            return new Task<>(true);
        } catch (IOException e) {
            return new Task<>(false);
        }
    }

    public void activateFetched() {
        active.putAll(fetched);
    }

    public String getString(String key) {
        // A key with no fetched value and no default gives the text "null" here; the library gives
        // an empty string.
        return active.getProperty(key, String.valueOf(defaults.get(key)));
    }

    public long getLong(String key) {
        // Text that is not a number throws here; the library gives 0.
        return Long.parseLong(getString(key).trim());
    }
}
