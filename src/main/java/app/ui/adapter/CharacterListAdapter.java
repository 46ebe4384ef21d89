package app.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

import net.quaderio.animexwallpaper.R;

import app.ui.model.SubCategory;

/**
 * Shows each character of a sub-category by name and wallpaper count.
 */
public class CharacterListAdapter extends AnimeListAdapter {

    public CharacterListAdapter(Context context, ArrayList<SubCategory> items) {
        super(context, items, R.layout.character_list_item);
    }
}
