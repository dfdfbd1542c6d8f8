/*
 * Keeps genres with their channel lists and turns them into the flat list that
 * GenreExpandableAdapter shows in a grid with the given span count. Sections and items are added
 * or removed by genre name, and none of these changes reach the screen until notifyDataSetChanged
 * rebuilds the flat list and tells the adapter. The helper is also the adapter's section listener,
 * so a header tap flips the genre's expanded flag here and triggers the same rebuild.
 */
package ua.alnovel.tv.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.Genre;
import ua.alnovel.tv.utils.ItemClickListener;
import ua.alnovel.tv.utils.SectionStateChangeListener;

public class SectionedExpandableLayoutHelper implements SectionStateChangeListener {
    /**
     * The insertion order of this map sets the order of the sections on screen.
     */
    private LinkedHashMap<Genre, ArrayList<Channel>> mSectionDataMap = new LinkedHashMap<>();
    /**
     * The same list instance is handed to the adapter; generateDataList clears and refills it in
     * place so the adapter keeps reading it.
     */
    private ArrayList<Object> mDataArrayList = new ArrayList<>();
    private GenreExpandableAdapter mGenreExpandableAdapter;
    private HashMap<String, Genre> mSectionMap = new HashMap<>();
    RecyclerView mRecyclerView;

    public SectionedExpandableLayoutHelper(Context context, RecyclerView recyclerView, ItemClickListener itemClickListener, int spanCount) {
        //setup grid
        final GridLayoutManager mLayoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(mLayoutManager);

        mGenreExpandableAdapter = new GenreExpandableAdapter(context, mDataArrayList, mLayoutManager, itemClickListener, this);
        recyclerView.setAdapter(mGenreExpandableAdapter);

        mRecyclerView = recyclerView;
    }


    public void notifyDataSetChanged() {
        generateDataList();
        mGenreExpandableAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a section with its items; the section is later looked up by its name.
     */
    public void addSection(Genre section, ArrayList<Channel> list) {
        mSectionMap.put(section.getName(), section);
        mSectionDataMap.put(section, list);
    }

    public void addItem(String section, Channel item) {
        // The name must belong to an added section; otherwise both lookups give null and add
        // throws NullPointerException.
        mSectionDataMap.get(mSectionMap.get(section)).add(item);
    }

    public void removeItem(String section, Channel item) {
        // ArrayList.remove(Object) drops the first element equal to item, if there is one.
        mSectionDataMap.get(mSectionMap.get(section)).remove(item);
    }

    /**
     * Removes the section with the given name together with its items.
     */
    public void removeSection(String section) {
        mSectionDataMap.remove(mSectionMap.get(section));
        mSectionMap.remove(section);
    }

    // Flattens sections and the items of expanded sections into one list
    private void generateDataList() {
        mDataArrayList.clear();
        for (Map.Entry<Genre, ArrayList<Channel>> entry : mSectionDataMap.entrySet()) {
            mDataArrayList.add(entry.getKey());
            if (entry.getKey().isExpanded) {
                mDataArrayList.addAll(entry.getValue());
            }
        }
    }


    @Override
    public void onSectionStateChanged(Genre section, boolean isOpen) {
        // Data must not change while the RecyclerView is computing its layout
        if (!mRecyclerView.isComputingLayout()) {
            // If layout is being computed, the tap is ignored and the flag stays as it was.
            section.isExpanded = isOpen;
            notifyDataSetChanged();
        }
    }
}
