// Stand-in for the maker's resource-server client (not served): real HTTP GET, Gson, answer on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResBean;

/**
 * Requests go to the URL the caller gives, with the map (and the search keyword) as query parameters.
 * The Java system property {@code stk.res.server} (e.g. {@code http://127.0.0.1:8765}), when set, replaces the
 * URL's scheme, host and port (the path is kept): it points the hosts at the replacement server (stubs/resserver).
 * The answer is {@code {"code":0,"msg":"ok","data":[StkResBean...]}}; anything but HTTP 200, or a connection
 * error, answers {@code onResult(false, message, null)}. {@code owner} and {@code cache} are accepted and not used.
 */
public final class StkResApi {
    public static final String SERVER_PROPERTY = "stk.res.server";

    private StkResApi() {
    }

    /** Query parameters of one page: {@code page} (1-based) and {@code pageSize}. */
    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(size));
        return map;
    }

    public static void getTagResourceList(Object owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback<List<StkResBean>> cb) {
        request(url, params, cb);
    }

    /** The search: the articles of the tag's sets matching {@code keyword} (rule in resserver.ResServer). */
    public static void getTagResourceSetsList(Object owner, String url, String keyword, Map<String, String> params,
                                              ResultCallback<List<StkResBean>> cb) {
        Map<String, String> all = new HashMap<>(params);
        all.put("keyword", keyword == null ? "" : keyword);
        request(url, all, cb);
    }

    private static void request(String url, Map<String, String> params, ResultCallback<List<StkResBean>> cb) {
        Schedulers.io().scheduleDirect(() -> {
            boolean ok = false;
            String msg;
            List<StkResBean> data = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(withQuery(pointed(url), params)).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try {
                    int status = conn.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        msg = "HTTP " + status + " " + conn.getResponseMessage();
                    } else {
                        try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                            Gson gson = new Gson();
                            JsonObject body = gson.fromJson(in, JsonObject.class);
                            msg = body.has("msg") ? body.get("msg").getAsString() : "";
                            data = gson.fromJson(body.get("data"), new TypeToken<List<StkResBean>>() {}.getType());
                            ok = true;
                        }
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                msg = String.valueOf(e);
                data = null;
            }
            boolean success = ok;
            String message = msg;
            List<StkResBean> result = data;
            new Handler(Looper.getMainLooper()).post(() -> cb.onResult(success, message, result));
        });
    }

    private static String pointed(String url) throws Exception {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) return url;
        if (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return server + new URL(url).getFile();
    }

    private static String withQuery(String url, Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            sep = '&';
        }
        return sb.toString();
    }
}
