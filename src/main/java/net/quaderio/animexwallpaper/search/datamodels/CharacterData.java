package net.quaderio.animexwallpaper.search.datamodels;

import androidx.fragment.app.e1_2;

import kotlin.jvm.internal.Intrinsics;

import ob.b_2;

/**
 * Character entry. Only name, imageUrl and isAnime have getters; the two tag ids are read only by
 * equals, hashCode and toString.
 */
public final class CharacterData {
    @b_2("tagName")
    private String name;

    @b_2("tagsDesktopId")
    private String desktopTagId;

    @b_2("tagsMobileId")
    private String mobileTagId;

    @b_2("imageUrl")
    private String imageUrl;

    @b_2("isAnime")
    private boolean isAnime;

    @Override
    public final int hashCode() {
        // name must be non-null here, while a null imageUrl contributes 0.
        int hashCode = this.name.hashCode() * 31;
        String str = this.imageUrl;
        return ((e1_2.f(this.mobileTagId, e1_2.f(this.desktopTagId, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31) + (this.isAnime ? 1 : 0)));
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
        // All five fields count, so the same name with different tag ids or isAnime flags is
        // unequal.
        return Intrinsics.areEqual(this.name, characterData.name) && Intrinsics.areEqual(this.imageUrl, characterData.imageUrl) && Intrinsics.areEqual(this.desktopTagId, characterData.desktopTagId) && Intrinsics.areEqual(this.mobileTagId, characterData.mobileTagId) && this.isAnime == characterData.isAnime;
    }

    @Override
    public final String toString() {
        return "CharacterData(name=" + this.name + ", imageUrl=" + this.imageUrl + ", desktopTagId=" + this.desktopTagId + ", mobileTagId=" + this.mobileTagId + ", isAnime=" + this.isAnime + ")";
    }
}
