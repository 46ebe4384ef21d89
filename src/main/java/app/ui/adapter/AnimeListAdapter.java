/*
 * Inflates one row layout per item and writes that sub-category's name and count into it. The
 * holder looks up its two text views once per created row, so binding only sets text. Subclasses
 * choose the row layout through the package-private constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.quaderio.animexwallpaper.R;

import app.ui.model.SubCategory;

/**
 * Shows each sub-category of the list it is given by name and wallpaper count. The list is the
 * caller's: the caller changes it and notifies.
 */
public class AnimeListAdapter extends RecyclerView.Adapter<AnimeListAdapter.ItemHolder> {
    private final Context context;
    private final ArrayList<SubCategory> items;
    /**
     * Every row uses this layout, so it must contain itemName and itemCount; otherwise
     * findViewById returns null and binding fails.
     */
    private final int layout;

    public AnimeListAdapter(Context context, ArrayList<SubCategory> items) {
        this(context, items, R.layout.anime_list_item);
    }

    /**
     * Package-private, so only adapters in this package, such as CharacterListAdapter, can choose
     * another row layout.
     */
    AnimeListAdapter(Context context, ArrayList<SubCategory> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply, and attachToRoot is false because
        // RecyclerView adds the row itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        // getCount returns text, so setText(CharSequence) is used; an int passed here would be
        // read as a resource id.
        holder.count.setText(items.get(position).getCount());
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list live, so the caller must notify after every change or the count
        // and rows fall out of step.
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        ItemHolder(View view) {
            super(view);
            name = view.findViewById(R.id.itemName);
            count = view.findViewById(R.id.itemCount);
        }
    }
}
