/*
 * Loads the bundled app_config.json on the first call of getConfig and parses it with JsonUtil
 * into this class. The result is kept in a static field, so every later caller shares one instance
 * and the asset is read only once.
 */
package com.drarerix.camera.bean;

import android.content.Context;

import com.drarerix.camera.beans.store.ColorItemBean;
import com.dravorio.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The configuration shipped with the app (assets/app_config.json): the colour items of the colour
 * store and the protocol URLs.
 */
public class AppConfig {

    public static class ProtocolUrl {
        private String feedback;

        public String getFeedback() {
            return feedback;
        }
    }

    private static AppConfig config;

    private List<ColorItemBean> colorItemBeanList;
    private ProtocolUrl protocolUrl;

    /**
     * synchronized so that two first callers don't both read and parse the file. A failed read
     * throws and leaves config null, so the next call tries again.
     */
    public static synchronized AppConfig getConfig(Context context) {
        if (config == null) {
            try (InputStream in = context.getAssets().open("app_config.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the asset. The whole asset is copied into memory
                // before it is decoded as UTF-8, so a multi-byte character split across two buffer
                // reads stays intact.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                config = JsonUtil.parse(out.toString("UTF-8"), AppConfig.class);
            } catch (IOException e) {
                throw new IllegalStateException("app_config.json is missing", e);
            }
        }
        return config;
    }

    public List<ColorItemBean> getColorItemBeanList() {
        return colorItemBeanList;
    }

    public ProtocolUrl getProtocolUrl() {
        return protocolUrl;
    }
}
