/*
 * Parses CharacterData and AnimeCategoryData from JSON with Gson and checks that the fields are
 * filled from the JSON keys, which differ from the getter names. character() varies only the
 * desktop tag id. Equality and hashCode therefore follow that id: two "d1" characters are equal
 * and share a hash, while "d1" and "d2" differ in both.
 */
package net.quaderio.animexwallpaper.search.datamodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataModelsTest {
    private final Gson gson = new Gson();

    private CharacterData character(String desktopTagId) {
        return gson.fromJson("{\"tagName\":\"Gojo\",\"tagsDesktopId\":\"" + desktopTagId
                + "\",\"tagsMobileId\":\"m1\",\"imageUrl\":\"http://x/g.png\",\"isAnime\":true}", CharacterData.class);
    }

    @Test
    public void charactersAreReadBySerializedNamesAndToldApartByTagId() {
        CharacterData first = character("d1");
        assertEquals("Gojo", first.getName());
        assertEquals("http://x/g.png", first.getImageUrl());
        assertEquals(true, first.isAnime());
        assertEquals(first, character("d1"));
        assertEquals(first.hashCode(), character("d1").hashCode());
        assertNotEquals(first, character("d2"));
        assertNotEquals(first.hashCode(), character("d2").hashCode());
    }

    @Test
    public void categoriesAreReadBySerializedNames() {
        // The count key is parsed but not checked.
        AnimeCategoryData category = gson.fromJson(
                "{\"name\":\"Naruto\",\"id\":7,\"count\":12,\"image\":\"http://x/n.png\"}", AnimeCategoryData.class);
        assertEquals("Naruto", category.getAnimeName());
        assertEquals(7, category.getCategoryID());
        assertEquals("http://x/n.png", category.getCategoryImage());
    }
}
