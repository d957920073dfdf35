/*
 * Holds a download's fixed facts plus the progress that the download updates.
 */
package com.dravorio;

/**
 * One package download: its relative path ("type/id.zip", the download's key and, through
 * FileUtil, its file), its URL, and the MD5 and length that the file must have.
 */
public class DownloadTask {

    private final String path;
    private final String url;
    /**
     * A null MD5 makes every fetch fail its check and makes isDownloaded return false.
     */
    private final String md5;
    /**
     * The exact expected byte count: fetch and isDownloaded both require the file length to equal
     * it, and a value of 0 or less makes progress report 0.
     */
    private final long length;
    private long downloadedLength;
    private int progress;

    public DownloadTask(String path, String url, String md5, long length, long downloadedLength, int progress) {
        this.path = path;
        this.url = url;
        this.md5 = md5;
        this.length = length;
        this.downloadedLength = downloadedLength;
        this.progress = progress;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public long getLength() {
        return length;
    }

    /**
     * Package-private, so only code in this package, the download loop among it, writes the
     * progress; it is called for every chunk read.
     */
    void setProgress(long downloadedLength, int progress) {
        this.downloadedLength = downloadedLength;
        this.progress = progress;
    }
}
