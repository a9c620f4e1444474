package com.google.firebase.inappmessaging.display.internal.b.a;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.b.b.q;
import com.google.firebase.inappmessaging.display.internal.b.b.r;
import com.google.firebase.inappmessaging.display.internal.g;
import com.google.firebase.inappmessaging.display.internal.j;
import com.google.firebase.inappmessaging.display.internal.l;
import com.google.firebase.inappmessaging.display.internal.m;
import com.google.firebase.inappmessaging.display.internal.o;
import com.squareup.picasso.Picasso;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Built only through the nested builder, which rejects a missing module or component before this
 * constructor runs.
 */
public final class b_2 implements com.google.firebase.inappmessaging.display.internal.b.a.a_2 {
  private Provider<FirebaseInAppMessaging> a;

  private Provider<Map<String, Provider<j>>> b_4;

  private Provider<Application> c;

  private Provider<l> d;

  private Provider<Picasso> e;

  private Provider<com.google.firebase.inappmessaging.display.internal.e_2> f;

  private Provider<g> g;

  private Provider<com.google.firebase.inappmessaging.display.internal.a_2> h;

  private Provider<com.google.firebase.inappmessaging.display.internal.c_2> i;

  private Provider<FirebaseInAppMessagingDisplay> j;

  private b_2(a_2 builder) {
    a(builder);
  }

  /**
   * Order matters: each wrapper gets the fields assigned above it, so e needs c and d, f needs e,
   * and j needs all the others. Moving a line up would pass a still-null field.
   */
  private void a(a_2 builder) {
    a = DoubleCheck.provider(com.google.firebase.inappmessaging.display.internal.b.b.d_2.a(builder.a));
    b_4 = new d_2(builder.c);
    c = new e_2(builder.c);
    d = DoubleCheck.provider(m.c());
    e = DoubleCheck.provider(r.a(builder.b_4, c, d));
    f = DoubleCheck.provider(com.google.firebase.inappmessaging.display.internal.f_2.a(e));
    g = new b_3(builder.c);
    h = new c_2(builder.c);
    i = DoubleCheck.provider(com.google.firebase.inappmessaging.display.internal.d_2.c());
    // o.c() is passed inline and not kept in a field, so only j sees it.
    j = DoubleCheck.provider(com.google.firebase.inappmessaging.display.b_2.a(a, b_4, f, o.c(), g, c, h, i));
  }

  public static a_2 b() {
    return new a_2();
  }

  @Override
  public FirebaseInAppMessagingDisplay a() {
    return j.get();
  }

  /**
   * Each nested class turns one getter of the f_2 component into a provider. The getter is called
   * on every b(), not once when the provider is built.
   */
  private static class c_2 implements Provider {
    private final f_2 a;

    c_2(f_2 component) {
      a = component;
    }

    public com.google.firebase.inappmessaging.display.internal.a_2 get() {
      return Preconditions.checkNotNull(a.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class b_3 implements Provider {
    private final f_2 a;

    b_3(f_2 component) {
      a = component;
    }

    public g get() {
      return Preconditions.checkNotNull(a.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class e_2 implements Provider {
    private final f_2 a;

    e_2(f_2 component) {
      a = component;
    }

    public Application get() {
      return Preconditions.checkNotNull(a.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class d_2 implements Provider {
    private final f_2 a;

    d_2(f_2 component) {
      a = component;
    }

    public Map<String, Provider<j>> get() {
      return Preconditions.checkNotNull(a.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class a_2 {
    private com.google.firebase.inappmessaging.display.internal.b.b.c_2 a;

    private q b_4;

    private f_2 c;

    private a_2() {}

    /**
     * Only the module and the component must be set. b_4 has no setter in this builder, so it is
     * always a new q.
     */
    public com.google.firebase.inappmessaging.display.internal.b.a.a_2 a() {
      if (a == null) {
        throw new IllegalStateException(com.google.firebase.inappmessaging.display.internal.b.b.c_2.class
            .getCanonicalName() + " must be set");
      }
      if (b_4 == null) {
        b_4 = new q();
      }
      if (c == null) {
        throw new IllegalStateException(f_2.class.getCanonicalName() + " must be set");
      }
      return new b_2(this);
    }

    /**
     * Setters overwrite the earlier value, so the last call wins, and they return the builder for
     * chaining.
     */
    public a_2 a(f_2 component) {
      c = Preconditions.checkNotNull(component);
      return this;
    }

    public a_2 a(com.google.firebase.inappmessaging.display.internal.b.b.c_2 module) {
      a = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
