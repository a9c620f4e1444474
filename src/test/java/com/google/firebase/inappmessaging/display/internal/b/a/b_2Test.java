package com.google.firebase.inappmessaging.display.internal.b.a;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.b.b.c_2;
import com.google.firebase.inappmessaging.display.internal.g;
import com.google.firebase.inappmessaging.display.internal.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class b_2Test {
    private final Application application = RuntimeEnvironment.getApplication();
    private final FirebaseInAppMessaging headless = new FirebaseInAppMessaging();
    private final f_2 component = new f_2() {
        public Application b() {
            return application;
        }

        public g c() {
            return new g();
        }

        public com.google.firebase.inappmessaging.display.internal.a_2 d() {
            return new com.google.firebase.inappmessaging.display.internal.a_2();
        }

        public Map<String, Provider<j>> e() {
            return Collections.emptyMap();
        }
    };

    @Test
    public void componentGivesOneDisplayBuiltFromItsParts() {
        a_2 displayComponent = b_2.b().a(new c_2(headless)).a(component).a();
        FirebaseInAppMessagingDisplay display = displayComponent.a();
        assertSame(display, displayComponent.a());
        assertSame(headless, display.headless);
        assertSame(application, display.application);
        assertNotNull(display.imageLoader.loader);
    }

    @Test
    public void missingModuleOrComponentIsNamed() {
        assertTrue(assertThrows(IllegalStateException.class, () -> b_2.b().a(component).a())
                .getMessage().startsWith(c_2.class.getCanonicalName()));
        assertTrue(assertThrows(IllegalStateException.class, () -> b_2.b().a(new c_2(headless)).a())
                .getMessage().startsWith(f_2.class.getCanonicalName()));
    }
}
