/*
 * Holds two raw-typed static maps and a static context, shared process-wide by every caller.
 */
package com.taldario.weselife.android.locationa;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CityManager {
	public static Map cityMap = new HashMap();
	public static Map cityLocation = new HashMap();
	static Context mthis;
}
