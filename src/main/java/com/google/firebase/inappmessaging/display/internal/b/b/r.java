package com.google.firebase.inappmessaging.display.internal.b.b;

import android.app.Application;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class r implements Factory<Picasso> {
  private final q a;

  private final Provider<Application> b_4;

  private final Provider<com.google.firebase.inappmessaging.display.internal.l> c;

  public r(
      q module,
      Provider<Application> applicationProvider,
      Provider<com.google.firebase.inappmessaging.display.internal.l> provider) {
    a = module;
    this.b_4 = applicationProvider;
    this.c = provider;
  }

  public static Factory<Picasso> a(
      q module,
      Provider<Application> applicationProvider,
      Provider<com.google.firebase.inappmessaging.display.internal.l> provider) {
    return new r(module, applicationProvider, provider);
  }

  public Picasso get() {
    return Preconditions.checkNotNull(
        a.a(b_4.get(), c.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
