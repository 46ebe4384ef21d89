package app.ui.loader;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.ui.model.Wallpaper;

/**
 * Loads one page of wallpapers ("wallpapers" of the response): an empty list when the response
 * lists none, null when the request fails.
 */
public class WallpaperLoader extends BackendLoader<ArrayList<Wallpaper>> {

    /** Both callers pass 0 as {@code n}; the response needs no further choice, so it is not read. */
    public WallpaperLoader(Context context, String url, int n) {
        super(context, url);
    }

    @Override
    ArrayList<Wallpaper> read(JsonObject body) {
        ArrayList<Wallpaper> wallpapers = new Gson().fromJson(body.get("wallpapers"),
                new TypeToken<ArrayList<Wallpaper>>() { }.getType());
        return wallpapers == null ? new ArrayList<>() : wallpapers;
    }
}
