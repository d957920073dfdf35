package com.dravorio;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.AppContextProvider;

/**
 * Downloads store packages on a background thread, checks their length and MD5, and unpacks them
 * where the app reads them: stickers (type 1) into StickerStorage.basePath/&lt;id&gt;/, fonts
 * (type 2) into &lt;files&gt;/fonts/&lt;id&gt;/. The checked zip stays at its path, which is how
 * isDownloaded knows an installed package. Callbacks run on the main thread, and each install is
 * broadcast locally as "action_update_view".
 */
public class DownloadManager {

    /** Hears one download on the main thread. */
    public interface Callback {
        void onStart();

        void onProgress(int percent);

        void onSuccess();

        void onFail(String error);
    }

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Set<String> running = Collections.synchronizedSet(new HashSet<String>());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a download unless the one under key is still running. The two flags are the caller's
     * and don't change the download.
     */
    public void download(final String key, final int type, final String destPath, final DownloadTask task,
                         boolean autoUse, boolean forResult, final Callback callback) {
        if (!running.add(key)) {
            return;
        }
        final Context context = AppContextProvider.getInstance();
        callback.onStart();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    File zip = new File(destPath);
                    fetch(task, zip, callback);
                    String id = zip.getName().replace(".zip", "");
                    unzip(zip, type == 1 ? new File(StickerStorage.basePath, id) : new File(context.getFilesDir(), "fonts/" + id));
                } catch (Exception e) {
                    error = e.toString();
                } finally {
                    running.remove(key);
                }
                final String failure = error;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onFail(failure);
                        } else {
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("action_update_view"));
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /** True when the package's zip is at destPath with the item's length and MD5. */
    public boolean isDownloaded(String destPath, DownloadTask item) {
        File file = new File(destPath);
        try {
            return file.isFile() && file.length() == item.getLength() && item.getMd5() != null
                && item.getMd5().equalsIgnoreCase(md5(file));
        } catch (IOException e) {
            return false;
        }
    }

    private void fetch(DownloadTask task, File zip, final Callback callback) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + task.getUrl());
        }
        zip.getParentFile().mkdirs();
        File part = new File(zip.getPath() + ".part");
        long done = 0;
        int shown = -1;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                final int percent = task.getLength() > 0 ? (int) (done * 100 / task.getLength()) : 0;
                task.setProgress(done, percent);
                if (percent != shown) {
                    shown = percent;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(percent);
                        }
                    });
                }
            }
        } finally {
            connection.disconnect();
        }
        if (part.length() != task.getLength() || task.getMd5() == null || !task.getMd5().equalsIgnoreCase(md5(part))) {
            part.delete();
            throw new IOException("The package " + task.getPath() + " has the wrong length or MD5");
        }
        if (!part.renameTo(zip)) {
            throw new IOException("Can't write " + zip);
        }
    }

    private static void unzip(File zip, File dir) throws IOException {
        dir.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    private static String md5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
