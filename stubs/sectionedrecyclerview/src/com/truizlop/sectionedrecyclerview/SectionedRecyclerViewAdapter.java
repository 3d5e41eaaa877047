/*
 * Stand-in for com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter (the
 * SectionedRecyclerView library), which no registry serves for AndroidX: a recycler adapter that
 * lays out sections, each as a header, its items and an optional footer, and maps the flat
 * adapter positions to the section and the item position inside it.
 */
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** Where a flat position falls: its section, the item in it (-1 for header and footer), its kind. */
    private static final class Place {
        final int section;
        final int item;
        final int kind;

        Place(int section, int item, int kind) {
            this.section = section;
            this.item = item;
            this.kind = kind;
        }
    }

    /**
     * Walks the sections on every call, reading their live counts, where the library caches the
     * position table and rebuilds it only when the adapter is notified of a change. For example,
     * with section 0 holding 2 items and a footer, and section 1 holding none, position 3 is the
     * footer of section 0 and 4 is the header of section 1.
     */
    private Place place(int position) {
        int start = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            int items = getItemCountForSection(section);
            if (position == start) return new Place(section, -1, TYPE_SECTION_HEADER);
            if (position <= start + items) return new Place(section, position - start - 1, TYPE_ITEM);
            int size = 1 + items;
            if (hasFooterInSection(section)) {
                if (position == start + size) return new Place(section, -1, TYPE_SECTION_FOOTER);
                size++;
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("No section holds position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            count += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Place place = place(position);
        if (place.kind == TYPE_SECTION_HEADER) return getSectionHeaderViewType(place.section);
        if (place.kind == TYPE_SECTION_FOOTER) return getSectionFooterViewType(place.section);
        return getSectionItemViewType(place.section, place.item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isSectionHeaderViewType(viewType)) return onCreateSectionHeaderViewHolder(parent, viewType);
        if (isSectionFooterViewType(viewType)) return onCreateSectionFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Place place = place(position);
        if (place.kind == TYPE_SECTION_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, place.section);
        } else if (place.kind == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, place.section);
        } else {
            onBindItemViewHolder((VH) holder, place.section, place.item);
        }
    }

    public boolean isSectionHeaderPosition(int position) {
        return place(position).kind == TYPE_SECTION_HEADER;
    }

    public boolean isSectionFooterPosition(int position) {
        return place(position).kind == TYPE_SECTION_FOOTER;
    }

    protected int getSectionHeaderViewType(int section) {
        return TYPE_SECTION_HEADER;
    }

    protected int getSectionFooterViewType(int section) {
        return TYPE_SECTION_FOOTER;
    }

    protected int getSectionItemViewType(int section, int position) {
        return TYPE_ITEM;
    }

    protected boolean isSectionHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    protected boolean isSectionFooterViewType(int viewType) {
        return viewType == TYPE_SECTION_FOOTER;
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
