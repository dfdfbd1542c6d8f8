/*
 * Shows a two-page main screen: page 0 lists genres and page 1 lists all channels, switched either
 * by swiping the pager or by tapping the matching top-menu item. Each menu click shows its own
 * underline, hides the other and moves the pager, while swiping calls the same click handlers, so
 * both paths end in one state. The top menu is hidden in landscape and shown otherwise. Returning
 * to the screen stops the shared player.
 */
package ua.alnovel.tv.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.adapter.ViewPagerFragmentsAdapter;
import ua.alnovel.tv.fragment.AllChannelsFragment;
import ua.alnovel.tv.fragment.GenresFragment;

public class MainActivity extends AppCompatActivity {

    ViewPagerFragmentsAdapter pagerAdapter;
    ViewPager pager;
    LinearLayout navChannels, navGenres, menuContainer;
    View navGenreLine, navChannelsLine;
    ArrayList<Fragment> pagerFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        initTopMenu();
        initPager();
        // Must run after initPager, because the click handler calls pager.setCurrentItem and pager
        // is still null before then; this selects the genres page and its underline.
        navGenres.performClick();
    }

    private void initTopMenu() {
        navChannels = findViewById(R.id.nav_menu_channels);
        navGenres = findViewById(R.id.nav_menu_genres);
        menuContainer = findViewById(R.id.menu_container);

        navGenreLine = findViewById(R.id.nav_genre_line);
        navChannelsLine = findViewById(R.id.nav_channels_line);

        navChannels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navChannelsLine.setVisibility(View.VISIBLE);
                navGenreLine.setVisibility(View.INVISIBLE);
                // Index 1 must match the order in which initPager adds AllChannelsFragment.
                pager.setCurrentItem(1);
            }
        });
        navGenres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navChannelsLine.setVisibility(View.INVISIBLE);
                navGenreLine.setVisibility(View.VISIBLE);
                pager.setCurrentItem(0);
            }
        });

        // Applies the orientation rule once, now that menuContainer has been looked up.
        updateMenuVisibility();
    }

    private void initPager() {
        // The guard keeps a repeated call from adding a second pair of fragments and breaking the
        // 0/1 page mapping.
        if(pagerFragments.isEmpty()) {
            pagerFragments.add(new GenresFragment());
            pagerFragments.add(new AllChannelsFragment());
        }

        pager = findViewById(R.id.pager);
        pagerAdapter = new ViewPagerFragmentsAdapter(getSupportFragmentManager(), pagerFragments);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Keep the top menu highlight in sync with the swiped page
            @Override
            public void onPageSelected(int position) {
                try {
                    if (position == 0) {
                        // The click handler also calls setCurrentItem on the page that is already
                        // current, so a swipe updates only the underlines.
                        navGenres.performClick();
                    } else {
                        navChannels.performClick();
                    }
                } catch (Exception e) { }
            }
        });
    }

    private void updateMenuVisibility() {
        try {
            // Any orientation other than landscape, including an undefined one, shows the menu.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                menuContainer.setVisibility(View.GONE);
            } else {
                menuContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back to this screen from the player stops playback, as on the other list screens.
        TvApp.stopPlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the landscape rule when a configuration change reaches this activity.
        updateMenuVisibility();
    }
}
