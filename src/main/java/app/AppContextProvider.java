package app;

import android.app.Application;

/**
 * The Application: hands out the app context. isPremium and isVip stand for the purchase state of
 * a billing service that is not rebuilt here: they stay false (unpaid) unless a test sets them.
 */
public class AppContextProvider extends Application {

    public static boolean isPremium;
    public static boolean isVip;

    private static AppContextProvider instance;

    private int currentIndex;

    public static AppContextProvider getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Index of the last chosen item, kept for the whole process. */
    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
