package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the binding wrapper factory of the in-app-messaging display. */
public class BindingWrapperFactory {
}
