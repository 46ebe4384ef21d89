package app.ui.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.quaderio.animexwallpaper.R;

/**
 * Fetches one backend response off the main thread and reads it; the result is kept and handed out
 * again when the loader restarts. A failed request or an unreadable response gives null.
 */
abstract class BackendLoader<T> extends AsyncTaskLoader<T> {
    private static final String SITE = "https://wall.alphacoders.com/";
    private final String url;
    private T result;

    /** The URL's leading site part is replaced by the backend named in {@code api_base_url}. */
    BackendLoader(Context context, String url) {
        super(context);
        this.url = url.startsWith(SITE)
                ? context.getString(R.string.api_base_url) + url.substring(SITE.length()) : url;
    }

    abstract T read(JsonObject body);

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(T data) {
        result = data;
        super.deliverResult(data);
    }

    @Override
    public T loadInBackground() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return read(JsonParser.parseReader(reader).getAsJsonObject());
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
