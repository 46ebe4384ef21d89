/*
 * Builds the search screen's Epoxy models from two lists: popular anime categories first, then
 * characters. Each category becomes a search item with the category's image and name, keyed by its
 * numeric id, and spans the full grid width. Each character becomes a search item keyed by its
 * name and takes one column. Both kinds share the constructor's callback, and either list may be
 * null, in which case it is skipped.
 */
package net.quaderio.animexwallpaper.search.epoxy;


import com.airbnb.epoxy.Typed2EpoxyController;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import net.quaderio.animexwallpaper.search.datamodels.AnimeCategoryData;
import net.quaderio.animexwallpaper.search.datamodels.CharacterData;

import searchcallback.SearchCallback;

import searchmodels.SearchItemModel;

public final class EpoxySearchController extends Typed2EpoxyController<ArrayList<AnimeCategoryData>, ArrayList<CharacterData>> {
    private final SearchCallback callback;

    public EpoxySearchController(SearchCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void buildModels(ArrayList<AnimeCategoryData> popularCategories, ArrayList<CharacterData> characterData) {
        if (popularCategories != null) {
            for (AnimeCategoryData animeCategoryData : popularCategories) {
                SearchItemModel categoryModel = new SearchItemModel();
                categoryModel.id(animeCategoryData.getCategoryID());
                String categoryImage = animeCategoryData.getCategoryImage();
                categoryModel.imageUrl = categoryImage;
                String animeName = animeCategoryData.getAnimeName();
                categoryModel.title = animeName;
                SearchCallback callback = this.callback;
                categoryModel.callback = callback;
                // Full width puts each category on its own row, ahead of the character grid.
                categoryModel.spanSizeOverride(EpoxySearchController::totalSpanSize);
                add(categoryModel);
            }
        }
        if (characterData != null) {
            for (CharacterData character : characterData) {
                SearchItemModel characterModel = new SearchItemModel();
                // The name doubles as the model id, so a character keeps its model across rebuilds
                // while its name stays the same.
                characterModel.id(character.getName());
                String imageUrl = character.getImageUrl();
                characterModel.imageUrl = imageUrl;
                String name = character.getName();
                characterModel.title = name;
                characterModel.spanSizeOverride(EpoxySearchController::singleSpanSize);
                SearchCallback callback = this.callback;
                characterModel.callback = callback;
                add(characterModel);
            }
        }
    }

    /**
     * Returns the total span count, so the item fills a whole row.
     */
    public static int totalSpanSize(int totalSpanCount, int position, int itemCount) {
        return buildModels$lambda$1$lambda$0(totalSpanCount, position, itemCount);
    }

    /**
     * Divides the span count by itself to give 1, so each character takes one column; for a
     * 3-column grid, 3 / 3 = 1.
     */
    public static int singleSpanSize(int totalSpanCount, int position, int itemCount) {
        return buildModels$lambda$3$lambda$2(totalSpanCount, position, itemCount);
    }

    private static final int buildModels$lambda$1$lambda$0(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    private static final int buildModels$lambda$3$lambda$2(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount / totalSpanCount;
    }
}
