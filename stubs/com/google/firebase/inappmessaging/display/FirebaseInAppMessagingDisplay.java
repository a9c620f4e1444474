package com.google.firebase.inappmessaging.display;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.internal.a_2;
import com.google.firebase.inappmessaging.display.internal.c_2;
import com.google.firebase.inappmessaging.display.internal.e_2;
import com.google.firebase.inappmessaging.display.internal.g;
import com.google.firebase.inappmessaging.display.internal.j;
import com.google.firebase.inappmessaging.display.internal.o;

import java.util.Map;

import javax.inject.Provider;

/** Stand-in for the in-app-messaging display: it holds what its factory hands it. */
public class FirebaseInAppMessagingDisplay {
    public final FirebaseInAppMessaging headless;
    public final Map<String, Provider<j>> layoutConfigs;
    public final e_2 imageLoader;
    public final o windowManager;
    public final g bindingWrapperFactory;
    public final Application application;
    public final a_2 animator;
    public final c_2 renewableTimer;

    FirebaseInAppMessagingDisplay(FirebaseInAppMessaging headless, Map<String, Provider<j>> layoutConfigs,
            e_2 imageLoader, o windowManager, g bindingWrapperFactory, Application application, a_2 animator,
            c_2 renewableTimer) {
        this.headless = headless;
        this.layoutConfigs = layoutConfigs;
        this.imageLoader = imageLoader;
        this.windowManager = windowManager;
        this.bindingWrapperFactory = bindingWrapperFactory;
        this.application = application;
        this.animator = animator;
        this.renewableTimer = renewableTimer;
    }
}
