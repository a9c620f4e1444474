package com.google.firebase.inappmessaging;

/** Stand-in for the headless in-app-messaging runtime that the display attaches to. */
public class FirebaseInAppMessaging {
}
