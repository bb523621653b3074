/*
 * Two static network utilities: one appends URL-encoded query parameters to a base URL, the other
 * reports whether the device has an active connection.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NetworkServiceHelper {

    /**
     * With parameters {page=2, q=a b}, "funds" becomes "funds?page=2&q=a%20b", or the same pairs
     * in the other order, because order follows HashMap iteration. Keys are appended as they are.
     * Only values pass through Uri.encode, and a null value becomes "null". The url is taken to
     * have no query part yet.
     */
    public static String getUrlWithParameters(@NonNull String url, @Nullable Map<String, Object> parameters) {

        if (parameters != null) {

            StringBuilder urlBuilder = new StringBuilder(url);

            // Iterating a copy lets iterator.remove run without changing the caller's map.
            Iterator iterator = new HashMap<>(parameters).entrySet().iterator();
            int i = 1;

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();

                if (i == 1) {
                    urlBuilder.append("?");
                    urlBuilder.append((String) entry.getKey());
                    urlBuilder.append("=");
                    urlBuilder.append(Uri.encode(String.valueOf(entry.getValue())));
                }
                else {
                    urlBuilder.append("&");
                    urlBuilder.append((String) entry.getKey());
                    urlBuilder.append("=");
                    urlBuilder.append(Uri.encode(String.valueOf(entry.getValue())));
                }

                iterator.remove();
                i++;
            }

            url = urlBuilder.toString();
        }

        return url;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected;

        // The result is true only when an active network exists and is connected or connecting; no
        // active network gives false.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            isConnected = true;
        }
        else{
            isConnected = false;
        }

        return isConnected;
    }

}
