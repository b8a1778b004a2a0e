// Stand-in for the lib_zxing library's ZApplication (not served by the registry): the Application
// base class the app extends. The scanner needs no start-up work here, so it adds nothing.
package com.uuzuche.lib_zxing;

import android.app.Application;

public class ZApplication extends Application {
}
