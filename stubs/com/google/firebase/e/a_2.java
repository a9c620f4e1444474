package com.google.firebase.e;

import com.google.android.gms.f.g;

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
public class a_2 {
    private static final a_2 instance = new a_2();
    private final Map<String, Object> defaults = new HashMap<>();
    private final Properties fetched = new Properties();
    private final Properties active = new Properties();

    public static a_2 a() {
        return instance;
    }

    public void a(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
    }

    public void a(f_2 settings) {
    }

    /** Fetches the values; the task succeeds when they could be read. */
    public g<Void> d() {
        try (InputStream in = new URL(System.getProperty("remote.config")).openStream()) {
            fetched.load(in);
            return new g<>(true);
        } catch (IOException e) {
            return new g<>(false);
        }
    }

    /** Activates the fetched values. */
    public void b() {
        active.putAll(fetched);
    }

    public String b(String key) {
        return active.getProperty(key, String.valueOf(defaults.get(key)));
    }

    public long c(String key) {
        return Long.parseLong(b(key).trim());
    }
}
