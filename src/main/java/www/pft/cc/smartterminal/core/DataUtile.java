/*
 * Wraps a holo-light DatePickerDialog whose OK button copies the picked year, month and day into
 * the shared cal field and passes the formatted date to the SetTime callback, while Cancel only
 * logs. setCallBack must be called before the user can press OK, because updateDate calls mSetTime
 * directly. The show variants choose the picker's starting date or range before opening it:
 * showDate preselects a parsed date, showLimit blocks days before construction, and setMinDate and
 * setMaxDate open a 30-day window around a given day.
 */
package www.pft.cc.smartterminal.core;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.DatePicker;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class DataUtile
{
    /**
     * Holds the last confirmed date: the first constructor opens on it, and both OK handlers
     * overwrite it before updateDate formats it.
     */
    Calendar cal = Calendar.getInstance();
    DatePickerDialog picker;
    /**
     * Captured when this object is built; the second constructor opens on it and showLimit uses it
     * as the earliest selectable moment.
     */
    private Calendar defaultCal = Calendar.getInstance();
    /**
     * Intentionally empty; the selection is read from the picker widget inside the OK button
     * handler instead.
     */
    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener()
    {

        @Override
        public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3)
        {
        }
    };
    SetTime mSetTime;

    public DataUtile(Context context)
    {
        picker = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

        picker.setButton(DialogInterface.BUTTON_POSITIVE, App.getInstance().getString(R.string.sure), new DialogInterface.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which)
            {

                // DatePicker and Calendar both count months from zero, so the values are copied
                // across unchanged.
                DatePicker datePicker = picker.getDatePicker();

                cal.set(Calendar.YEAR, datePicker.getYear());
                cal.set(Calendar.MONTH, datePicker.getMonth());
                cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

                updateDate();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        picker.setButton(DialogInterface.BUTTON_NEGATIVE, App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which)
            {
                Log.d("Picker", "Cancel!");
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        // Outside taps are ignored, so only the two buttons or the back key close the dialog.
        picker.setCanceledOnTouchOutside(false);
    }


    /**
     * Builds the same OK and Cancel buttons as the other constructor, but the picker opens on
     * defaultCal.
     */
    public DataUtile(Context context, String startdate)
    {
        picker = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, listener, defaultCal.get(Calendar.YEAR), defaultCal.get(Calendar.MONTH), defaultCal.get(Calendar.DAY_OF_MONTH));

        picker.setButton(DialogInterface.BUTTON_POSITIVE, App.getInstance().getString(R.string.sure), new DialogInterface.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which)
            {

                DatePicker datePicker = picker.getDatePicker();

                cal.set(Calendar.YEAR, datePicker.getYear());
                cal.set(Calendar.MONTH, datePicker.getMonth());
                cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

                updateDate();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        picker.setButton(DialogInterface.BUTTON_NEGATIVE, App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which)
            {
                Log.d("Picker", "Cancel!");
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        picker.setCanceledOnTouchOutside(false);
    }

    public void show()
    {
        picker.show();
    }

    /**
     * A blank value leaves the picker on its current date. A parse failure is logged and the
     * dialog still opens on that date. The local cal shadows the field, so the field is not
     * changed here.
     */
    public void showDate(String value)
    {

        if (!StringUtils.isNullOrEmpty(value))
        {
            try
            {
                Calendar cal = Calendar.getInstance();
                cal.setTime(DateUtils.formatYmdStrToDate(value));
                picker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            } catch (Exception e)
            {
                L.e(e);
            }
        }

        picker.show();
    }

    public void showLimit()
    {

        // Uses defaultCal's instant, so any day before this object was created cannot be chosen.
        picker.getDatePicker().setMinDate(defaultCal.getTime().getTime());

        picker.show();
    }

    private void updateDate()
    {
        mSetTime.setTime(DateUtils.formatDate(cal.getTime()));
    }

    public void setCallBack(SetTime setTime)
    {
        this.mSetTime = setTime;
    }


    /**
     * For a parsed day D, the selectable range becomes D minus 30 days through D. The dialog then
     * opens. Parse exceptions are not caught here, unlike in showDate.
     */
    public void setMinDate(String startdate)
    {

        Calendar dateDef = Calendar.getInstance();
        dateDef.setTime(DateUtils.formatYmdStrToDate(startdate));

        DatePicker datePicker = picker.getDatePicker();


        dateDef.add(Calendar.DAY_OF_MONTH, -30);
        datePicker.setMinDate(dateDef.getTime().getTime());

        // Adding the 30 days back restores dateDef to D, which becomes the upper bound.
        dateDef.add(Calendar.DAY_OF_MONTH, +30);
        datePicker.setMaxDate(dateDef.getTime().getTime());

        picker.show();
    }

    /**
     * For a parsed day D, the selectable range becomes D through D plus 30 days. The dialog then
     * opens.
     */
    public void setMaxDate(String startdate)
    {

        Calendar dateDef = Calendar.getInstance();
        dateDef.setTime(DateUtils.formatYmdStrToDate(startdate));

        DatePicker datePicker = picker.getDatePicker();

        datePicker.setMinDate(dateDef.getTime().getTime());
        dateDef.add(Calendar.DAY_OF_MONTH, +30);
        datePicker.setMaxDate(dateDef.getTime().getTime());
        picker.show();
    }
}
