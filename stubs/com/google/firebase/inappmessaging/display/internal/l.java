package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the image loader's error listener of the in-app-messaging display. */
public class l {
}
