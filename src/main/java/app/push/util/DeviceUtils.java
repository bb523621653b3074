/*
 * Static helpers that gather device and app facts for the push code: model, OS version, language,
 * app name and version, and network operator. They also read and write strings in a private
 * SharedPreferences file named after the package. A random UUID is written once to an INSTALLATION
 * file in the files directory and then cached in a static field. getDeviceId tries the telephony
 * device id first, then the secure Android id. It returns the installation id only when an
 * exception escapes that path.
 */
package app.push.util;

import android.Manifest;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public final class DeviceUtils {
    /**
     * Cached after the first successful read. Access goes through the synchronized
     * getInstallationId.
     */
    private static String installationId;

    public static boolean hasPreference(Context context, String key) {
        // Uses the same package-named private preferences file as getPreference and setPreference.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.contains(key);
    }

    private static String readFile(File file) throws IOException {
        RandomAccessFile randomAccessFile = null;

        String content;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            // The buffer is sized to the whole file, so the file length must fit in an int.
            // readFully fills the buffer or throws EOFException. The bytes are decoded with the
            // platform default charset.
            byte[] bytes = new byte[(int) randomAccessFile.length()];
            randomAccessFile.readFully(bytes);
            content = new String(bytes);
        } finally {
            if(randomAccessFile != null) {
                randomAccessFile.close();
            }

        }

        return content;
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        // A random UUID string is 36 characters: hex groups of 8, 4, 4, 4 and 12 joined by
        // hyphens.
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }

    public static synchronized String getInstallationId(Context context) {
        // After one successful read, later calls return the cached value without touching the
        // file.
        if(installationId == null) {
            File installation = new File(context.getFilesDir(), "INSTALLATION");

            try {
                // The file is created only when it is absent, so the same id is returned on every
                // launch for as long as the file exists.
                if(!installation.exists()) {
                    writeInstallationFile(installation);
                }

                installationId = readFile(installation);
            } catch (Exception e) {
                // IO failures are rethrown as unchecked exceptions. installationId stays null, so
                // the next call tries again.
                throw new RuntimeException(e);
            }
        }

        return installationId;
    }

    public static String getLanguage(Context context) {
        // Returns the language code of the configuration's locale, for example "en".
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getAppName(Context context, String defaultName) {
        PackageManager packageManager = context.getPackageManager();

        ApplicationInfo appInfo;
        try {
            // Looks up this app's own package. On NameNotFoundException appInfo stays null and
            // defaultName is returned.
            appInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            appInfo = null;
        }

        return (String) (appInfo != null ? packageManager.getApplicationLabel(appInfo) : defaultName);
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check is case-sensitive and avoids repeating the maker. Manufacturer "Maker" with
        // model "Maker X1" gives "Maker X1", and with model "X1" it also gives "Maker X1".
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    public static String getPlatform() {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceId(Context context) {
        try {
            if(!hasPhoneStatePermission(context)) {
                // Without a fragment this fails and falls back to the installation id
                requestPhoneStatePermission(null, 1200);
            }

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(hasPhoneStatePermission(context)) {

                try {
                    // Falls back to the secure Android id when the telephony id is null. A
                    // SecurityException yields an empty string, not the installation id.
                    return telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (SecurityException e) {
                    return "";
                }
            }
            // Without the permission the result is empty. Only an exception thrown earlier reaches
            // the installation id below.
            return "";
        } catch (Exception e) {

        }

        // Reached only through the outer catch.
        return getInstallationId(context);
    }

    public static String getAppVersion(Context context) {
        try {
            // Returns null when the package info cannot be read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean hasPhoneStatePermission(Context context) {
        // Below API 23 permissions are granted at install, so they count as held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean requestPhoneStatePermission(Fragment fragment, int requestCode) {
        // Returns true at once below API 23 or when the permission is already granted. Otherwise
        // it asks through the fragment and returns false; the user's answer arrives later in the
        // fragment's permission-result callback.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(hasPhoneStatePermission(fragment.getContext())) {
                return true;
            }

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, requestCode);
            }

            return false;
        } else {
            return true;
        }
    }

    public static String getDeviceDescription() {
        return Build.MANUFACTURER + " : " + Build.MODEL;
    }

    public static String getNetworkOperator(Context context) {
        // Returns the numeric operator code of the registered network as a string.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
    }

    public static String getPreference(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A missing key reads as an empty string, so only hasPreference can tell an absent key
        // from a stored "".
        return preferences.getString(key, "");
    }

    public static String setPreference(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply writes to disk asynchronously, but getPreference sees the new value at once.
        // Returning value lets a call be used inside another expression.
        editor.apply();
        return value;
    }
}
