/*
 * Base for network handlers. It takes the shared Volley queue from RequestQueueProvider and
 * builds, once, a query string of device and app details. It queues requests with one retry
 * policy, and only while the network is up. Subclasses build their URL with appendCommonParams or
 * getCommonParams and hand the request to executeRequest.
 */
package com.dravorio;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;

public abstract class BaseBizHandler {

  private static String TAG = "BaseBizHandler";

  private volatile AtomicBoolean isLoading = new AtomicBoolean(false);

  /**
   * First timeout is 4000 ms, with up to 2 retries and backoff 1.5. Each retry's timeout grows by
   * 1.5 times itself: 4000, then 10000, then 25000 ms.
   */
  public final RetryPolicy retryPolicy = new DefaultRetryPolicy(4000, 2, 1.5f);
  protected final Context context;
  protected RequestQueue requestQueue;

  public BaseBizHandler(Context context) {
    this.context = context;
    requestQueue = RequestQueueProvider.getInstance(context).getRequestQueue();
    // If any lookup throws, the exception is swallowed and commonParams stays null.
    try {
      //put language, country, package, version, channel, os, api version, resolution and geo info
      commonParams = "lang=" + DeviceInfo.getLanguage() + "&"
          + "country=" + Locale.getDefault().getCountry() + "&"
          + "pkname=" + context.getPackageName() + "&"
          + "version=" + AppInfo.get(context).getVersionName() + "&"
          + "channel=" + AppInfo.get(context).getChannel() + "&"
          + "os=android" + "&"
          + "apiver=1.0"    + "&"
          + "resolu=" + DeviceInfo.getResolution(context)+ "&"
          + "geo=" + DeviceInfo.getGeo(context);
    } catch (Exception e) {

    }
  }

  public Request<JSONObject> executeRequest(Request request) {
    Request<JSONObject> result = null;
    // When offline, the request is neither given the retry policy nor queued, and null is
    // returned, so its response callback never runs.
    if (NetworkUtil.isNetworkAvailable(context)) {
      request.setRetryPolicy(retryPolicy);
      result = requestQueue.add(request);
    }
    return result;
  }

  private String commonParams;

  public String getCommonParams() {
    return commonParams;
  }

  public String appendCommonParams(String url) {
    // Always adds '?', so the url must carry no query yet; for example '/feedback' becomes
    // '/feedback?lang=...'.
    return url + "?" + commonParams;
  }
}
