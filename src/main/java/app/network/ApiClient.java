/*
 * Process-wide HTTP client that sends requests through a Volley queue backed by an OkHttp client
 * with certificate pinning. Callers obtain it with getInstance and then call get, postJson or
 * postForm, which all funnel into request; getString is a separate path that returns the raw body.
 * request expects a JSON envelope with success, error and customData or data fields, and routes
 * each reply to ApiCallback.onSuccess with the payload or to onError with an ErrorModel built by
 * handleErrorResponse or handleVolleyError. A JSESSIONID cookie seen on a JSON response is stored
 * in sessionCookie and sent back on later JSON requests.
 */
package app.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.SSLHandshakeException;

import net.http.client.interceptor.ContextInterceptor;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.NetworkServiceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class ApiClient {

    /**
     * Lazily created singleton; getInstance is synchronized, so concurrent first calls still build
     * only one instance.
     */
    private static ApiClient instance;

    /**
     * Context from the first getInstance call, used for connectivity checks; the queue and the
     * interceptor use its application context instead.
     */
    private Context context;

    private RequestQueue requestQueue;
    /**
     * Last JSESSIONID value captured from a response, sent as the Cookie header while it is
     * non-null; it changes only when a later response carries one or setSessionCookie is called.
     */
    private String sessionCookie=null;

    public void setShouldCache(boolean shouldCache){
        // No-op: requests are always queued with caching disabled.
    }

    /**
     * Builds the queue during construction, then installs a new CookieManager as the process-wide
     * default CookieHandler, replacing any default set earlier.
     */
    private ApiClient(Context context){
        this.context = context;
        requestQueue = createRequestQueue();
        CookieHandler.setDefault( new CookieManager() );

    }
    /**
     * Despite the form name, request converts params into a JSONObject and sends them as a JSON
     * body.
     */
    public void postForm(String url,Map<String, String> headers,Map<String, Object> params,ApiCallback callback){

      this.request(Request.Method.POST,url,headers,params,null,callback);

    }
    /**
     * Keeps only the part before the first semicolon, so "JSESSIONID=abc; Path=/" becomes
     * "JSESSIONID=abc"; a value without a semicolon comes back unchanged.
     */
    private synchronized String extractSessionCookie(String cookie) {
        String[] separated = cookie.split(";");
        if (separated.length > 1) {
            cookie = separated[0];
        }
        return cookie;
    }
    /**
     * The context given on the first call is kept for the life of the process, and contexts passed
     * on later calls are ignored.
     */
    public static synchronized ApiClient getInstance(Context context){
        if(instance == null){
            instance = new ApiClient(context);
        }

        return instance;
    }

    /**
     * The pinned client and the queue are built only while requestQueue is null, so the
     * constructor's call creates them and every later call from addToQueue returns the same queue.
     */
    private RequestQueue createRequestQueue(){

        if (requestQueue == null) {

            // Connections to the pinned host fail unless the server's certificate chain contains a
            // key matching one of these SHA-256 pins.
            final CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("api.savings.example", "sha256/qtCqN8skZauqxsx8bZPFa9610gtgNTezQX6KPmBtpNY=")
                    .add("api.savings.example", "sha256/hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU=")
                    .add("api.savings.example", "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A=")
                    .build();


            OkHttpClient client = new OkHttpClient.Builder()
                    .certificatePinner(certificatePinner)
                    .addInterceptor(new ContextInterceptor(context.getApplicationContext()))
                    .build();
            OkHttpStack stack = new OkHttpStack(client, context.getApplicationContext());


            // getApplicationContext() is key, it keeps you from leaking the
            // Activity or BroadcastReceiver if someone passes one in.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), stack);



        }

        return requestQueue;
    }

    /**
     * Each request gets a 30000 ms timeout with zero retries, so a slow server produces one error
     * instead of a repeated send, and response caching is off.
     */
    private<T> void addToQueue(Request<T>request){

        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);

        createRequestQueue().add(request);

    }



    /**
     * Plain-text GET that skips the JSON envelope and the session cookie: the body goes to
     * onSuccess as a String, and any Volley error becomes HTTP_ERROR without its status or body
     * being read. When there is no connectivity, onError fires at once on the calling thread.
     */
    public void getString(String url,final ApiCallback callback){

        if(NetworkServiceHelper.isNetworkConnected(context)){
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String body) {
                            callback.onSuccess(body);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onError(new ErrorModel(ErrorModel.GenericErrorType.HTTP_ERROR));
                }
            }) {

                // Decodes the body as UTF-8 in every case, instead of using the charset named in
                // the response headers.
                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    String utf8String = null;
                    try {
                        utf8String = new String(response.data, "UTF-8");
                        return Response.success(utf8String, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (UnsupportedEncodingException e) {
                        return Response.error(new ParseError(e));
                    }
                }
            };

            this.addToQueue(stringRequest);

        }else{
            callback.onError(new ErrorModel(ErrorModel.GenericErrorType.REACHABILITY));
        }
    }
    //Get
    public void get(String url,Map<String,String> headers,Map<String,Object> urlParams,ApiCallback callback){

        // The helper appends the query parameters to the URL; a GET sends no body, so params and
        // jsonParams stay null.
        url = NetworkServiceHelper.getUrlWithParameters(url,urlParams);

        request(Request.Method.GET,url,headers,null,null,callback);

    }

    //Json
    public void postJson(String url, Map<String,String> headers, JSONObject params, final ApiCallback callback){

     // The JSONObject is sent as the body unchanged, because request builds one from params only
     // when jsonParams is null.
     this.request(Request.Method.POST,url,headers,null,params,callback);
    }

    /**
     * Sends a JSON request and reports the outcome through callback; when the device is offline,
     * onError(REACHABILITY) is called before this method returns and nothing is queued.
     */
    private void request(int method, String url, final Map<String,String>headers, Map<String,Object>params,JSONObject jsonParams,final ApiCallback callback) {


        if(NetworkServiceHelper.isNetworkConnected(context)){



            // jsonParams wins when both are given; when neither is given, the request is sent with
            // a null body.
            if(params != null && jsonParams == null){
                jsonParams = new JSONObject(params);
            }

            JsonObjectRequest request = new JsonObjectRequest(method, url, jsonParams,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject jsonObjectResult) {
                            // response
                            try{

                                // org.json's isNull is also true when the key is absent, so a
                                // reply with success true and no error field counts as a success.
                                // A success value that getBoolean cannot read throws and ends as
                                // PARSE_ERROR.
                                if(jsonObjectResult.has("success") && jsonObjectResult.getBoolean("success") == true && jsonObjectResult.isNull("error")){
                                    Object customData = null;
                                    // customData is used when it is present and non-null;
                                    // otherwise data is passed as is, which is JSONObject.NULL for
                                    // an explicit null, and with neither key onSuccess gets null.
                                    // Example: {"success":true,"customData":null,"data":[1]}
                                    // delivers the array [1].
                                    if (jsonObjectResult.has("customData") && !jsonObjectResult.isNull("customData"))
                                        customData = jsonObjectResult.get("customData");
                                    else if (jsonObjectResult.has("data"))
                                        customData = jsonObjectResult.get("data");
                                    callback.onSuccess(customData);

                                }else{

                                    // A failed reply that has a non-null error object is decoded
                                    // in detail; one with success false or missing and no error
                                    // becomes SOMETHINGS_WRONG.
                                    if(!jsonObjectResult.isNull("error")){

                                        handleErrorResponse(jsonObjectResult,callback);

                                    }else{

                                        callback.onError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
                                    }
                                }
                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                                callback.onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {

                                // networkResponse is null when no HTTP reply was received, and
                                // that case goes straight to handleVolleyError.
                                NetworkResponse errResponse = error.networkResponse;

                                if(errResponse != null){

                                    String htmlError = new String(errResponse.data);

                                    // A 404 always maps to NOT_FOUND through handleVolleyError,
                                    // even when its body is a JSON error envelope.
                                    if (errResponse.statusCode == 404){
                                        handleVolleyError(error, callback);
                                    }else{

                                        // The body, decoded with the platform default charset, is
                                        // not parsed as JSON if it contains "html" anywhere.
                                        if(htmlError.contains("html")){
                                            handleVolleyError(error,callback);
                                        }else{

                                            try{
                                                JSONObject errorJSON = new JSONObject( htmlError );
                                                // Only a body with a non-null error and a success
                                                // key counts as a server envelope; for example a 500
                                                // with {"success":false,"error":{...}} goes to
                                                // handleErrorResponse, while {"message":"x"} falls
                                                // back to a status-based error.
                                                if(errorJSON.has("error") && !errorJSON.isNull("error") && errorJSON.has("success")){

                                                    handleErrorResponse(errorJSON,callback);

                                                }else{
                                                    handleVolleyError(error,callback);
                                                }
                                            }
                                            catch(Exception e){
                                                // A non-JSON body that does not contain "html" ends
                                                // as PARSE_ERROR rather than as a status-based
                                                // error.
                                                callback.onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                                            }
                                        }
                                    }

                                } else {
                                    handleVolleyError(error,callback);
                                }
                            } catch (Exception e) {
                                // Catches anything thrown while the error is being inspected, so
                                // the callback still gets an onError.
                                callback.onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                            }
                        }
                    }) {
                /**
                 * Picks the JSESSIONID cookie from the response headers and keeps
                 * it as the session cookie for later requests.
                 */
                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    String cookie = "";
                    List<Header> listHeaders = response.allHeaders;
                    // Scans header values, not names, and stops at the first value that contains
                    // JSESSIONID=, so only the first matching header counts.
                    for (int i = 0; i < response.allHeaders.size(); i++) {
                        String headerValue = listHeaders.get(i).getValue();
                        if (headerValue.contains("JSESSIONID=")) {
                           cookie = headerValue;
                           break;
                        }

                    }

                    // Worked example: "JSESSIONID=abc.node1; Path=/" is cut at the semicolon to
                    // "JSESSIONID=abc.node1", then at the first literal dot to "JSESSIONID=abc",
                    // which is stored. Pattern.quote is needed because split takes a regex, and a
                    // bare "." would match every character.
                    if (!cookie.equals("")) {
                        cookie = extractSessionCookie(cookie);
                        if (cookie != null) {
                            String regex = ".";
                            String[] words = cookie.split(Pattern.quote(regex));

                            if (words.length > 0) {
                                setSessionCookie(words[0]);
                            } else {
                                setSessionCookie(cookie);
                            }

                        }
                    }
                        // The cookie is captured before the body is parsed, so it is updated even
                        // when the JSON turns out invalid; a response without JSESSIONID keeps the
                        // previous cookie.
                        return super.parseNetworkResponse(response);

                }

                // Calls the base implementation but returns the original error object, so the
                // error listener receives it unchanged.
                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError){
                    super.parseNetworkError(volleyError);
                    return volleyError;
                }

                // Adds the stored cookie as the Cookie header, writing it into the caller's
                // headers map when one was given, so a map reused across calls keeps that entry.
                // With no cookie, the caller's headers are sent, or the base request's defaults if
                // there are none.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    if(sessionCookie  != null){
                      if(headers != null){
                          headers.put("Cookie", sessionCookie);
                          return headers;
                      }else{
                          Map<String,String> map = new HashMap<String, String>();
                          map.put("Cookie", sessionCookie);
                          return map;
                      }

                  }else{
                      if(headers != null){
                          return headers;
                      }
                      return super.getHeaders();
                    }

                }

            };

            this.addToQueue(request);

        }else{
            callback.onError(new ErrorModel(ErrorModel.GenericErrorType.REACHABILITY));
        }



    }

    /**
     * Turns a server error envelope into one onError call, checked in this order: the token-expire
     * code yields TOKEN_EXPIRED with text from CommonValidators.transformSecondary; type
     * VALIDATION yields the message of the first validations entry; a null or empty message yields
     * PARSE_ERROR; a null error type yields UNKNOWN; otherwise the parsed model is passed through.
     */
    private void handleErrorResponse(JSONObject errorJSON,ApiCallback callback){

        //Error Model olusturuluyor

        try {
            // Any exception below, such as an absent error object, a null code reaching equals, or
            // an empty validations array, lands in the catch as PARSE_ERROR.
            ErrorModel errorModel = new ErrorModel(errorJSON.getJSONObject("error"));

            //Custom hata handle ediliyor

            if(errorModel.getCode().equals("warning_token_expire")){
                // Checked first, so an expired token is reported as TOKEN_EXPIRED even when its
                // message is empty.
                callback.onError(new ErrorModel(ErrorModel.GenericErrorType.TOKEN_EXPIRED, CommonValidators.transformSecondary("warning_token_expire")));
                return;
            }else if (errorJSON.getJSONObject("error") != null && errorJSON.getJSONObject("error").has("type") && errorJSON.getJSONObject("error").getString("type").equals("VALIDATION")) {
                // Reads validations from the envelope root, not from inside error, and shows only
                // the first entry's message.
                JSONObject validationMessage = errorJSON.getJSONArray("validations" ).getJSONObject(0);
                if(validationMessage != null){
                    callback.onError(new ErrorModel(ErrorModel.GenericErrorType.VALIDATION, validationMessage.getString("message" )));
                    return;
                }else{
                    callback.onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                    return;
                }
            } else if(errorModel.getMessage() == null){

                callback.onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                return;

            } else if(errorModel.getMessage() != null && errorModel.getMessage().equals("")){

                callback.onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                return;

            }else if(errorModel.getErrorType() == null){

                // Rebuilds the model with ErrorType.UNKNOWN in place of the null type and keeps
                // its code and message.
                callback.onError(new ErrorModel(errorModel.getCode(),errorModel.getMessage(),ErrorModel.ErrorType.UNKNOWN));
                return;
            }
               callback.onError(errorModel);
            return;
        }
        catch (Exception e) {
            callback.onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
            return;
        }
    }
    /**
     * Maps a transport-level failure to a generic error. NoConnectionError is checked first and
     * gives SSL_ERROR only when its cause is an SSLHandshakeException, otherwise SOMETHINGS_WRONG.
     */
    private void handleVolleyError(VolleyError error,ApiCallback callback){

        NetworkResponse errResponse = error.networkResponse;

        if(error instanceof NoConnectionError) {

            Throwable cause = error.getCause();
            if(cause instanceof SSLHandshakeException) {
                // ssl hatası
                callback.onError(new ErrorModel(ErrorModel.GenericErrorType.SSL_ERROR));
            }else{
                callback.onError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
            }
        }
        else if (errResponse != null && errResponse.statusCode == 404){
            // The status code is passed as a string, such as "404", together with NOT_FOUND.
            callback.onError(new ErrorModel(String.valueOf(errResponse.statusCode),ErrorModel.GenericErrorType.NOT_FOUND));
        }

        else if(errResponse != null && errResponse.data != null){
            // Any other reply with a body keeps its status, for example "503", under
            // SOMETHINGS_WRONG.
            callback.onError(new ErrorModel(String.valueOf(errResponse.statusCode),ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
        }
        else {
            // some other error types
            callback.onError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
        }
    }


    /**
     * From request, onSuccess gets the envelope payload (a JSONObject, JSONArray, other JSON
     * value, JSONObject.NULL or null); from getString, it gets a String. Volley delivers these on
     * its response thread, while offline failures are reported on the caller's thread.
     */
    public interface ApiCallback {
        void onSuccess(Object response);
        void onError(ErrorModel error);

    }

    /**
     * Public, so callers can replace or clear the session; null stops the Cookie header from being
     * added.
     */
    public void setSessionCookie(String sessionCookie) {
        this.sessionCookie = sessionCookie;
    }

}
