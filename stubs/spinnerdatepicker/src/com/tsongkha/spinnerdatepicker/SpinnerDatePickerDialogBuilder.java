// Stand-in for the spinner date picker library's dialog builder (not served by Maven Central): the
// members the app calls, building the platform's DatePickerDialog with the given range and start date.
package com.tsongkha.spinnerdatepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import java.util.Calendar;

/**
 * Stores the chained settings and builds the platform's DatePickerDialog with the default date and
 * optional min and max limits, rather than the library's own dialog with year, month and day
 * spinners.
 */
public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private boolean showTitle;
    private DatePickerDialog.OnDateSetListener callback;
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    private final Calendar defaultDate = Calendar.getInstance();
    private boolean hasMin;
    private boolean hasMax;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int monthOfYear, int dayOfMonth) {
        minDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        hasMin = true;
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate.set(year, monthOfYear, dayOfMonth, 23, 59, 59);
        hasMax = true;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        defaultDate.set(year, monthOfYear, dayOfMonth);
        return this;
    }

    public DatePickerDialog build() {
        DatePickerDialog dialog = new DatePickerDialog(context, callback, defaultDate.get(Calendar.YEAR),
                defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        if (hasMin) dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (hasMax) dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        if (!showTitle) dialog.setTitle(null);
        return dialog;
    }
}
