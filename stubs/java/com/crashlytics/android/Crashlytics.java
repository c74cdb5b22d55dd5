package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit (not served here; there is no crash-reporting service): it
 * reports nothing.
 */
public class Crashlytics {
}
