/*
 * Robolectric tests of the Epoxy controllers that build each screen's list. Given Wallpaper lists
 * or search data, they check which models appear and in what order. They also check span sizes in
 * a three-column grid, where banner ads fall, and that bound views pass taps to the callback.
 * models idles the main looper first so pending model builds finish before the copy is taken. taps
 * collects what each controller's callback receives, in order.
 */
package net.quaderio.animexwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.google.gson.Gson;

import data.HeaderData;
import data.LoadState;
import data.Wallpaper;

import epoxymodels.HeadingModel;
import epoxymodels.MobileImageModel;

import grid.GridWallpaperModel;

import imagedata.ImageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.BannerAdModel;
import models.DesktopWallpaperModel;
import models.HeaderModel;
import models.LoaderModel;

import net.quaderio.animexwallpaper.categorysearchresult.epoxy.SearchOrCategoryEpoxyController;
import net.quaderio.animexwallpaper.home.epoxy.HomeEpoxyController;
import net.quaderio.animexwallpaper.mobile.epoxy.MobileEpoxyController;
import net.quaderio.animexwallpaper.pictures.epoxy.EpoxyPictureController;
import net.quaderio.animexwallpaper.search.datamodels.AnimeCategoryData;
import net.quaderio.animexwallpaper.search.datamodels.CharacterData;
import net.quaderio.animexwallpaper.search.epoxy.EpoxySearchController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picturemodels.PictureImageModel;

import searchmodels.SearchItemModel;

@RunWith(RobolectricTestRunner.class)
public class EpoxyControllersTest {
    /**
     * Shared by every controller in a test, so later assertions index into it by tap order.
     */
    private final List<Object> taps = new ArrayList<>();

