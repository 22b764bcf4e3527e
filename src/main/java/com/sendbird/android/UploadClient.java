/*
 * Builds a POST of the body to the host plus path, with a JSON Accept header and any extra
 * headers, then reads the whole answer text. A failing status throws the server's own code and
 * message when the answer holds both, else the HTTP status; a good status with unparseable text
 * fails as malformed data.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts one upload to the chat API host (ApplicationActivity.sb_host, as ApiClient) on the given
 * HTTP client and returns the JSON answer; an answer of 400 or more fails as ApiClient's do.
 */
public final class UploadClient {
    private final OkHttpClient client;
    private final Map<String, String> headers;

    public UploadClient(OkHttpClient client, Map<String, String> headers) {
        this.client = client;
        this.headers = headers;
    }

    public JsonElement upload(String path, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(ApplicationActivity.sb_host + path).post(body)
                .header("Accept", "application/json");
        if (headers != null) {
            // header() replaces any earlier value, so an extra header named Accept overrides the
            // default one.
            for (Map.Entry<String, String> e : headers.entrySet()) request.header(e.getKey(), e.getValue());
        }
        // try-with-resources closes the response and its body on every path, including each throw
        // below.
        try (Response response = client.newCall(request.build()).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            JsonElement answer;
            try {
                // An empty body counts as an empty object; text that won't parse becomes null, so
                // the status check still runs first.
                answer = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            } catch (Exception e) {
                answer = null;
            }
            if (response.code() >= 400) {
                if (answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("code") && answer.getAsJsonObject().has("message")) {
                    JsonObject error = answer.getAsJsonObject();
                    throw new SendBirdException(error.get("message").getAsString(), error.get("code").getAsInt());
                }
                // For example, a 413 with an HTML body throws "HTTP 413 POST " plus the path, with
                // code 413.
                throw new SendBirdException("HTTP " + response.code() + " POST " + path, response.code());
            }
            if (answer == null) {
                throw ErrorFactory.INSTANCE.malformedData("not JSON: " + text);
            }
            return answer;
        }
    }
}
