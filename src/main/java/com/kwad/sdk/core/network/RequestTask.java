/*
 * Subclasses supply the request and the parser. request builds the request on the calling thread,
 * then runs post and the parsing on AsyncExecutor. Every outcome goes through deliver, which
 * checks the cancel flag on the main thread just before the callback runs, so each request ends in
 * at most one callback call.
 */
package com.kwad.sdk.core.network;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.utils.AsyncExecutor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * One request to the ad server: an HTTP POST of the request's body to the server address plus the
 * request's path, on a background thread; the parsed answer or the failure reaches the callback
 * on the main thread, unless the task was cancelled. An answer whose "result" is not 1 is a
 * failure with that code and its "errorMsg".
 */
public abstract class RequestTask<R extends BaseRequest, T> {
    /**
     * ERROR_NETWORK marks I/O failures, including a missing server address. ERROR_PARSE marks an
     * answer that is not JSON, or one that parseData rejects.
     */
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_PARSE = -2;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile, so a cancel from any thread is seen by the main-thread check in deliver.
     */
    private volatile boolean canceled;

    public abstract R createRequest();

    public abstract T parseData(String response);

    /** A JSON body; otherwise a form. */
    public boolean isPostByJson() {
        return true;
    }

    public void request(RequestCallback<R, T> callback) {
        R request = createRequest();
        AsyncExecutor.execute(() -> {
            String response;
            try {
                response = post(request);
            } catch (HttpError e) {
                deliver(() -> callback.onError(request, e.code, e.getMessage()));
                return;
            } catch (IOException e) {
                deliver(() -> callback.onError(request, ERROR_NETWORK, String.valueOf(e.getMessage())));
                return;
            }
            try {
                JSONObject json = new JSONObject(response);
                // A missing "result" counts as success.
                int result = json.optInt("result", 1);
                if (result != 1) {
                    // The server's own code becomes the error code: result 7 with errorMsg "x"
                    // reaches onError as 7 and "x".
                    deliver(() -> callback.onError(request, result, json.optString("errorMsg")));
                    return;
                }
                // parseData gets the whole raw text, not only the payload; anything it throws
                // becomes ERROR_PARSE.
                T data = parseData(response);
                deliver(() -> callback.onSuccess(request, data));
            } catch (Exception e) {
                deliver(() -> callback.onError(request, ERROR_PARSE, String.valueOf(e.getMessage())));
            }
        });
    }

    public void cancel() {
        canceled = true;
    }

    /**
     * The flag is checked when the post runs, so a cancel made any time before then suppresses the
     * answer; the background work still runs to the end.
     */
    private void deliver(Runnable answer) {
        mainHandler.post(() -> {
            if (!canceled) {
                answer.run();
            }
        });
    }

    private String post(R request) throws IOException {
        String server = KsAdSDK.getServerUrl();
        // An empty address fails at once, before any connection is made, and is reported as
        // ERROR_NETWORK.
        if (server.isEmpty()) {
            throw new IOException("no server address");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + request.getPath()).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            byte[] body;
            if (isPostByJson()) {
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                body = request.getBody().toString().getBytes(StandardCharsets.UTF_8);
            } else {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                body = form(request.getBody()).getBytes(StandardCharsets.UTF_8);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Any status but 200, including other 2xx codes, is a failure that carries the status
            // and its reason text.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new HttpError(code, connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Collects all bytes before decoding, so a multibyte UTF-8 character split across
                // two reads still decodes correctly.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Encodes each top-level key and value with URLEncoder and joins the pairs with &; a nested
     * object is sent as its JSON text. For example, key "a b" with value 1 becomes a+b=1.
     */
    private static String form(JSONObject body) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(body.opt(key)), "UTF-8"));
        }
        return form.toString();
    }

    private static final class HttpError extends IOException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
