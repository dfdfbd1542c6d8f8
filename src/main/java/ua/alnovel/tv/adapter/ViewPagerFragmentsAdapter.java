/*
 * Serves a ViewPager its pages from a list the caller passes in, by position, with the page count
 * equal to the list's size. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen
 * reaches the resumed state.
 */
package ua.alnovel.tv.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages the given fragments in list order.
 */
public class ViewPagerFragmentsAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list itself rather than a copy, so the caller and this adapter share one
     * list.
     */
    ArrayList<Fragment> fragments;

    public ViewPagerFragmentsAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws from ArrayList.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
