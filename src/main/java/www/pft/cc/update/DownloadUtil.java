/*
 * Fetches a URL asynchronously through one shared OkHttp client and streams the body into a file
 * under external storage. The listener is called from OkHttp's callback thread, not the caller's.
 * download enqueues the call. On a usable response it creates the folder, copies the body in 4 KB
 * chunks while reporting percent, and only then reports the absolute path. A network error, a
 * non-2xx status, a missing body and any exception while writing each end in onDownloadFailed. The
 * response is closed on every path.
 */
package www.pft.cc.update;

import android.os.Environment;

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
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder of external storage, named as the last part of its URL, and
 * reports the progress in percent, the saved file's path, or the failure.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;

    /**
     * One client serves every download, so all calls share its dispatcher and connection pool.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // Closed here because this early return never reaches the finally block further
                // down.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
                // An existing file with the same name in the folder is overwritten by the
                // FileOutputStream below.
                File file = new File(dir, nameFromUrl(url));
                try {
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[4096];
                    InputStream is = body.byteStream();
                    OutputStream fos = new FileOutputStream(file);
                    try {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // contentLength is -1 when the server sends no length, and then no
                            // progress is reported. The product stays in long, so 2048 of 8192
                            // bytes gives 25 without int overflow on large files.
                            if (total > 0) {
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                        fos.flush();
                    } finally {
                        // Both streams are closed before onDownloadSuccess runs, so the reported
                        // file is complete on disk.
                        fos.close();
                        is.close();
                    }
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    response.close();
                }
            }
        });
    }

    private static String nameFromUrl(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String filePath);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
