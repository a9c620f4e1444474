package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the display animator of the in-app-messaging display. */
public class FiamAnimator {
}
