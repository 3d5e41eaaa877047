/*
 * Stand-in for the month calendar view of fallgamlet's calendar library, which no registry
 * serves: months from a range side by side, one page each (swiped horizontally), each a title and
 * a grid of days, weeks starting on Monday. The providers mark active days and title the months;
 * an optional wrapper provider wraps each page (e.g. in a card). Months are numbered 1..12.
 */
package com.fallgamlet.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import kotlin.jvm.functions.Function3;

public class CalendarView extends RecyclerView {

    private Function3<? super ViewGroup, ? super Integer, ? super Integer, ? extends WrapperViewHolder> pageWrapperProvider;
    private Function3<? super Integer, ? super Integer, ? super Integer, Boolean> activeDayProvider;
    private Function3<? super Integer, ? super Integer, ? super CharSequence, ? extends CharSequence> monthTitleProvider;
    private int todayYear, todayMonth, todayDay;
    private int firstYear, firstMonth, monthCount;
    private int textColor = 0xDE000000;
    private int activeDayColor = 0xFF2196F3;

    public CalendarView(@NonNull Context context) {
        super(context);
        init();
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        Calendar now = Calendar.getInstance();
        todayYear = now.get(Calendar.YEAR);
        todayMonth = now.get(Calendar.MONTH) + 1;
        todayDay = now.get(Calendar.DAY_OF_MONTH);
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
    }

    public void setPageWrapperProvider(@Nullable Function3<? super ViewGroup, ? super Integer, ? super Integer, ? extends WrapperViewHolder> provider) {
        pageWrapperProvider = provider;
        setAdapter(new MonthAdapter());
    }

    public void setActiveDayProvider(@Nullable Function3<? super Integer, ? super Integer, ? super Integer, Boolean> provider) {
        activeDayProvider = provider;
        refresh();
    }

    public void setMonthTitleProvider(@Nullable Function3<? super Integer, ? super Integer, ? super CharSequence, ? extends CharSequence> provider) {
        monthTitleProvider = provider;
        refresh();
    }

    public void setToday(int year, int month, int day) {
        todayYear = year;
        todayMonth = month;
        todayDay = day;
        refresh();
    }

    /** Shows the months from (minYear, minMonth) to (maxYear, maxMonth), and scrolls to the last. */
    public void setRange(int minYear, int minMonth, int maxYear, int maxMonth) {
        firstYear = minYear;
        firstMonth = minMonth;
        monthCount = Math.max(0, (maxYear - minYear) * 12 + (maxMonth - minMonth) + 1);
        refresh();
        if (monthCount > 0) scrollToPosition(monthCount - 1);
    }

    protected void setDayTextColor(int color) {
        textColor = color;
        refresh();
    }

    protected void setActiveDayColor(int color) {
        activeDayColor = color;
        refresh();
    }

    private void refresh() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private final class PageHolder extends ViewHolder {
        final TextView titleView;
        final GridLayout gridView;

        PageHolder(View view, TextView titleView, GridLayout gridView) {
            super(view);
            this.titleView = titleView;
            this.gridView = gridView;
        }
    }

    private final class MonthAdapter extends Adapter<PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setPadding(padding, padding, padding, padding);
            TextView title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, 0, 0, padding);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(7);
            page.addView(title);
            page.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View root = page;
            if (pageWrapperProvider != null) {
                WrapperViewHolder wrapper = pageWrapperProvider.invoke(parent, 0, viewType);
                wrapper.container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                root = wrapper.itemView;
            }
            root.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PageHolder(root, title, grid);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            int index = firstMonth - 1 + position;
            int year = firstYear + index / 12;
            int month = index % 12 + 1;
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);

            CharSequence name = new DateFormatSymbols().getMonths()[month - 1] + " " + year;
            holder.titleView.setText(monthTitleProvider != null ? monthTitleProvider.invoke(year, month, name) : name);
            holder.titleView.setTextColor(textColor);

            GridLayout grid = holder.gridView;
            grid.removeAllViews();
            // Monday first: Calendar.MONDAY (2) gives no blank cells
            int blanks = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int cell = 0; cell < blanks + days; cell++) {
                TextView dayView = new TextView(grid.getContext());
                dayView.setGravity(Gravity.CENTER);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                params.width = 0;
                grid.addView(dayView, params);
                if (cell < blanks) continue;
                int day = cell - blanks + 1;
                dayView.setText(String.valueOf(day));
                boolean active = activeDayProvider != null && activeDayProvider.invoke(year, month, day);
                dayView.setTextColor(active ? activeDayColor : textColor);
                boolean today = year == todayYear && month == todayMonth && day == todayDay;
                dayView.setTypeface(active || today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }

        @Override
        public int getItemCount() {
            return monthCount;
        }
    }
}
