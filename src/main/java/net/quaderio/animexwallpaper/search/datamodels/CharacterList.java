/*
 * A JSON array of characters read as a list of CharacterData. The contains, indexOf, lastIndexOf
 * and remove overrides return false or -1 at once for any argument that is not CharacterData, null
 * included, and otherwise defer to ArrayList; size simply defers.
 */
package net.quaderio.animexwallpaper.search.datamodels;

import java.util.ArrayList;

public final class CharacterList extends ArrayList<CharacterData> {
    @Override
    public final boolean contains(Object obj) {
        return obj instanceof CharacterData ? super.contains((CharacterData) obj) : false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof CharacterData)) {
            return -1;
        }
        return super.indexOf((CharacterData) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof CharacterData)) {
            return -1;
        }
        return super.lastIndexOf((CharacterData) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        return obj instanceof CharacterData ? super.remove((CharacterData) obj) : false;
    }

    @Override
    public final int size() {
        return super.size();
    }
}
