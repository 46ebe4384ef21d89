/*
 * Gson-mapped record of one anime category, read from the JSON keys name, id, count and image.
 * Only name, id and image have getters; count is used just in equality, hashing and the string
 * form. Equality compares all four fields, and the hash mixes them in the same order with
 * multiplier 31, a null image adding 0.
 */
package net.quaderio.animexwallpaper.search.datamodels;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AnimeCategoryData {
    @SerializedName("name")
    private String animeName;

    @SerializedName("id")
    private int categoryID;

    @SerializedName("count")
    private int count;

    @SerializedName("image")
    private String categoryImage;

    public final String getAnimeName() {
        return this.animeName;
    }

    public final int getCategoryID() {
        return this.categoryID;
    }

    public final String getCategoryImage() {
        return this.categoryImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimeCategoryData)) {
            return false;
        }
        AnimeCategoryData animeCategoryData = (AnimeCategoryData) other;
        return Intrinsics.areEqual(this.animeName, animeCategoryData.animeName) && this.categoryID == animeCategoryData.categoryID && this.count == animeCategoryData.count && Intrinsics.areEqual(this.categoryImage, animeCategoryData.categoryImage);
    }

    @Override
    public final int hashCode() {
        // For example, a name hash h with id 7 and count 3 gives ((h*31+7)*31+3)*31 before the
        // image hash is added.
        int hashCode = ((((this.animeName.hashCode() * 31) + this.categoryID) * 31) + this.count) * 31;
        String str = this.categoryImage;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "AnimeCategoryData(animeName=" + this.animeName + ", categoryID=" + this.categoryID + ", count=" + this.count + ", categoryImage=" + this.categoryImage + ")";
    }
}
