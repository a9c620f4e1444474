package com.google.firebase.inappmessaging.display.internal.b.b;

import android.app.Application;

import com.b.b.t;

public final class r implements b.a.c_2 {
  private final q a;

  private final javax.a.a_2<Application> b_4;

  private final javax.a.a_2<com.google.firebase.inappmessaging.display.internal.l> c;

  public r(
      q module,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.google.firebase.inappmessaging.display.internal.l> provider) {
    a = module;
    this.b_4 = applicationProvider;
    this.c = provider;
  }

  public static b.a.c_2<t> a(
      q module,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.google.firebase.inappmessaging.display.internal.l> provider) {
    return new r(module, applicationProvider, provider);
  }

  public t a() {
    return b.a.e_2.a(
        a.a(b_4.b(), c.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return a();
  }
}
