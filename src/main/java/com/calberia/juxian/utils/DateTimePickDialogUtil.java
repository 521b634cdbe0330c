/*
 * Uses one SimpleDateFormat both to read the start value and to write the result, so both share
 * the pattern. dateTimePicKDialog builds the pickers from an inflated layout and sets them from
 * the parsed start value or the current time. It then shows the dialog and returns it already
 * visible.
 */
package com.calberia.juxian.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.calberia.juxian.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date and time picker dialog (juxian_common_datetime) that starts at initDateTime, given as
 * "yyyy年MM月dd日 HH:mm", and writes the chosen time in the same form into a TextView.
 */
public class DateTimePickDialogUtil {
    private final Activity activity;
    private final String initDateTime;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public AlertDialog dateTimePicKDialog(final TextView inputDate) {
        View view = activity.getLayoutInflater().inflate(R.layout.juxian_common_datetime, null);
        final DatePicker datePicker = view.findViewById(R.id.datepicker);
        final TimePicker timePicker = view.findViewById(R.id.timepicker);
        timePicker.setIs24HourView(true);
        Calendar calendar = Calendar.getInstance();
        if (initDateTime != null) {
            try {
                calendar.setTime(format.parse(initDateTime));
            } catch (ParseException ignored) {
                // an unreadable start value leaves the picker at now
            }
        }
        // Calendar and DatePicker both count months from 0, so the month goes across unchanged.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        // The raw start text becomes the title; with no start value, the dialog has no title.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(initDateTime)
                .setView(view)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    // Seconds come from the current time, but the pattern drops them, so the
                    // written text holds minutes only.
                    chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                    inputDate.setText(format.format(chosen.getTime()));
                })
                .setNegativeButton("取消", null)
                .show();
        // The negative button has no listener and only closes the dialog.
        return dialog;
    }
}
