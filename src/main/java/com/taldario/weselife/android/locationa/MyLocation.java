package com.taldario.weselife.android.locationa;

/**
 * A location result handed to the location listeners. No caller reads anything from it yet.
 */
public class MyLocation {
}
