/*
 * Describes one wallpaper format of a result: an id string and a count, as read from JSON by Gson.
 * Equality and hashing compare both fields.
 */
package net.quaderio.animexwallpaper.search.datamodels;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperTypeVariant {
    @SerializedName("id")
    private String id;
    @SerializedName("count")
    private int count;

    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WallpaperTypeVariant)) {
            return false;
        } else {
            WallpaperTypeVariant variant = (WallpaperTypeVariant) other;
            // A null id on both sides still counts as equal here.
            if (!Intrinsics.areEqual(this.id, variant.id)) {
                return false;
            } else if (this.count != variant.count) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // A null id throws NullPointerException here. For example, if the id hashes to 2 and count
        // is 5, the result is 2 * 31 + 5 = 67.
        return (this.id.hashCode() * 31) + this.count;
    }

    public final String toString() {
        return "WallpaperTypeVariant(id=" + this.id + ", count=" + this.count + ")";
    }
}
