/*
 * Makes a plain HTTP GET to the base URL plus a path and turns the answer into a Resource. A 200
 * answer whose body parses to a non-null value becomes Success. Any other status, an empty body,
 * an I/O failure or malformed JSON becomes Error. The call blocks the calling thread for the whole
 * request and read. getWallpapers is the same call with the wallpaper list type filled in.
 */
package network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import data.Wallpaper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.quaderio.animexwallpaper.R;

import resource.Resource;

/**
 * Fetches a path under the backend's base URL (the string resource api_base_url) and reads the
 * JSON answer with Gson. A failed request or a body that is not the expected JSON gives an Error.
 */
public final class ApiClient {
    /**
     * The TypeToken subclass keeps the generic List<Wallpaper> type past erasure, so Gson builds
     * Wallpaper elements rather than maps.
     */
    private static final Type WALLPAPERS = new TypeToken<List<Wallpaper>>() { }.getType();

    private final String baseUrl;
    private final Gson gson = new Gson();

    public ApiClient(Context context) {
        // Paths are appended directly, e.g. base + "characters", with no separator added.
        this.baseUrl = context.getString(R.string.api_base_url);
    }

    /** The answer to base URL + path, read as the given type. */
    public <T> Resource<T> get(String path, Type type) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            // Reading the status sends the request. Any code but 200, other 2xx codes included,
            // returns an Error without reading the body.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                return new Resource.Error("HTTP " + code + " for " + path);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                T data = gson.fromJson(reader, type);
                // Gson yields null for an empty body or a JSON null, and that turns into an Error
                // rather than a Success holding null.
                return data == null ? new Resource.Error("Empty answer for " + path) : new Resource.Success<>(data);
            }
        } catch (IOException | JsonParseException e) {
            // The message is the exception's toString, so it names the exception class.
            return new Resource.Error(e.toString());
        } finally {
            // Runs on every return path, errors included, so the connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** A list of wallpapers ({"id","url","isPortrait"} each). */
    public Resource<List<Wallpaper>> getWallpapers(String path) {
        return get(path, WALLPAPERS);
    }
}
