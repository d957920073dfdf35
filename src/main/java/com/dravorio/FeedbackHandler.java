package com.dravorio;

import android.content.Context;

import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.beans.AppEntity;

public class FeedbackHandler extends BaseBizHandler {

  public FeedbackHandler(Context context) {
    super(context);
  }

  public void submitFeedback(AppEntity.Feedback feedback, ResponseCallback<String> callback) {
    String url = appendCommonParams(AppConfig.getConfig(context).getProtocolUrl().getFeedback());
    ConfigRequest request = new ConfigRequest(context, 1, feedback, url,
        String.class, true, RequestType.DERIPTYPUBAPI, callback);
    executeRequest(request.build());
  }

  public void fetchConfig(String config, ResponseCallback<String> callback) {
    // Joined with '&', so config must already hold a query string. appendCommonParams would add a
    // second '?'.
    config = config + "&" + getCommonParams();

    ConfigRequest request = new ConfigRequest(context, 0, null, config,
        String.class, RequestType.DERIPTYCONFIG, callback);

    executeRequest(request.build());
  }
}
