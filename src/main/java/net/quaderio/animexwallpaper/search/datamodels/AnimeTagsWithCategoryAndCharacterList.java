/*
 * A typed list of search results whose lookup and removal methods first check the argument's type.
 * Any other object, null included, reports false or -1 without reaching ArrayList's search.
 */
package net.quaderio.animexwallpaper.search.datamodels;

import java.util.ArrayList;

public final class AnimeTagsWithCategoryAndCharacterList extends ArrayList<AnimeTagsWithCategoryAndCharacter> {
    @Override
    public final boolean contains(Object obj) {
        // A non-matching or null argument stops at the instanceof check, so ArrayList.contains is
        // never called with it.
        return obj instanceof AnimeTagsWithCategoryAndCharacter ? super.contains((AnimeTagsWithCategoryAndCharacter) obj) : false;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof AnimeTagsWithCategoryAndCharacter ? super.indexOf((AnimeTagsWithCategoryAndCharacter) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof AnimeTagsWithCategoryAndCharacter ? super.lastIndexOf((AnimeTagsWithCategoryAndCharacter) obj) : -1;
    }

    @Override
    public final boolean remove(Object obj) {
        return obj instanceof AnimeTagsWithCategoryAndCharacter ? super.remove((AnimeTagsWithCategoryAndCharacter) obj) : false;
    }

    @Override // java.util.ArrayList
    public final int size() {
        return super.size();
    }
}
