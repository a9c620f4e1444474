/*
 * Robolectric tests of the component. One builds it from the real Application, a headless instance
 * and a stub UniversalComponent, then checks that the display is cached and wired to those
 * objects. The other checks that build() names whichever input is missing.
 */
package com.google.firebase.inappmessaging.display.internal.injection.components;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.BindingWrapperFactory;
import com.google.firebase.inappmessaging.display.internal.FiamAnimator;
import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.display.internal.injection.modules.HeadlessInAppMessagingModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final FirebaseInAppMessaging headless = new FirebaseInAppMessaging();
    /**
     * Stub component: new BindingWrapperFactory and FiamAnimator objects on each call, an empty
     * layout map, and the Robolectric Application.
     */
    private final UniversalComponent component = new UniversalComponent() {
        public Application providesApplication() {
            return application;
        }

        public BindingWrapperFactory bindingWrapperFactory() {
            return new BindingWrapperFactory();
        }

        public FiamAnimator fiamAnimator() {
            return new FiamAnimator();
        }

        public Map<String, Provider<InAppMessageLayoutConfig>> layoutConfigs() {
            return Collections.emptyMap();
        }
    };

    @Test
    public void componentGivesOneDisplayBuiltFromItsParts() {
        AppComponent displayComponent = DaggerAppComponent.builder()
                .headlessInAppMessagingModule(new HeadlessInAppMessagingModule(headless))
                .universalComponent(component)
                .build();
        FirebaseInAppMessagingDisplay display = displayComponent.providesFirebaseInAppMessagingUI();
        // The same instance both times, because the display provider is wrapped in DoubleCheck.
        assertSame(display, displayComponent.providesFirebaseInAppMessagingUI());
        assertSame(headless, display.headless);
        assertSame(application, display.application);
        // A non-null Picasso shows the chain from the application through Picasso to the image
        // loader was built with the default PicassoModule.
        assertNotNull(display.imageLoader.picasso);
    }

    @Test
    public void missingModuleOrComponentIsNamed() {
        // Each case leaves out one input; the message must start with that type's canonical name,
        // as build() writes it.
        assertTrue(assertThrows(IllegalStateException.class,
                () -> DaggerAppComponent.builder().universalComponent(component).build())
                .getMessage().startsWith(HeadlessInAppMessagingModule.class.getCanonicalName()));
        assertTrue(assertThrows(IllegalStateException.class, () -> DaggerAppComponent.builder()
                .headlessInAppMessagingModule(new HeadlessInAppMessagingModule(headless)).build())
                .getMessage().startsWith(UniversalComponent.class.getCanonicalName()));
    }
}
