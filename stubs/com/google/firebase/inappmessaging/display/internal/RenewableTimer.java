package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the renewable timer of the in-app-messaging display. */
public class RenewableTimer {
}
