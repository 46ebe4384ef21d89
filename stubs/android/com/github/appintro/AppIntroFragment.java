/*
 * Stand-in for AppIntro 6's slide fragment (AppIntro is not served here): a title, an image and a
 * description on a coloured background.
 */
package com.github.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class AppIntroFragment extends Fragment {

    /**
     * Takes only the first four arguments of AppIntro's createInstance. The title and description
     * colours, the fonts and the background drawable that AppIntro also accepts are absent here,
     * and both texts are always white.
     */
    public static AppIntroFragment createInstance(CharSequence title, CharSequence description,
                                                  int imageDrawable, int backgroundColorRes) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequence("description", description);
        args.putInt("image", imageDrawable);
        args.putInt("background", backgroundColorRes);
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CharSequence getTitle() {
        return requireArguments().getCharSequence("title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), args.getInt("background")));
        TextView title = new TextView(requireContext());
        title.setText(args.getCharSequence("title"));
        title.setTextSize(24);
        title.setTextColor(Color.WHITE);
        ImageView image = new ImageView(requireContext());
        image.setImageResource(args.getInt("image"));
        TextView description = new TextView(requireContext());
        description.setText(args.getCharSequence("description"));
        description.setTextColor(Color.WHITE);
        description.setGravity(Gravity.CENTER);
        root.addView(title);
        root.addView(image);
        root.addView(description);
        return root;
    }
}
