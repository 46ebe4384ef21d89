package app.ui.loader;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.ui.model.SubCategory;

/**
 * Loads the characters of a sub-category ("characters" of the response), at most {@code max} of
 * them; an empty list when the response lists none, null when the request fails.
 */
public class SubCategoryLoader extends BackendLoader<ArrayList<SubCategory>> {
    private final int max;

    public SubCategoryLoader(Context context, String url, int max) {
        super(context, url);
        this.max = max;
    }

    @Override
    ArrayList<SubCategory> read(JsonObject body) {
        ArrayList<SubCategory> characters = new Gson().fromJson(body.get("characters"),
                new TypeToken<ArrayList<SubCategory>>() { }.getType());
        if (characters == null) {
            return new ArrayList<>();
        }
        if (characters.size() <= max) {
            return characters;
        }
        return new ArrayList<>(characters.subList(0, max));
    }
}
