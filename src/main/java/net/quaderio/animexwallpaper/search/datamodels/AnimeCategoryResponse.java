/*
 * A JSON array of categories read as a list of AnimeCategoryData. The contains, indexOf,
 * lastIndexOf and remove overrides return false or -1 at once for any argument that is not
 * AnimeCategoryData, null included, and otherwise defer to ArrayList; size simply defers.
 */
package net.quaderio.animexwallpaper.search.datamodels;

import java.util.ArrayList;

public final class AnimeCategoryResponse extends ArrayList<AnimeCategoryData> {
    @Override
    public final boolean contains(Object obj) {
        return obj instanceof AnimeCategoryData ? super.contains((AnimeCategoryData) obj) : false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof AnimeCategoryData)) {
            return -1;
        }
        return super.indexOf((AnimeCategoryData) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof AnimeCategoryData)) {
            return -1;
        }
        return super.lastIndexOf((AnimeCategoryData) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        return obj instanceof AnimeCategoryData ? super.remove((AnimeCategoryData) obj) : false;
    }

    @Override
    public final int size() {
        return super.size();
    }
}
