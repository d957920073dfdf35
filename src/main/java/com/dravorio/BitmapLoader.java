/*
 * Decodes one file on one executor, then runs the observer on another. from sets the file,
 * subscribeOn and observeOn set the two executors, and subscribe starts the work. Both executors
 * must be set before subscribe, or it throws a NullPointerException.
 */
package com.dravorio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Decodes an image file on one executor and hands the bitmap to an observer on another.
 */
public class BitmapLoader {

    /** Receives the decoded bitmap (null when the file can't be read). */
    public interface Observer {
        void onBitmap(Bitmap bitmap);
    }

    private final File file;
    private Executor workOn;
    private Executor deliverOn;

    private BitmapLoader(File file) {
        this.file = file;
    }

    public static BitmapLoader from(File file) {
        return new BitmapLoader(file);
    }

    public BitmapLoader subscribeOn(Executor executor) {
        workOn = executor;
        return this;
    }

    public BitmapLoader observeOn(Executor executor) {
        deliverOn = executor;
        return this;
    }

    public void subscribe(final Observer observer) {
        workOn.execute(new Runnable() {
            @Override
            public void run() {
                // decodeFile gives null for a missing or unreadable file, and that null is still
                // delivered to the observer.
                final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                // The observer runs on the delivery executor, not the decoding one, so it can
                // touch views when that executor is the main thread.
                deliverOn.execute(new Runnable() {
                    @Override
                    public void run() {
                        observer.onBitmap(bitmap);
                    }
                });
            }
        });
    }
}
