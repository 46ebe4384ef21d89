package app.ui.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.google.gson.JsonObject;

import network.ApiClient;

import resource.Resource;

/**
 * Fetches one backend response off the main thread and reads it; the result is kept and handed out
 * again when the loader restarts. A failed request or an unreadable response gives null.
 */
abstract class BackendLoader<T> extends AsyncTaskLoader<T> {
    private static final String SITE = "https://wall.alphacoders.com/";
    private final ApiClient client;
    private final String path;
    private T result;

    /** The URL's leading site part is replaced by the backend named in {@code api_base_url}. */
    BackendLoader(Context context, String url) {
        super(context);
        this.client = new ApiClient(context);
        this.path = url.startsWith(SITE) ? url.substring(SITE.length()) : url;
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
        Resource<JsonObject> answer = client.get(path, JsonObject.class);
        try {
            return answer instanceof Resource.Success ? read(((Resource.Success<JsonObject>) answer).getData()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
