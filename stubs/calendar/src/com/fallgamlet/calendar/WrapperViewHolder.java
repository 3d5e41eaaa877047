/*
 * Stand-in for com.fallgamlet.calendar.WrapperViewHolder (fallgamlet's calendar view library),
 * which no registry serves: the holder of a view that wraps a month page; the page goes into
 * its container.
 */
package com.fallgamlet.calendar;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class WrapperViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup container;

    public WrapperViewHolder(View view, ViewGroup container) {
        super(view);
        this.container = container;
    }
}
