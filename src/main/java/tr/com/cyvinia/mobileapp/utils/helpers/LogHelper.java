/*
 * Writes request, response, error and exception details as text files in an ExamplecorpLog folder
 * under the app's internal files directory. Each public static method builds its text in a
 * StringBuilder and hands it to writeLog. writeLog names the file from a millisecond timestamp,
 * the caller's class name and a kind suffix, so each call produces its own file instead of
 * appending to a shared one. I/O failures are printed and swallowed, so logging does not throw to
 * the caller.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import tr.com.cyvinia.mobileapp.application.CyviniaApplication;

public class LogHelper {
    Context context;
    LogHelper instance;

    /**
     * Formats the current time to millisecond precision as day-month-year followed by
     * hours:minutes:seconds.millis; this is used as the file name prefix.
     */
    public static String getDateTime() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd-MM-yyyy HH:mm:ss.SSS");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * payloadData is written under the "Header Parameters:" heading, after the URL with its query
     * string.
     */
    public static void logRequest(String className, String urlAndParams, String payloadData) {
        StringBuilder detailBuilder = new StringBuilder();
        detailBuilder.append("Request Parameters").append("\n");
        detailBuilder.append(urlAndParams).append("\n")
                .append("-----------------------------------------------").append("\n");
        detailBuilder.append("Header Parameters:").append("\n").append(payloadData);
        writeLog(detailBuilder, className, "request");
    }

    public static void logResponse(String className, String payloadData) {
        StringBuilder detailBuilder = new StringBuilder();
        detailBuilder.append(payloadData);
        writeLog(detailBuilder, className, "response");
    }

    private static void writeLog(StringBuilder detailBuilder, String className, String fileName) {
        String rootPath = CyviniaApplication.getAppContext().getFilesDir().getPath();
        File dir = new File(rootPath + File.separator + "ExamplecorpLog");
        dir.getAbsolutePath();
        // getFilesDir already exists, so creating the single ExamplecorpLog level with mkdir is
        // enough.
        if (!dir.exists()) {
            dir.mkdir();
        }
        // For example, className LoginService with the kind request gives
        // <timestamp>_LoginService_request.txt. Two calls with the same class and kind in the same
        // millisecond produce the same name.
        String name = getDateTime() + "_" + className + "_" + fileName + ".txt";
        File logPart = new File(dir, name);
        // Append is false, so an existing file with the same name is truncated and overwritten.
        // Try-with-resources closes the stream even when write fails.
        try (FileOutputStream outputStream = new FileOutputStream(logPart, false)) {
            // Both getBytes here and new String(response.data) below use the platform default
            // charset.
            outputStream.write(detailBuilder.toString().getBytes());
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public LogHelper getInstance(Context context) {
        this.context = context;
        return this;
    }

    /**
     * A null response writes nothing. Otherwise the file holds the headers, the status code and
     * the body bytes decoded as a string, separated by dashed lines.
     */
    public static void logResponse(String className, NetworkResponse response) {
        StringBuilder detailBuilder = new StringBuilder();
        if (response == null) {
            return;
        }
        detailBuilder.append("Http Headers").append("\n");
        detailBuilder.append(response.headers).append("\n")
                .append("-----------------------------------------------").append("\n");
        detailBuilder.append("Response Code:").append("\n");
        detailBuilder.append(response.statusCode).append("\n")
                .append("-----------------------------------------------").append("\n");
        detailBuilder.append("Response:").append("\n").append("\n");
        detailBuilder.append("-----------------------------------------------").append("\n");
        detailBuilder.append("Data:").append("\n");
        detailBuilder.append(new String(response.data));
        writeLog(detailBuilder, className, "response");
    }

    /**
     * Uses the same layout as the NetworkResponse overload but with the error suffix. An error
     * without a networkResponse writes nothing.
     */
    public static void logResponse(String className, VolleyError error) {
        StringBuilder detailBuilder = new StringBuilder();
        if (error == null || error.networkResponse == null) {
            return;
        }
        NetworkResponse response = error.networkResponse;
        detailBuilder.append("Http Headers").append("\n");
        detailBuilder.append(response.headers).append("\n")
                .append("-----------------------------------------------").append("\n");
        detailBuilder.append("Response Code:").append("\n");
        detailBuilder.append(response.statusCode).append("\n")
                .append("-----------------------------------------------").append("\n");
        detailBuilder.append("Response:").append("\n").append("\n");
        detailBuilder.append("-----------------------------------------------").append("\n");
        detailBuilder.append("Data:").append("\n");
        detailBuilder.append(new String(response.data));
        writeLog(detailBuilder, className, "error");
    }

    /**
     * Logs a bare message with "-" in place of a class name and the exception suffix.
     */
    public static void logResponse(String error) {
        StringBuilder detailBuilder = new StringBuilder();
        detailBuilder.append("Exception").append("\n");
        detailBuilder.append(error);
        writeLog(detailBuilder, "-", "exception");
    }
}
