/*
 * Sets up process-wide state when the app starts and serves it through statics and getters.
 * onCreate records the single instance, points sticker storage at a stickers folder under the
 * app's private files directory and starts the logo alarm. getInstance returns null until onCreate
 * has run. getResultId hands out increasing ids for saved results.
 */
package app;

import android.app.Application;

import com.dravorio.AlarmScheduler;
import com.dravorio.StickerStorage;

import java.io.File;

/**
 * The Application: hands out the app context. isPremium and isVip stand for the purchase state of
 * a billing service that is not rebuilt here: they stay false (unpaid) unless a test sets them.
 */
public class AppContextProvider extends Application {

    public static boolean isPremium;
    public static boolean isVip;

    private static AppContextProvider instance;

    public static AppContextProvider getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        StickerStorage.basePath = new File(getFilesDir(), "stickers").getPath();
        AlarmScheduler.startLogoAlarm(this);
    }

    /** The flag the editor reads when it saves; nothing in the app sets one, so it is 0. */
    public int getAppFlag() {
        return 0;
    }

    /** The index the edit overlay reads when it saves; nothing in the app sets one, so it is 0. */
    public int getCurrentIndex() {
        return 0;
    }

    private int resultId;

    /** A new id for each saved result, which names its file: seconds since 1970, or more. */
    public int getResultId() {
        // Taking the larger of the last id plus one and the current second keeps ids unique within
        // one run, even when two saves fall in the same second: if the last id was 500 and the
        // clock reads 500, the next id is 501.
        resultId = Math.max(resultId + 1, (int) (System.currentTimeMillis() / 1000));
        return resultId;
    }
}
