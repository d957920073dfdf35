/*
 * Sends feedback and fetches configuration through BaseBizHandler's queue. Each method builds a
 * URL carrying the common parameters and wraps it, with the callback, in a ConfigRequest. The
 * built request goes to executeRequest, which drops it when offline.
 */
package com.dravorio;

import android.content.Context;

import com.android.volley.Request;

import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.beans.AppEntity;

public class FeedbackHandler extends BaseBizHandler {

  public FeedbackHandler(Context context) {
    super(context);
  }

  public void submitFeedback(AppEntity.Feedback feedback, ResponseCallback<String> callback) {
    String url = appendCommonParams(AppConfig.getConfig(context).getProtocolUrl().getFeedback());
    ConfigRequest request = new ConfigRequest(context, Request.Method.POST, feedback, url,
        String.class, true, RequestType.DERIPTYPUBAPI, callback);
    executeRequest(request.build());
  }

  public void fetchConfig(String config, ResponseCallback<String> callback) {
    // Joins with '&', so the config URL passed in must already contain a '?' query.
    config = config + "&" + getCommonParams();

    ConfigRequest request = new ConfigRequest(context, Request.Method.GET, null, config,
        String.class, RequestType.DERIPTYCONFIG, callback);

    executeRequest(request.build());
  }
}
