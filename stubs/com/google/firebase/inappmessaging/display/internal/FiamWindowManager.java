package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the window manager of the in-app-messaging display. */
public class FiamWindowManager {
}
