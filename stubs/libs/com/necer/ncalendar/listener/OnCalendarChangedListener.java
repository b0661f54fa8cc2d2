// Stand-in for NCalendar, written for this app (see the class comment).
package com.necer.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar: hears the date chosen on the calendar.
 */
public interface OnCalendarChangedListener {
    void onCalendarChanged(LocalDate localDate);
}