    /**
     * Builds ids w0, w1 and so on, with urls ending in the index; odd indexes are portrait. For
     * example, wallpapers(3) gives w0 landscape, w1 portrait and w2 landscape.
     */
    private static List<Wallpaper> wallpapers(int count) {
        List<Wallpaper> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Wallpaper wallpaper = new Wallpaper();
            wallpaper.id = "w" + i;
            wallpaper.url = "http://localhost/img/" + i + ".png";
            wallpaper.isPortrait = i % 2 == 1;
            list.add(wallpaper);
        }
        return list;
    }

    private static List<EpoxyModel<?>> models(EpoxyController controller) {
        shadowOf(Looper.getMainLooper()).idle();
        return controller.getAdapter().getCopyOfModels();
    }

    private static int count(List<EpoxyModel<?>> models, Class<?> type) {
        return (int) models.stream().filter(type::isInstance).count();
    }

    /** Binds the model at position in a fresh view, as the RecyclerView of a screen does. */
    private static View bind(Activity activity, EpoxyController controller, int position) {
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        EpoxyControllerAdapter adapter = controller.getAdapter();
        // Asking for the position's view type makes the adapter inflate that model's own layout.
        // Binding then runs the model's bind, including any click listener.
        EpoxyViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void homeListsNewestFullWidthWithBannersAndOtherSectionsAsCarousels() {
        HomeEpoxyController empty = new HomeEpoxyController(taps::add);
        empty.setData(null, null);
        // With no sections and no load state, a single model is built.
        assertEquals(1, models(empty).size());

        Map<String, List<Wallpaper>> sections = new LinkedHashMap<>();
        // With 102 newest wallpapers and one other section, the expected list is: the header at 0,
        // then banners at 12, 23 and so on up to 111. That is one after the 11th wallpaper and
        // then after every 10th, 10 in all. A single carousel for Naruto and a loader follow, for
        // a total of 1 + 102 + 10 + 1 + 1 = 115.
        sections.put("NEWEST_WALLPAPER", wallpapers(102));
        sections.put("Naruto", wallpapers(2));
        HomeEpoxyController home = new HomeEpoxyController(taps::add);
        home.setData(sections, new LoadState(1, null, false, false));
        List<EpoxyModel<?>> models = models(home);
        assertTrue(models.get(0) instanceof HeaderModel);
        assertEquals(102, count(models, DesktopWallpaperModel.class));
        assertEquals(10, count(models, BannerAdModel.class));
        assertTrue(models.get(11) instanceof DesktopWallpaperModel && models.get(12) instanceof BannerAdModel);
        assertTrue(models.get(111) instanceof BannerAdModel && models.get(112) instanceof DesktopWallpaperModel);
        // spanSize is asked for a 3-column grid; 3 means a newest wallpaper fills the whole row.
        assertEquals(3, models.get(1).spanSize(3, 1, 0));
        assertTrue(models.get(113) instanceof CarouselModel_);
        assertTrue(models.get(114) instanceof LoaderModel);
        assertEquals(115, models.size());

        HomeEpoxyController ended = new HomeEpoxyController(taps::add);
        ended.setData(null, new LoadState(1, null, false, true));
        // Neither an ended load (last flag true) nor status 2 adds anything beyond the single
        // model seen for null data. Only status 1 that has not ended adds the loader.
        assertEquals(1, models(ended).size());
        HomeEpoxyController loaded = new HomeEpoxyController(taps::add);
        loaded.setData(null, new LoadState(2, null, false, false));
        assertEquals(1, models(loaded).size());
    }

    @Test
    public void resultsPutPortraitInOneSpanOthersFullWidthAndBannersUpToSixty() {
        SearchOrCategoryEpoxyController results = new SearchOrCategoryEpoxyController(taps::add, new HeaderData("Naruto", "Mobile"));
        // Position 0 is the header built from HeaderData. Banners fall after the 11th result and
        // then after every 10th, the sixth and last at 67 after the 61st. With 80 results, none
        // follow.
        results.setData(wallpapers(80));
        List<EpoxyModel<?>> models = models(results);
        assertEquals(6, count(models, BannerAdModel.class));
        assertTrue(models.get(12) instanceof BannerAdModel && models.get(67) instanceof BannerAdModel);
        // Position 2 holds w1, which is portrait and takes one of three spans. Position 1 holds
        // landscape w0 at full width, flagged as a search result.
        assertEquals(1, models.get(2).spanSize(3, 2, 0));
        assertTrue(models.get(2) instanceof GridWallpaperModel);
        assertEquals(3, models.get(1).spanSize(3, 1, 0));
        assertTrue(((DesktopWallpaperModel) models.get(1)).isSearchResult);
    }

    @Test
    public void imageListsStartWithTheHeadingKeyByUrlAndPutBannersAtFiftyAndHundred() {
        MobileEpoxyController mobile = new MobileEpoxyController(taps::add);
        mobile.setData(null);
        // Null data still yields the heading model.
        assertEquals(1, models(mobile).size());
        mobile = new MobileEpoxyController(taps::add);
        mobile.setData(new ArrayList<>(wallpapers(3)));
        List<EpoxyModel<?>> mobileModels = models(mobile);
        // Models are keyed by image url. Position 3 holds the third wallpaper, so its id equals a
        // fresh model's id for the url ending 2.png.
        assertEquals(new MobileImageModel().id("http://localhost/img/2.png").id(), mobileModels.get(3).id());

        EpoxyPictureController pictures = new EpoxyPictureController(taps::add, "Pictures");
        // With 101 pictures: the heading is at 0, then banners after the 50th and 100th picture,
        // at 51 and 102, for a total of 1 + 101 + 2 = 104 models.
        pictures.setData(new ArrayList<>(wallpapers(101)));
        List<EpoxyModel<?>> models = models(pictures);
        assertTrue(models.get(0) instanceof HeadingModel);
        assertEquals(101, count(models, PictureImageModel.class));
        assertEquals(2, count(models, BannerAdModel.class));
        assertTrue(models.get(51) instanceof admodels.BannerAdModel && models.get(102) instanceof admodels.BannerAdModel);
        assertEquals(3, models.get(51).spanSize(3, 51, 0));
        assertEquals(new PictureImageModel().id("http://localhost/img/0.png").id(), models.get(1).id());
    }

    @Test
    public void searchPutsFullWidthCategoriesBeforeOneSpanCharacters() {
        Gson gson = new Gson();
        ArrayList<AnimeCategoryData> categories = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"name\":\"Naruto\",\"id\":7,\"image\":\"http://x/n.png\"}", AnimeCategoryData.class)));
        ArrayList<CharacterData> characters = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"tagName\":\"Gojo\",\"imageUrl\":\"http://x/g.png\"}", CharacterData.class)));
        EpoxySearchController none = new EpoxySearchController(taps::add);
        none.setData(null, null);
        // Null categories and characters give an empty list; a single character alone gives one
        // model.
        assertEquals(0, models(none).size());
        EpoxySearchController onlyCharacters = new EpoxySearchController(taps::add);
        onlyCharacters.setData(null, characters);
        assertEquals(1, models(onlyCharacters).size());
        EpoxySearchController search = new EpoxySearchController(taps::add);
        search.setData(categories, characters);
        List<EpoxyModel<?>> models = models(search);
        assertEquals("Naruto", ((SearchItemModel) models.get(0)).title);
        // Categories come first and fill the row with 3 spans; characters take one span each.
        assertEquals(3, models.get(0).spanSize(3, 0, 2));
        assertEquals("Gojo", ((SearchItemModel) models.get(1)).title);
        assertEquals(1, models.get(1).spanSize(3, 1, 2));
    }

    @Test
    public void modelsBindTheirLayoutsAndReportTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Eleven results make position 12 the first banner, bound below.
        List<Wallpaper> list = wallpapers(11);
        SearchOrCategoryEpoxyController results = new SearchOrCategoryEpoxyController(taps::add, new HeaderData("Naruto", "Mobile"));
        results.setData(list);
        models(results);
        View header = bind(activity, results, 0);
        assertEquals("Naruto", ((TextView) header.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.subtitle).getVisibility());
        // Clicking positions 1 and 2 passes w0 and w1 themselves to the callback, in that order.
        bind(activity, results, 1).performClick();
        bind(activity, results, 2).performClick();
        assertEquals(Arrays.asList(list.get(0), list.get(1)), taps);
        assertNotNull(((com.google.android.gms.ads.AdView) bind(activity, results, 12)).getPlaceholder());

        EpoxySearchController search = new EpoxySearchController(taps::add);
        search.setData(null, new ArrayList<>(Arrays.asList(new Gson().fromJson("{\"tagName\":\"Gojo\"}", CharacterData.class))));
        models(search);
        // A character tap passes its tagName string rather than the CharacterData; it is the third
        // tap.
        bind(activity, search, 0).performClick();
        assertEquals("Gojo", taps.get(2));

        MobileEpoxyController mobile = new MobileEpoxyController(taps::add);
        mobile.setData(new ArrayList<ImageData>(list));
        models(mobile);
        // Position 0 of the mobile list is the heading, a TextView reading Newest. Position 1
        // passes the first wallpaper as the fourth tap.
        assertEquals("Newest", ((TextView) bind(activity, mobile, 0)).getText().toString());
        bind(activity, mobile, 1).performClick();
        assertEquals(list.get(0), taps.get(3));
    }
}
