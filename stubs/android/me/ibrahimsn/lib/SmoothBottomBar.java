/*
 * Stand-in for the SmoothBottomBar widget (no registry serves it): a horizontal bar of the items
 * named by android:entries; a tap on an item selects it, or reselects the active one.
 */
package me.ibrahimsn.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SmoothBottomBar extends LinearLayout {
    private static final int ACTIVE_TEXT = Color.WHITE;
    private static final int ACTIVE_BACKGROUND = Color.rgb(124, 77, 255);
    private static final int INACTIVE_TEXT = Color.rgb(176, 176, 190);
    private int itemActiveIndex;
    private Function1<? super Integer, Unit> onItemSelected;
    private Function1<? super Integer, Unit> onItemReselected;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.rgb(30, 30, 46));
        // Items come from android:entries here, whereas the SmoothBottomBar library reads them
        // from a menu resource given by app:menu and draws the bar itself.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        CharSequence[] items = array.getTextArray(0);
        array.recycle();
        for (int i = 0; items != null && i < items.length; i++) {
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 24, 0, 24);
            final int index = i;
            item.setOnClickListener(v -> onItemClick(index));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setItemActiveIndex(0);
    }

    private void onItemClick(int index) {
        if (index == itemActiveIndex) {
            if (onItemReselected != null) {
                onItemReselected.invoke(index);
            }
            return;
        }
        setItemActiveIndex(index);
        if (onItemSelected != null) {
            onItemSelected.invoke(index);
        }
    }

    public int getItemActiveIndex() {
        return itemActiveIndex;
    }

    /** Moves the active mark; no listener is called. */
    public void setItemActiveIndex(int index) {
        itemActiveIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setTextColor(i == index ? ACTIVE_TEXT : INACTIVE_TEXT);
            item.setBackgroundColor(i == index ? ACTIVE_BACKGROUND : Color.TRANSPARENT);
        }
    }

    public void setOnItemSelected(Function1<? super Integer, Unit> listener) {
        onItemSelected = listener;
    }

    public void setOnItemReselected(Function1<? super Integer, Unit> listener) {
        onItemReselected = listener;
    }
}
