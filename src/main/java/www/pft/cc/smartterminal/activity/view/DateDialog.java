/*
 * Wraps a calendar view, a confirm button and previous/next month arrows in a title-less dialog,
 * and returns the calendar's selected date and day-stepping results to callers as strings. A tap
 * on a calendar day clicks the confirm button in code, so the one listener given to SetOnBtn runs
 * for both a day tap and a direct button press. The month arrows do nothing until SetOnBtn is
 * called, because their listeners are attached only there.
 */
package www.pft.cc.smartterminal.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;

import www.pft.cc.smartterminal.R;

public class DateDialog extends Dialog {
    private Button mBtn;
    private CalendarView calendar;
    private ImageButton calendarLeft;
    private TextView calendarCenter;
    private ImageButton calendarRight;
    private SimpleDateFormat format ;

    public DateDialog(Context context) {
        super(context);
        // Must run before any content is set on the window, since the platform rejects window
        // feature requests made after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        View view = LayoutInflater.from(getContext()).inflate(R.layout.date_dialog, null);
        mBtn = (Button) view.findViewById(R.id.quding);
        // Date-only pattern with zero-padded month and day, used to turn the selected start date
        // into text.
        format = new SimpleDateFormat("yyyy-MM-dd");
        //获得日历显示的视图
        calendar = (CalendarView) view.findViewById(R.id.calendar);
        calendar.setSelectMore(false); //单选
        //左右按钮
        calendarLeft = (ImageButton) view.findViewById(R.id.calendarLeft);
        calendarCenter = (TextView) view.findViewById(R.id.calendarCenter);
        calendarRight = (ImageButton) view.findViewById(R.id.calendarRight);

        //显示标题
        calendarCenter.setText(calendar.getYearAndmonth());

        calendar.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void OnItemClick(Date selectedStartDate, Date selectedEndDate, Date downDate) {
                //点击就在这里
                //确定按钮
                mBtn.performClick();
            }
        });
        super.setContentView(view);
    }

    public String  getSelectedStartDate(){
       // Expects a start date to be selected; the text follows the pattern set in the constructor.
       return format.format(calendar.getSelectedStartDate());
    }

    public String getBeforeDay(){
       return calendar.getBeforeDay();
    }

    public String getNextDay(){
        return calendar.getNextDay();
    }

    public void setBeforeDay(){
        calendar.setBeforeDay();
    }

    public void setNextDay(){
        calendar.setNextDay();
    }

    /**
     * Calling this again replaces the confirm listener and attaches fresh arrow listeners.
     */
    public void SetOnBtn(View.OnClickListener onClickListener){
        mBtn.setOnClickListener(onClickListener);
        calendarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The calendar returns the new month's title, which goes straight into the header
                // so it matches the month shown.
                String s = calendar.clickLeftMonth();
                calendarCenter.setText(s);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        calendarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                String s = calendar.clickRightMonth();
                calendarCenter.setText(s);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void SetNowTime(Date date){
        calendar.setCalendarData(date);
    }

    public String GetNowTime(){
        return calendar.getCalendatData();
    }

    /**
     * Dismisses only for the confirm button's id; any other view is ignored.
     */
    public void OnClickEvent(View v) {
        switch (v.getId()) {
            case R.id.quding:      //确定
                this.dismiss();
                break;
        }
    }

}
