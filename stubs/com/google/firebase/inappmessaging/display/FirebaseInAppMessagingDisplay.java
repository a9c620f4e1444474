package com.google.firebase.inappmessaging.display;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.internal.BindingWrapperFactory;
import com.google.firebase.inappmessaging.display.internal.FiamAnimator;
import com.google.firebase.inappmessaging.display.internal.FiamImageLoader;
import com.google.firebase.inappmessaging.display.internal.FiamWindowManager;
import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.display.internal.RenewableTimer;

import java.util.Map;

import javax.inject.Provider;

/** Stand-in for the in-app-messaging display: it holds what its factory hands it. */
public class FirebaseInAppMessagingDisplay {
    /**
     * These fields are public here, where the library keeps them private; this stub only holds
     * them and never shows a message, unlike the library's display.
     */
    public final FirebaseInAppMessaging headless;
    public final Map<String, Provider<InAppMessageLayoutConfig>> layoutConfigs;
    public final FiamImageLoader imageLoader;
    public final FiamWindowManager windowManager;
    public final BindingWrapperFactory bindingWrapperFactory;
    public final Application application;
    public final FiamAnimator animator;
    public final RenewableTimer renewableTimer;

    FirebaseInAppMessagingDisplay(FirebaseInAppMessaging headless,
            Map<String, Provider<InAppMessageLayoutConfig>> layoutConfigs, FiamImageLoader imageLoader,
            FiamWindowManager windowManager, BindingWrapperFactory bindingWrapperFactory, Application application,
            FiamAnimator animator, RenewableTimer renewableTimer) {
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
