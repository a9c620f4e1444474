/*
 * Wires the in-app messaging display's object graph. The builder collects a
 * HeadlessInAppMessagingModule and a UniversalComponent, and the constructor builds one provider
 * per dependency from them. providesFirebaseInAppMessagingUI then asks the last provider for the
 * display. Providers wrapped by DoubleCheck.provider compute on their first get() and keep that
 * result, so the display, Picasso, the image loader, the timer and the error listener are each
 * made once per component. The four nested wrappers are not cached and call back into the
 * UniversalComponent on every get().
 */
package com.google.firebase.inappmessaging.display.internal.injection.components;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay_Factory;
import com.google.firebase.inappmessaging.display.internal.BindingWrapperFactory;
import com.google.firebase.inappmessaging.display.internal.FiamAnimator;
import com.google.firebase.inappmessaging.display.internal.FiamImageLoader;
import com.google.firebase.inappmessaging.display.internal.FiamImageLoader_Factory;
import com.google.firebase.inappmessaging.display.internal.FiamWindowManager_Factory;
import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.display.internal.PicassoErrorListener;
import com.google.firebase.inappmessaging.display.internal.PicassoErrorListener_Factory;
import com.google.firebase.inappmessaging.display.internal.RenewableTimer;
import com.google.firebase.inappmessaging.display.internal.RenewableTimer_Factory;
import com.google.firebase.inappmessaging.display.internal.injection.modules.HeadlessInAppMessagingModule;
import com.google.firebase.inappmessaging.display.internal.injection.modules.HeadlessInAppMessagingModule_ProvidesHeadlessFactory;
import com.google.firebase.inappmessaging.display.internal.injection.modules.PicassoModule;
import com.google.firebase.inappmessaging.display.internal.injection.modules.PicassoModule_ProvidesPicassoFactory;
import com.squareup.picasso.Picasso;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Built only through the nested builder, which rejects a missing module or component before this
 * constructor runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached, so every get() after the first returns the same FirebaseInAppMessaging; the test
   * checks it is the one passed to the module.
   */
  private Provider<FirebaseInAppMessaging> headlessProvider;

  /**
   * Not cached: each get() calls layoutConfigs() on the UniversalComponent again.
   */
  private Provider<Map<String, Provider<InAppMessageLayoutConfig>>> layoutConfigsProvider;

  /**
   * Shared by the Picasso factory and the display factory; both read it through the uncached
   * wrapper.
   */
  private Provider<Application> applicationProvider;

  private Provider<PicassoErrorListener> picassoErrorListenerProvider;

  /**
   * Built once, from the application and the error listener that were current at the first get().
   */
  private Provider<Picasso> picassoProvider;

  private Provider<FiamImageLoader> fiamImageLoaderProvider;

  private Provider<BindingWrapperFactory> bindingWrapperFactoryProvider;

  private Provider<FiamAnimator> fiamAnimatorProvider;

  private Provider<RenewableTimer> renewableTimerProvider;

  /**
   * Top of the graph: its first get() pulls every provider above it through their factories.
   */
  private Provider<FirebaseInAppMessagingDisplay> firebaseInAppMessagingDisplayProvider;

  /**
   * All wiring happens in initialize, and the fields are never reassigned after it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters: each wrapper gets the fields assigned above it, so picassoProvider needs
   * applicationProvider and picassoErrorListenerProvider, fiamImageLoaderProvider needs
   * picassoProvider, and firebaseInAppMessagingDisplayProvider needs all the others. Moving a line
   * up would pass a still-null field.
   */
  private void initialize(Builder builder) {
    // builder.headlessInAppMessagingModule is non-null here because build() throws otherwise.
    headlessProvider = DoubleCheck.provider(
        HeadlessInAppMessagingModule_ProvidesHeadlessFactory.create(builder.headlessInAppMessagingModule));
    layoutConfigsProvider = new LayoutConfigsProvider(builder.universalComponent);
    applicationProvider = new ApplicationProvider(builder.universalComponent);
    picassoErrorListenerProvider = DoubleCheck.provider(PicassoErrorListener_Factory.create());
    // builder.picassoModule is the default PicassoModule that build() filled in, since the builder
    // has no way to supply another.
    picassoProvider = DoubleCheck.provider(PicassoModule_ProvidesPicassoFactory.create(
        builder.picassoModule, applicationProvider, picassoErrorListenerProvider));
    fiamImageLoaderProvider = DoubleCheck.provider(FiamImageLoader_Factory.create(picassoProvider));
    bindingWrapperFactoryProvider = new BindingWrapperFactoryProvider(builder.universalComponent);
    fiamAnimatorProvider = new FiamAnimatorProvider(builder.universalComponent);
    renewableTimerProvider = DoubleCheck.provider(RenewableTimer_Factory.create());
    // The window manager's factory is passed inline and not kept in a field, so only
    // firebaseInAppMessagingDisplayProvider sees it.
    firebaseInAppMessagingDisplayProvider = DoubleCheck.provider(FirebaseInAppMessagingDisplay_Factory.create(
        headlessProvider, layoutConfigsProvider, fiamImageLoaderProvider, FiamWindowManager_Factory.create(),
        bindingWrapperFactoryProvider, applicationProvider, fiamAnimatorProvider, renewableTimerProvider));
  }

  /**
   * Each call gives a new Builder with no inputs set, so every component needs its own
   * headlessInAppMessagingModule and universalComponent calls.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public FirebaseInAppMessagingDisplay providesFirebaseInAppMessagingUI() {
    return firebaseInAppMessagingDisplayProvider.get();
  }

  /**
   * Each nested class turns one getter of the UniversalComponent into a provider. The getter is
   * called on every get(), not once when the provider is built.
   */
  private static class FiamAnimatorProvider implements Provider<FiamAnimator> {
    private final UniversalComponent universalComponent;

    FiamAnimatorProvider(UniversalComponent component) {
      universalComponent = component;
    }

    /**
     * Preconditions.checkNotNull turns a null from the component into a NullPointerException
     * carrying the message below.
     */
    public FiamAnimator get() {
      return Preconditions.checkNotNull(
          universalComponent.fiamAnimator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as FiamAnimatorProvider, for bindingWrapperFactory().
   */
  private static class BindingWrapperFactoryProvider implements Provider<BindingWrapperFactory> {
    private final UniversalComponent universalComponent;

    BindingWrapperFactoryProvider(UniversalComponent component) {
      universalComponent = component;
    }

    public BindingWrapperFactory get() {
      return Preconditions.checkNotNull(
          universalComponent.bindingWrapperFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for providesApplication(); both the Picasso factory and the display factory call
   * it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final UniversalComponent universalComponent;

    ApplicationProvider(UniversalComponent component) {
      universalComponent = component;
    }

    public Application get() {
      return Preconditions.checkNotNull(
          universalComponent.providesApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for layoutConfigs(); the map is passed to the display as it is returned.
   */
  private static class LayoutConfigsProvider implements Provider<Map<String, Provider<InAppMessageLayoutConfig>>> {
    private final UniversalComponent universalComponent;

    LayoutConfigsProvider(UniversalComponent component) {
      universalComponent = component;
    }

    public Map<String, Provider<InAppMessageLayoutConfig>> get() {
      return Preconditions.checkNotNull(
          universalComponent.layoutConfigs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each build() makes a new DaggerAppComponent from the current fields, so two builds share the
   * module and component objects but not their cached providers.
   */
  public static final class Builder {
    private HeadlessInAppMessagingModule headlessInAppMessagingModule;

    private PicassoModule picassoModule;

    private UniversalComponent universalComponent;

    private Builder() {}

    /**
     * Only the module and the component must be set. picassoModule has no setter in this builder,
     * so it is always a new PicassoModule.
     */
    public AppComponent build() {
      // The first check to fail names its type in the message, which the test matches with
      // startsWith.
      if (headlessInAppMessagingModule == null) {
        throw new IllegalStateException(HeadlessInAppMessagingModule.class
            .getCanonicalName() + " must be set");
      }
      if (picassoModule == null) {
        picassoModule = new PicassoModule();
      }
      // Checked after picassoModule is defaulted, so a missing component fails with the
      // component's name and not the module's.
      if (universalComponent == null) {
        throw new IllegalStateException(UniversalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Setters overwrite the earlier value, so the last call wins, and they return the builder for
     * chaining.
     */
    public Builder universalComponent(UniversalComponent component) {
      // A null is rejected at once with a NullPointerException, not later in build().
      universalComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder headlessInAppMessagingModule(HeadlessInAppMessagingModule module) {
      headlessInAppMessagingModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
