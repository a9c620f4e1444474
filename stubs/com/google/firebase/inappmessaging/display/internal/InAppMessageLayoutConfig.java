package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for a layout configuration of the in-app-messaging display. */
public class InAppMessageLayoutConfig {
}
