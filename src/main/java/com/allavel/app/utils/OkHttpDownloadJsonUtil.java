/*
 * downloadJson enqueues a GET on one shared client and returns at once without blocking the
 * caller. The result string is posted through a main-looper Handler, so the listener may update
 * views directly.
 */
package com.allavel.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches JSON from the server. The body reaches the listener on the main thread; a failed call
 * hands "1" and an unsuccessful HTTP status hands "2" instead.
 */
public class OkHttpDownloadJsonUtil {
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void downloadJson(Context context, String url, final onOkHttpDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                send(listener, "1");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before posting because it cannot be read once the response is
                // closed on the next line.
                send(listener, response.isSuccessful() ? response.body().string() : "2");
                response.close();
            }
        });
    }

    private static void send(final onOkHttpDownloadListener listener, final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onsendJson(json);
            }
        });
    }

    public interface onOkHttpDownloadListener {
        void onsendJson(String json);
    }
}
