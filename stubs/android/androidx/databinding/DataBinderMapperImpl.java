/*
 * Stand-in for the data binding runtime's app-wide mapper (the runtime is not served here): asks the
 * app's mapper, then every mapper it collects, for a layout's binding.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends c_2 {
    private final List<c_2> mappers = new ArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();

    public DataBinderMapperImpl() {
        add(new net.quaderio.animexwallpaper.DataBinderMapperImpl());
    }

    private void add(c_2 mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (c_2 dependency : mapper.a()) {
                add(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding b(d_2 bindingComponent, View view, int layoutId) {
        for (c_2 mapper : mappers) {
            ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId) {
        for (c_2 mapper : mappers) {
            ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
