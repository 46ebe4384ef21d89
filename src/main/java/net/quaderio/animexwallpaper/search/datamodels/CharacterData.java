/*
 * Gson-mapped record of one character, read from the keys tagName, tagsDesktopId, tagsMobileId,
 * imageUrl and isAnime. Getters expose the name, image URL and anime flag; the two tag ids are
 * used only in equality, hashing and the string form. Equality compares all five fields.
 */
package net.quaderio.animexwallpaper.search.datamodels;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CharacterData {
    @SerializedName("tagName")
    private String name;

    @SerializedName("tagsDesktopId")
    private String desktopTagId;

    @SerializedName("tagsMobileId")
    private String mobileTagId;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("isAnime")
    private boolean isAnime;

    @Override
    public final int hashCode() {
        // The hash folds in name, image URL (0 when null), desktop id, mobile id and the flag as 1
        // or 0, multiplying by 31 at each step; this order differs from the declaration order but
        // matches the order equals uses.
        int hashCode = this.name.hashCode() * 31;
        String str = this.imageUrl;
        return ((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.desktopTagId.hashCode()) * 31 + this.mobileTagId.hashCode()) * 31) + (this.isAnime ? 1 : 0));
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isAnime() {
        return this.isAnime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharacterData)) {
            return false;
        }
        CharacterData characterData = (CharacterData) other;
        return Intrinsics.areEqual(this.name, characterData.name) && Intrinsics.areEqual(this.imageUrl, characterData.imageUrl) && Intrinsics.areEqual(this.desktopTagId, characterData.desktopTagId) && Intrinsics.areEqual(this.mobileTagId, characterData.mobileTagId) && this.isAnime == characterData.isAnime;
    }

    @Override
    public final String toString() {
        return "CharacterData(name=" + this.name + ", imageUrl=" + this.imageUrl + ", desktopTagId=" + this.desktopTagId + ", mobileTagId=" + this.mobileTagId + ", isAnime=" + this.isAnime + ")";
    }
}
