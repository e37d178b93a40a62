package com.google.android.gms.common;

/**
 * Stand-in for Play services' "repairable" checked exception.
 */
public class f extends Exception {
}
