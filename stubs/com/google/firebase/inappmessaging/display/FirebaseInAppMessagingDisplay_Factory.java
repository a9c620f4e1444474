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

import dagger.internal.Factory;

/** Stand-in for the display's factory: each get() builds a display from what the providers give. */
public final class FirebaseInAppMessagingDisplay_Factory {
    public static Factory<FirebaseInAppMessagingDisplay> create(Provider<FirebaseInAppMessaging> headless,
            Provider<Map<String, Provider<InAppMessageLayoutConfig>>> layoutConfigs,
            Provider<FiamImageLoader> imageLoader, Provider<FiamWindowManager> windowManager,
            Provider<BindingWrapperFactory> bindingWrapperFactory, Provider<Application> application,
            Provider<FiamAnimator> animator, Provider<RenewableTimer> renewableTimer) {
        return () -> new FirebaseInAppMessagingDisplay(headless.get(), layoutConfigs.get(), imageLoader.get(),
                windowManager.get(), bindingWrapperFactory.get(), application.get(), animator.get(), renewableTimer.get());
    }
}
