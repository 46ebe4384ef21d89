/*
 * Holds the wide and short picture links of a result, as read from JSON by Gson. Equality and
 * hashing are by value over both links and accept null for either one.
 */
package net.quaderio.animexwallpaper.search.datamodels;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUrls {
    @SerializedName("wideImageUrl")
    private String wideImageUrl;
    @SerializedName("shortImageUrl")
    private String shortImageUrl;

    public final String getWideImageUrl() {
        return this.wideImageUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageUrls)) {
            return false;
        } else {
            ImageUrls imageUrls = (ImageUrls) other;
            if (!Intrinsics.areEqual(this.wideImageUrl, imageUrls.wideImageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortImageUrl, imageUrls.shortImageUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        String str = this.wideImageUrl;
        int i = 0;
        // A null link counts as 0, so an object with both links null hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.shortImageUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "ImageUrls(wideImageUrl=" + this.wideImageUrl + ", shortImageUrl=" + this.shortImageUrl + ")";
    }
}
