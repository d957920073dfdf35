/*
 * Downloads sticker package 102 from the local store server with an expected MD5 the file doesn't
 * match. It then checks that the download fails, keeps neither the zip nor the unpacked folder,
 * and isn't counted as downloaded.
 */
package com.dravorio;

import static com.drarerix.camera.activity.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;

import com.drarerix.camera.activity.StoreTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class StoreDownloadRulesTest {

    @Test
    public void aPackageThatFailsTheMd5CheckIsNeitherKeptNorInstalled() throws Exception {
        StoreTestSupport.startServer();
        String zip = "https://api.store.example/resource/102/102.zip";
        // The true length comes from the server, so the MD5 is the only value that disagrees with
        // the package.
        long length = new java.net.URL(zip).openConnection().getContentLengthLong();
        DownloadTask task = new DownloadTask("sticker/102.zip", zip, "00000000000000000000000000000000", length, 0, 0);
        final AtomicReference<String> failure = new AtomicReference<>();
        String path = FileUtil.getFilePath(task.getPath());
        // onSuccess writes the sentinel "installed", so one reference records either outcome and
        // waitUntil stops on both.
        DownloadManager.getInstance().download(task.getPath(), 1, path, task, false, false, new DownloadManager.Callback() {
            @Override public void onStart() { }
            @Override public void onProgress(int percent) { }
            @Override public void onSuccess() { failure.set("installed"); }
            @Override public void onFail(String error) { failure.set(error); }
        });
        waitUntil(() -> failure.get() != null);
        assertFalse(failure.get().equals("installed"));
        // Both the zip path and the folder 102 under StickerStorage.basePath must be gone.
        assertFalse(new File(path).exists() || new File(StickerStorage.basePath, "102").exists());
        assertFalse(DownloadManager.getInstance().isDownloaded(path, task));
    }
}
