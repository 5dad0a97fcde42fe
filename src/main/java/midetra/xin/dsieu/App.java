/*
 * onCreate stores the application as a static context and then sets up networking, so getContext
 * returns null until onCreate has run.
 */
package midetra.xin.dsieu;

import android.app.Application;
import android.content.Context;

import app.util.HttpConfig;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        HttpConfig.initNetwork(this);
    }
}
