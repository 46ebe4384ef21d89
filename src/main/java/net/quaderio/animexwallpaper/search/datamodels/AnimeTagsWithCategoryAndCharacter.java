/*
 * Holds one search result (a tag, category or character) as read from JSON by Gson, which fills
 * the private fields by reflection using the @SerializedName keys. The picture links and the
 * per-format counts sit in the nested ImageUrls and Variants objects. Equality and hashing are by
 * value across all six fields, so two results parsed from the same JSON compare equal.
 */
package net.quaderio.animexwallpaper.search.datamodels;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AnimeTagsWithCategoryAndCharacter {
    @SerializedName("primaryId")
    private String primaryId;
    @SerializedName("imageUrls")
    private ImageUrls imageUrls;
    @SerializedName("name")
    private String name;
    @SerializedName("totalWallCount")
    private int totalWallCount;
    @SerializedName("type")
    private int type;
    @SerializedName("variants")
    private Variants variants;

    @Override
    public final int hashCode() {
        // Assumes primaryId, imageUrls, name and variants are non-null; a null one throws
        // NullPointerException here, even though equals tolerates nulls.
        int result = this.primaryId.hashCode();
        result = 31 * result + this.imageUrls.hashCode();
        // Folds in the three fields in declaration order, each step times 31. For example, with a
        // running result r, this gives ((31r + name hash) * 31 + totalWallCount) * 31 + type.
        result = 31 * (31 * (31 * result + this.name.hashCode()) + this.totalWallCount) + this.type;
        return 31 * result + this.variants.hashCode();
    }

    public final ImageUrls getImageUrls() {
        return this.imageUrls;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrimaryId() {
        return this.primaryId;
    }

    public final int getTotalWallCount() {
        return this.totalWallCount;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnimeTagsWithCategoryAndCharacter)) {
            return false;
        } else {
            AnimeTagsWithCategoryAndCharacter character = (AnimeTagsWithCategoryAndCharacter) other;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, and one null against a
            // value does not.
            if (!Intrinsics.areEqual(this.primaryId, character.primaryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrls, character.imageUrls)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, character.name)) {
                return false;
            } else if (this.totalWallCount != character.totalWallCount) {
                return false;
            } else if (this.type != character.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.variants, character.variants)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final Variants getVariants() {
        return this.variants;
    }

    @Override
    public final String toString() {
        return "AnimeTagsWithCategoryAndCharacter(primaryId=" + this.primaryId + ", imageUrls=" + this.imageUrls + ", name=" + this.name + ", totalWallCount=" + this.totalWallCount + ", type=" + this.type + ", variants=" + this.variants + ")";
    }
}
