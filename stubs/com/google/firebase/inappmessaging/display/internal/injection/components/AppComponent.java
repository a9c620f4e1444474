package com.google.firebase.inappmessaging.display.internal.injection.components;

import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

/** Stand-in for the display component's interface. */
public interface AppComponent {
    FirebaseInAppMessagingDisplay providesFirebaseInAppMessagingUI();
}
