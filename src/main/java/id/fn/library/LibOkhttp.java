/*
 * Wraps OkHttp for asynchronous image downloads saved to files and for text GET and POST requests,
 * with results sent to an InterfaceCallbackOkhttp listener on OkHttp's callback thread. Every call
 * creates its own OkHttpClient. Text requests go through okHttpClient_call, which builds a
 * no-cache GET, or a POST when a body is given, unless a finished Request is passed in, and then
 * enqueues it. Image downloads decode the body to a Bitmap, close the response, and hand the
 * bitmap to a per-call writefile. writefile compresses the bitmap to disk and reports the absolute
 * path with onSuccess(0, path). Failures reach onFailure as the exception text or "".
 */
package id.fn.library;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import id.fn.controller.Common;
import id.fn.model.InterfaceCallbackOkhttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Iterator;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class LibOkhttp {

    /**
     * Only a response with exactly this code has its body read by the text-request callbacks.
     */
    public static final int HttpResponseNormal = 200;

    private static final String CONTENT_TYPE_HEADER_NAME = "Content-Type";
    private static final String CONTENT_TYPE_HEADER_VALUE = "application/x-www-form-urlencoded";
    private static final String CACHE_CONTROL = "Cache-Control";
    private static final String CONTENT_NO_CACHE = "no-cache";

    public static String folderbt = "/bt";
    /**
     * Left unassigned, so it is 0, which keeps it distinct from type_jpg (1); the pair picks the
     * Bitmap compression format in writefile.
     */
    public static int type_png;
    public static int type_jpg = 1;

    public static LibOkhttp init() {
        return new LibOkhttp();
    }

    public static Common c() {
        return Common.c();
    }

    /**
     * Saves the image under the app cache directory plus folderimage, named after the last segment
     * of the URL path, and picks JPEG or PNG from that name.
     */
    public void downloadImagesavetemporary(
            final String url, final Activity Activity_, final String folderimage,
            final InterfaceCallbackOkhttp InterfaceOkhttp_) {
        int type = type_png;
        String name = "";
        try {
            String[] split = url.split("/");
            name = split[split.length - 1];
            Common.log(name);
            if (!TextUtils.isEmpty(name)) {
                // This uses contains rather than a suffix test, and .jpg is tested first. So
                // "x.jpg.png" is saved as JPEG, and a name with none of the three extensions stays
                // PNG.
                if (name.toLowerCase().contains(".jpg")) {
                    type = type_jpg;
                } else if (name.toLowerCase().contains(".jpeg")) {
                    type = type_jpg;
                } else if (name.toLowerCase().contains(".png")) {
                    type = type_png;
                }
            }
        } catch (Exception e) {
            Common.log(name);
        }
        // The anonymous Callback can only capture an effectively final local, hence this copy.
        final int type_ = type;
        OkHttpClient client = new OkHttpClient();
        Request.Builder BUILDER = new Request.Builder().url(url);
        Request request = BUILDER.build();
        client.newCall(request).enqueue(new Callback() {

            File saveFile = null;
            int type_l = type_;

            @Override
            public void onFailure(Call call, IOException e) {
                if (InterfaceOkhttp_ != null) {
                    InterfaceOkhttp_.onFailure("" + e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    // The stream is consumed before close(), because closing first would cut off
                    // the body. If decodeStream cannot decode the bytes it returns null, and
                    // compress then throws inside writefile's inner try, which reports onFailure.
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    response.close();
                    writefile(bitmap);
                } else {
                    response.close();
                    if (InterfaceOkhttp_ != null) {
                        InterfaceOkhttp_.onFailure("");
                    }
                }
            }

            public void writefile(Bitmap bitmap) {
                String name = "";
                File imageFile_ = null;
                FileOutputStream os = null;
                try {
                    // The path is joined as plain text, so folderimage needs its own leading "/",
                    // as in "/bt". mkdir creates only the last level.
                    String folderbt = Activity_.getCacheDir() + folderimage;
                    File myDir = new File(folderbt);
                    if (!myDir.exists()) {
                        myDir.mkdir();
                    }
                    try {
                        URI uri = new URI(url);
                        String[] split = uri.getPath().split("/");
                        name = split[split.length - 1];
                    } catch (Exception e) {
                    }
                    imageFile_ = new File(folderbt, name);
                    saveFile = imageFile_;
                    try {
                        os = new FileOutputStream(imageFile_);
                        if (type_l == type_jpg) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        } else if (type_l == type_png) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                        }
                        if (InterfaceOkhttp_ != null) {
                            // The code passed is 0, not the HTTP status. The value is the path of
                            // the file that was just written.
                            InterfaceOkhttp_.onSuccess(0, saveFile.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        if (InterfaceOkhttp_ != null) {
                            InterfaceOkhttp_.onFailure("" + e);
                        }
                    }
                } finally {
                    // A close error is also sent to onFailure, even when onSuccess has already run
                    // for this download.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            if (InterfaceOkhttp_ != null) {
                                InterfaceOkhttp_.onFailure("" + e);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The caller picks the format. The file goes to the public Pictures directory under a name
     * built from the package name and a stored id.
     */
    public  void downloadImage(
            final String url, final Activity Activity_,
            final int type, final InterfaceCallbackOkhttp InterfaceOkhttp_) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder BUILDER = new Request.Builder().url(url);
        Request request = BUILDER.build();
        client.newCall(request).enqueue(new Callback() {

            File saveFile = null;
            int type_l = type;
            @Override
            public void onFailure(Call call, IOException e) {
                if (InterfaceOkhttp_ != null) {
                    InterfaceOkhttp_.onFailure("" + e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    response.close();
                    writefile(bitmap);
                } else {
                    response.close();
                    if (InterfaceOkhttp_ != null) {
                        InterfaceOkhttp_.onFailure("");
                    }
                }
            }

            public void writefile(Bitmap bitmap) {
                File imageFile_ = null;
                FileOutputStream os = null;
                try {
                    String folderbt = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    File myDir = new File(folderbt);
                    if (!myDir.exists()) {
                        myDir.mkdir();
                    }
                    // The id comes from Common through its get_id mode. For package "com.x" and id
                    // "ab12", the file is "com.x.sig-ab12.png".
                    String id_ = Common.setget_preference_str_crypt("", Activity_, Common.get_id, "PREFERENCE_CRYPT_KEY");
                    imageFile_ = new File(folderbt, Activity_.getPackageName() + ".sig-" + id_ + ".png");
                    saveFile = imageFile_;
                    try {
                        os = new FileOutputStream(imageFile_);
                        if (type_l == type_jpg) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        } else if (type_l == type_png) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                        }
                        if (InterfaceOkhttp_ != null) {
                            InterfaceOkhttp_.onSuccess(0, saveFile.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        String str_ = "" + e;
                        // the file name is taken: store a new random id and retry
                        if (str_.contains("EEXIST")) {
                            // Each retry stores a new value from Common.getRandomStringP(4, 4) and
                            // calls writefile again. The recursion ends only when the file opens
                            // or the error text lacks EEXIST. os is still null in this frame
                            // because the stream constructor threw.
                            String uuid = Common.getRandomStringP(4, 4);
                            Common.setget_preference_str_crypt(uuid, Activity_, Common.set_id, "PREFERENCE_CRYPT_KEY");
                            writefile(bitmap);
                        } else if (InterfaceOkhttp_ != null) {
                            InterfaceOkhttp_.onFailure("" + e);
                        }
                    }
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            if (InterfaceOkhttp_ != null) {
                                InterfaceOkhttp_.onFailure("" + e);
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Sends a GET when RequestBody_ is null and a POST with that body otherwise, both through
     * okHttpClient_call. Headers_ and str_log_header are only written to the log here.
     */
    public void setOkhttpGetAndPost(
            String url, final Headers Headers_, String str_log_header,
            final RequestBody RequestBody_, final InterfaceCallbackOkhttp InterfaceOkhttp_) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (InterfaceOkhttp_ != null) {
                    InterfaceOkhttp_.onFailure("" + e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str_ = "";
                // Only exactly 200 has its body read; any other code, 204 included, reaches the
                // listener with "". The response is closed either way.
                if (response.code() == HttpResponseNormal) {
                    str_ = response.body().string();
                }
                response.close();
                if (InterfaceOkhttp_ != null) {
                    InterfaceOkhttp_.onSuccess(response.code(), str_);
                }
            }

        };
        // The logging is skipped when no headers are given.
        if (Headers_ != null) {
            c().log("printHeader " + printHeader(Headers_));
            c().log("str_log_header " + str_log_header);
            c().log("Headers_ " + Headers_);
        }
        String contentType = "text/plain; charset=utf-8";
        MediaType mediaType = MediaType.parse(contentType);
        okHttpClient_call(url, callback, RequestBody_, null);
    }

    /**
     * Posts str_body as text/plain UTF-8 with the given headers. It passes a finished Request, so
     * okHttpClient_call uses it unchanged and uses url only for logging.
     */
    public void setOkhttpPostPlain(
            String url, final Headers Headers_, String str_log_header, String str_body,
            final InterfaceCallbackOkhttp InterfaceOkhttp_) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (InterfaceOkhttp_ != null) {
                    InterfaceOkhttp_.onFailure("" + e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (InterfaceOkhttp_ != null) {
                    String str_ = "";
                    // With no listener, the body is never read. With one, any code other than 200
                    // arrives with "".
                    if (response.code() == HttpResponseNormal) {
                        str_ = response.body().string();
                    }
                    InterfaceOkhttp_.onSuccess(response.code(), str_);
                }
            }

        };
        c().log("printHeader " + printHeader(Headers_));
        c().log("str_log_header " + str_log_header);
        c().log("Headers_ " + Headers_);
        String contentType = "text/plain; charset=utf-8";
        MediaType mediaType = MediaType.parse(contentType);
        RequestBody body = RequestBody.create(mediaType, str_body);

        // headers() replaces every header set before it. The Cache-Control added by cacheControl()
        // therefore survives only if Headers_ carries its own, as getHeaders() does.
        Request.Builder builder = new Request.Builder().
                cacheControl(new CacheControl.Builder().noCache().build())
                .url(url)
                .headers(Headers_)
                .post(body);

        Request request = builder.build();

        okHttpClient_call(url, callback, null, request);
    }

    /**
     * Flattens headers into one log line. getHeaders() gives
     * "i:0,n:Content-Type,v:application/x-www-form-urlencoded,i:1,n:Cache-Control,v:no-cache".
     */
    public static String printHeader(Headers HeadersItem) {
        String str_h = "";
        try {
            for (int i = 0; i < HeadersItem.names().size(); i++) {
                String n = HeadersItem.name(i);
                String v = HeadersItem.value(i);
                str_h = str_h + "i:" + i + ",n:" + n + ",v:" + v + ",";
            }
            // Drops the trailing comma. Empty headers make substring(0, -1) throw, and null
            // headers throw in the loop; both are caught and return "".
            str_h = str_h.substring(0, str_h.length() - 1);
        } catch (Exception e) {
        }
        return str_h;
    }

    /**
     * These are form-encoded content-type and no-cache headers, for callers to pass to
     * setOkhttpGetAndPost or setOkhttpPostPlain.
     */
    public static Headers getHeaders() {
        return new Headers.Builder()
                .add(CONTENT_TYPE_HEADER_NAME, CONTENT_TYPE_HEADER_VALUE)
                .add(CACHE_CONTROL, CONTENT_NO_CACHE)
                .build();
    }

    public static String doQueryHttpGet(
            Activity Activity_, JSONObject params, String urlPath) {
        String urlString = "";
        try {
            Iterator<String> paramsKeys = params.keys();
            // HttpUrl.parse returns null for a URL it cannot parse, so newBuilder throws and the
            // method returns "". Null params end the same way.
            HttpUrl.Builder builder = HttpUrl.parse(urlPath).newBuilder();
            while (paramsKeys.hasNext()) {
                String key = paramsKeys.next();
                try {
                    // Non-string values are turned into text, so 5 becomes "5".
                    String value = params.optString(key, "");
                    builder.addQueryParameter(key, value);
                } catch (Exception e) {
                }
            }
            // The Request is built only to read back the finished URL.
            Request request = new Request.Builder().cacheControl(
                    new CacheControl.Builder().noCache().build())
                    .url(builder.build()).build();
            urlString = request.url().toString();
        } catch (Exception e) {
        }
        return urlString;
    }

    /**
     * Sends a plain no-cache GET. The response follows the same rules as setOkhttpPostPlain: the
     * body is read only for 200 and only when a listener is set.
     */
    public void okHttpClient_callpastebin(String url, final InterfaceCallbackOkhttp InterfaceOkhttp_) {
        Callback callback = new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (InterfaceOkhttp_ != null) {
                    InterfaceOkhttp_.onFailure("" + e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (InterfaceOkhttp_ != null) {
                    String str_ = "";
                    if (response.code() == HttpResponseNormal) {
                        str_ = response.body().string();
                    }
                    InterfaceOkhttp_.onSuccess(response.code(), str_);
                }
            }

        };
        OkHttpClient client = new OkHttpClient();
        c().log("okHttpClient_callpastebin " + url);
        try {
            // A malformed url makes url() throw IllegalArgumentException. That is caught and
            // logged, and the listener is never called.
            Request request = new Request.Builder().
                    cacheControl(new CacheControl.Builder().noCache().build())
                    .url(url).build();
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            c().log("okHttpClient_call e " + e);
        }
    }

    /**
     * Used by both text-request methods. A given request is enqueued as is; otherwise one is built
     * from url and body.
     */
    public void  okHttpClient_call(
            String url, Callback callback, RequestBody body, Request request) {
        boolean success = callback == null ? false : true;
        // Without a callback there is nothing to deliver to, so no request is sent.
        if (!success) {
            return;
        }
        OkHttpClient client = new OkHttpClient();
        c().log("okHttpClient_call " + url);
        try {
            if (request == null) {
                if (body == null) {
                    request = new Request.Builder().
                            cacheControl(new CacheControl.Builder().noCache().build())
                            .url(url).build();
                } else {
                    request = new Request.Builder().
                            cacheControl(new CacheControl.Builder().noCache().build())
                            .url(url).post(body).build();
                }
            }
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            // Build or enqueue errors are only logged here, and the callback never hears of them.
            c().log("okHttpClient_call e " + e);
        }
    }

}
