/*
 * downloadImg calls onStart on the caller's thread, then enqueues a GET on a shared client. On
 * success it creates the folder and streams the body to the file in 2048-byte chunks. After each
 * chunk it reports a percentage when the length is known, and at the end it calls onFinish with
 * the absolute path. Any IOException, including one for a non-success status, deletes the partial
 * file and reports onFailure. The response is closed in every case.
 */
package com.allavel.app.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder, named after the last segment of its url. The listener is called
 * on OkHttp's thread.
 */
public class DownloadUtil {
    /**
     * One client serves every instance, so all calls share its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public void downloadImg(final String dir, String url, final DownListener listener) {
        listener.onStart();
        // Example: ".../img/a.png" gives "a.png". A url without '/' keeps its whole text as the
        // name.
        final String name = url.substring(url.lastIndexOf('/') + 1);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, name);
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    new File(dir).mkdirs();
                    long total = response.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    int len;
                    try (InputStream is = response.body().byteStream(); OutputStream os = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            // contentLength is -1 when unknown, and then no progress is reported.
                            // Example: 4096 of 8192 bytes gives 50.
                            if (total > 0) {
                                listener.onProgress((int) (sum * 100 / total));
                            }
                        }
                    }
                    listener.onFinish(file.getAbsolutePath());
                } catch (IOException e) {
                    file.delete();
                    listener.onFailure();
                } finally {
                    response.close();
                }
            }
        });
    }
}
