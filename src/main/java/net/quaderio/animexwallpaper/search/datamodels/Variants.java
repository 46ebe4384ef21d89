/*
 * Groups one WallpaperTypeVariant per wallpaper format (mobile, desktop, pfp and gif), as read
 * from JSON by Gson. Any of the four may be null when the JSON omits it. Equality and hashing are
 * by value and handle null entries; only desktop and mobile have getters.
 */
package net.quaderio.animexwallpaper.search.datamodels;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Variants {
    @SerializedName("mobile")
    private WallpaperTypeVariant mobile;
    @SerializedName("desktop")
    private WallpaperTypeVariant desktop;
    @SerializedName("pfp")
    private WallpaperTypeVariant pfp;
    @SerializedName("gif")
    private WallpaperTypeVariant gif;

    public final WallpaperTypeVariant getDesktop() {
        return this.desktop;
    }

    public final WallpaperTypeVariant getMobile() {
        return this.mobile;
    }

    /**
     * Compares the four variants in field order and stops at the first that differs; two null
     * variants match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Variants)) {
            return false;
        } else {
            Variants variants = (Variants) other;
            if (!Intrinsics.areEqual(this.mobile, variants.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.desktop, variants.desktop)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pfp, variants.pfp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gif, variants.gif)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Builds the hash in field order, multiplying by 31 before adding each next variant. A null
     * variant adds 0, so an object with all four null hashes to 0.
     */
    public final int hashCode() {
        WallpaperTypeVariant wallpaperTypeVariant = this.mobile;
        int i = 0;
        // Only mobile is known at this point, so it is multiplied by 31 before desktop is added.
        int hashCode = (wallpaperTypeVariant != null ? wallpaperTypeVariant.hashCode() : 0) * 31;
        WallpaperTypeVariant wallpaperTypeVariant2 = this.desktop;
        int hashCode2 = (hashCode + (wallpaperTypeVariant2 != null ? wallpaperTypeVariant2.hashCode() : 0)) * 31;
        WallpaperTypeVariant wallpaperTypeVariant3 = this.pfp;
        int hashCode3 = (hashCode2 + (wallpaperTypeVariant3 != null ? wallpaperTypeVariant3.hashCode() : 0)) * 31;
        WallpaperTypeVariant wallpaperTypeVariant4 = this.gif;
        if (wallpaperTypeVariant4 != null) {
            i = wallpaperTypeVariant4.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        return "Variants(mobile=" + this.mobile + ", desktop=" + this.desktop + ", pfp=" + this.pfp + ", gif=" + this.gif + ")";
    }
}
