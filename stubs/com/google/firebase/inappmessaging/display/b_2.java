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

import dagger.internal.Factory;

/** Stand-in for the display's factory: each b() builds a display from what the providers give. */
public final class b_2 {
    public static Factory<FirebaseInAppMessagingDisplay> a(Provider<FirebaseInAppMessaging> headless,
            Provider<Map<String, Provider<j>>> layoutConfigs, Provider<e_2> imageLoader,
            Provider<o> windowManager, Provider<g> bindingWrapperFactory,
            Provider<Application> application, Provider<a_2> animator, Provider<c_2> renewableTimer) {
        return () -> new FirebaseInAppMessagingDisplay(headless.get(), layoutConfigs.get(), imageLoader.get(),
                windowManager.get(), bindingWrapperFactory.get(), application.get(), animator.get(), renewableTimer.get());
    }
}
