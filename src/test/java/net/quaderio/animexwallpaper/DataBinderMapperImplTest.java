/*
 * Robolectric tests of the app's data binding mapper. Every layout in
 * DataBinderMapperImpl.layoutIdMap is inflated through DataBindingUtil under the app theme, and
 * each binding is checked for its root tag, class name and fields. The second test checks that the
 * mapper rejects wrongly tagged or untagged views and returns null for layouts or forms it does
 * not bind.
 */
package net.quaderio.animexwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import ld.ActivityMainBindingImpl;
import ld.FragmentHomeBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private Context context;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Layouts are inflated under AppTheme so the theme attributes they use can resolve.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void everyLayoutBindsThroughTheAppWideMapperWithItsViews() throws Exception {
        View main = inflater.inflate(R.layout.activity_main, null, false);
        ActivityMainBindingImpl mainBinding = (ActivityMainBindingImpl) DataBindingUtil.bind(null, main, R.layout.activity_main);
        assertEquals(main, mainBinding.getRoot());
        // keyAt walks every layout id the mapper knows, whatever the map's order.
        for (int i = 0; i < DataBinderMapperImpl.layoutIdMap.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIdMap.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), true);
            // The expected root tag is layout/, the resource name and _0; for example,
            // activity_main gives layout/activity_main_0.
            assertEquals("layout/" + name + "_0", binding.getRoot().getTag());
            // The binding class must match the layout name without underscores: fragment_home and
            // FragmentHomeBindingImpl both reduce to fragmenthome.
            assertEquals(name.replace("_", ""), binding.getClass().getSimpleName().replace("BindingImpl", "").toLowerCase());
            // Every public instance field, each a view or included binding, must have been found
            // in the inflated layout.
            for (Field field : binding.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            if (binding instanceof FragmentHomeBindingImpl) {
                assertEquals(View.GONE, ((FragmentHomeBindingImpl) binding).errorLayout.getRoot().getVisibility());
            }
        }
    }

    @Test
    public void mapperRefusesWrongOrMissingTagsAndPassesOnUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.error_loading, null, false);
        view.setTag("layout/fragment_home_0");
        // A tag naming another layout is rejected, and the message ends with the tag that was
        // received.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.error_loading));
        assertTrue(wrong.getMessage().endsWith("Received: layout/fragment_home_0"));
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.error_loading));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.error_loading));
        // An id the mapper does not know, here a style id, gives null rather than an exception,
        // and DataBindingUtil.bind passes that null on.
        assertNull(mapper.getDataBinder(null, view, R.style.AppTheme));
        assertNull(DataBindingUtil.bind(null, view, R.style.AppTheme));
        // The array form gives null both for an empty array and for a correctly tagged view, so it
        // binds nothing for this layout.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.error_loading));
        view.setTag("layout/error_loading_0");
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.error_loading));
    }
}
