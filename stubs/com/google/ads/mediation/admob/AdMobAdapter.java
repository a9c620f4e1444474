package com.google.ads.mediation.admob;

/** Stand-in for the ads SDK's adapter class, whose name keys the network extras of a request. */
public class AdMobAdapter {
}
