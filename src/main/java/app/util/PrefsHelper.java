/*
 * Wraps one named, private SharedPreferences file for int values and clearing, and also shows a
 * fixed "busy" toast through the same Context. Each call looks the preferences up again by name
 * instead of caching them.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class PrefsHelper {
    private final Context context;
    private final String prefsName;

    public PrefsHelper(Context con, String prefs) {
        this.context = con;
        this.prefsName = prefs;
    }

    /**
     * Each call gets a new editor, so every put or clear is committed on its own.
     */
    private SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public int getInt(String key,int def){
        return getPrefs().getInt(key,def);
    }

    public void putInt(String key,int val){
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getInt already sees the new value.
        getEditor().putInt(key, val).apply();
    }

    public void clear() {
        // Removes every key in this preferences file, not only keys written through this helper.
        getEditor().clear().apply();
    }

    public void showBusyToast() {
        Toast.makeText(context, "网络繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
