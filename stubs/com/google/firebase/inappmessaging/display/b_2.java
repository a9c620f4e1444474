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

/** Stand-in for the display's factory: each b() builds a display from what the providers give. */
public final class b_2 {
    public static b.a.c_2<FirebaseInAppMessagingDisplay> a(javax.a.a_2<FirebaseInAppMessaging> headless,
            javax.a.a_2<Map<String, javax.a.a_2<j>>> layoutConfigs, javax.a.a_2<e_2> imageLoader,
            javax.a.a_2<o> windowManager, javax.a.a_2<g> bindingWrapperFactory,
            javax.a.a_2<Application> application, javax.a.a_2<a_2> animator, javax.a.a_2<c_2> renewableTimer) {
        return () -> new FirebaseInAppMessagingDisplay(headless.b(), layoutConfigs.b(), imageLoader.b(),
                windowManager.b(), bindingWrapperFactory.b(), application.b(), animator.b(), renewableTimer.b());
    }
}
