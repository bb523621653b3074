package tr.com.cyvinia.mobileapp.utils.helpers;

import android.content.Context;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

import app.push.util.DeviceUtils;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;

/**
 * What the login requests tell the backend about the device, and the device's uuid, kept in the
 * app's preferences under KEY_UUID (the key the screens read).
 */
public final class DeviceHelper {

    public static final String KEY_UUID = "KEY_UUID";

    private DeviceHelper() {
    }

    /** The stored uuid, or null before one was generated. */
    public static String getUUID(Context context) {
        return PreferenceHelper.getInstance(context).getStringValue(KEY_UUID);
    }

    /** Makes a new uuid and stores it as the device's. */
    public static String generateUUID(Context context) {
        String uuid = UUID.randomUUID().toString();
        PreferenceHelper.getInstance(context).put(KEY_UUID, uuid);
        return uuid;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion() {
        return DeviceUtils.getAppVersion(CyviniaApplication.getAppContext());
    }

    /** The first non-loopback address of the device, IPv4 or IPv6; empty when there is none. */
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    boolean isIPv4 = address instanceof Inet4Address;
                    String text = address.getHostAddress();
                    if (useIPv4 && isIPv4) {
                        return text;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zone = text.indexOf('%');
                        return (zone < 0 ? text : text.substring(0, zone)).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            // no address to report
        }
        return "";
    }
}
