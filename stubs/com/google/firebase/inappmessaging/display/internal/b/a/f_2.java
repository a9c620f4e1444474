package com.google.firebase.inappmessaging.display.internal.b.a;

import android.app.Application;

import com.google.firebase.inappmessaging.display.internal.g;
import com.google.firebase.inappmessaging.display.internal.j;

import java.util.Map;

import javax.inject.Provider;

/** Stand-in for the universal component that the display component reads from. */
public interface f_2 {
    Application b();

    g c();

    com.google.firebase.inappmessaging.display.internal.a_2 d();

    Map<String, Provider<j>> e();
}
