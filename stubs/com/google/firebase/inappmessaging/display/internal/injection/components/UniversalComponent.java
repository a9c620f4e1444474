/*
 * Declares four accessors; the library's component exposes more than these.
 */
package com.google.firebase.inappmessaging.display.internal.injection.components;

import android.app.Application;

import com.google.firebase.inappmessaging.display.internal.BindingWrapperFactory;
import com.google.firebase.inappmessaging.display.internal.FiamAnimator;
import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;

import java.util.Map;

import javax.inject.Provider;

/** Stand-in for the universal component that the display component reads from. */
public interface UniversalComponent {
    Application providesApplication();

    BindingWrapperFactory bindingWrapperFactory();

    FiamAnimator fiamAnimator();

    Map<String, Provider<InAppMessageLayoutConfig>> layoutConfigs();
}
