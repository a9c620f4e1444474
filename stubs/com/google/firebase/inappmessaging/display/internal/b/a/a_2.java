package com.google.firebase.inappmessaging.display.internal.b.a;

import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

/** Stand-in for the display component's interface. */
public interface a_2 {
    FirebaseInAppMessagingDisplay a();
}
