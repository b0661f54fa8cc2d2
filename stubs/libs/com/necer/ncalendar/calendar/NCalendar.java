// Stand-in for NCalendar, written for this app (see the class comment).
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.ncalendar.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for NCalendar: a month calendar, weeks starting on Sunday, with buttons for the months
 * before and after. It starts on today; the listener hears the chosen date: today once it is set,
 * then each tapped day, and after a month button the same day of that month (or its last day).
 * Days given to setPoint show in orange.
 */
public class NCalendar extends LinearLayout {
    private static final int THEME = Color.parseColor("#ff8605");
    private final TextView[] cells = new TextView[42];
    private final Set<LocalDate> points = new HashSet<>();
    private LocalDate selected = LocalDate.now();
    private OnCalendarChangedListener listener;

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout nav = row();
        addCell(nav, "上月").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(selected.minusMonths(1));
            }
        });
        addCell(nav, "下月").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(selected.plusMonths(1));
            }
        });
        LinearLayout week = row();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            addCell(week, name).setTextColor(Color.GRAY);
        }
        for (int i = 0; i < cells.length; i++) {
            final int cell = i;
            cells[i] = addCell(i % 7 == 0 ? row() : (LinearLayout) getChildAt(getChildCount() - 1), "");
            cells[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(selected.withDayOfMonth(1).plusDays(cell - firstCell()));
                }
            });
        }
        render();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        // Today's date is told once the screen that set the listener has finished setting up.
        post(new Runnable() {
            @Override
            public void run() {
                select(selected);
            }
        });
    }

    /**
     * Marks the given dates, written year-month-day (e.g. "2017-10-1").
     */
    public void setPoint(List<String> dates) {
        points.clear();
        for (String date : dates) {
            String[] parts = date.trim().split("-");
            points.add(new LocalDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
        }
        render();
    }

    private void select(LocalDate date) {
        selected = date;
        render();
        if (listener != null) {
            listener.onCalendarChanged(date);
        }
    }

    /**
     * The cell of the month's first day: Sunday is column 0.
     */
    private int firstCell() {
        return selected.withDayOfMonth(1).getDayOfWeek() % 7;
    }

    private void render() {
        int days = selected.dayOfMonth().getMaximumValue();
        for (int i = 0; i < cells.length; i++) {
            int day = i - firstCell() + 1;
            boolean inMonth = day >= 1 && day <= days;
            TextView cell = cells[i];
            cell.setText(inMonth ? String.valueOf(day) : "");
            cell.setEnabled(inMonth);
            boolean isSelected = inMonth && day == selected.getDayOfMonth();
            boolean isPoint = inMonth && points.contains(selected.withDayOfMonth(day));
            cell.setBackgroundColor(isSelected ? THEME : Color.TRANSPARENT);
            cell.setTextColor(isSelected ? Color.WHITE : isPoint ? THEME : Color.DKGRAY);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int height = Math.round(36 * getResources().getDisplayMetrics().density);
        row.addView(cell, new LayoutParams(0, height, 1f));
        return cell;
    }
}
