/*
 * Custom View that draws itself and handles its own taps. shown holds the month on display, and
 * selectedStartDate and selectedEndDate hold the selection. onDraw and onTouchEvent both start the
 * grid at firstCell and step one day per cell, so a tap maps to the date drawn under it. Setters
 * and month paging call invalidate to redraw. Days are compared by their yyyy-MM-dd text, so the
 * time of day is ignored.
 */
package www.pft.cc.smartterminal.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month calendar: a row of week day names over a 6 x 7 grid of days of the shown month. A tap on a
 * day of the month selects it (with setSelectMore(true) a second tap picks the end of a range) and
 * tells the OnItemClickListener. clickLeftMonth/clickRightMonth page the month.
 */
public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Row 0 is the week day header and rows 1 to 6 hold days. Six rows fit any month: a 31-day
     * month whose 1st is a Saturday needs 6 + 31 = 37 cells.
     */
    private static final int ROWS = 7;

    /**
     * Also used by sameDay to compare dates as text.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Any day of the month on show. */
    private final Calendar shown = Calendar.getInstance();
    private Date selectedStartDate;
    private Date selectedEndDate;
    /**
     * The day of the last accepted tap, passed to the listener.
     */
    private Date downDate;
    private boolean selectMore;
    private OnItemClickListener onItemClickListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCalendarData(new Date());
    }

    public void setSelectMore(boolean selectMore) {
        this.selectMore = selectMore;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Date getSelectedStartDate() {
        return selectedStartDate;
    }

    public String getYearAndmonth() {
        // Calendar months count from 0, hence the +1; there is no zero padding, so month index 2
        // is written as 3.
        return shown.get(Calendar.YEAR) + "-" + (shown.get(Calendar.MONTH) + 1);
    }

    public String clickLeftMonth() {
        // Calendar.add rolls the year, so paging back from January shows December of the year
        // before. The selection is left unchanged.
        shown.add(Calendar.MONTH, -1);
        invalidate();
        return getYearAndmonth();
    }

    public String clickRightMonth() {
        shown.add(Calendar.MONTH, 1);
        invalidate();
        return getYearAndmonth();
    }

    /** Selects the date and shows its month. */
    public void setCalendarData(Date date) {
        // Start and end become the same object, which onTouchEvent's == test reads as a single-day
        // selection ready to take a range end.
        selectedStartDate = date;
        selectedEndDate = date;
        shown.setTime(date);
        invalidate();
    }

    /** The selected date as yyyy-MM-dd. */
    public String getCalendatData() {
        return dayFormat.format(selectedStartDate);
    }

    public String getBeforeDay() {
        return dayFormat.format(addDays(selectedStartDate, -1));
    }

    public String getNextDay() {
        return dayFormat.format(addDays(selectedStartDate, 1));
    }

    public void setBeforeDay() {
        // Moves the selection by one day, and the shown month follows when the day crosses into
        // another month.
        setCalendarData(addDays(selectedStartDate, -1));
    }

    public void setNextDay() {
        setCalendarData(addDays(selectedStartDate, 1));
    }

    private static Date addDays(Date date, int days) {
        // Works on a fresh Calendar so shown is untouched; adding days crosses month and year
        // ends.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** The first cell of the grid: the Sunday on or before the 1st of the shown month. */
    private Calendar firstCell() {
        Calendar c = (Calendar) shown.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so this steps back by the days since Sunday. Example: a
        // 1st on a Wednesday (4) moves back 3 days.
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        return c;
    }

    private boolean sameDay(Calendar c, Date date) {
        // A null date never matches, so an unset selection highlights nothing.
        return date != null && dayFormat.format(c.getTime()).equals(dayFormat.format(date));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is 40% of a cell's height. drawText's y is the baseline, so 0.65 of the cell
        // puts the text near its middle.
        paint.setTextSize(cellHeight * 0.4f);
        for (int i = 0; i < 7; i++) {
            paint.setColor(Color.GRAY);
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), cellHeight * 0.65f, paint);
        }
        Calendar c = firstCell();
        int month = shown.get(Calendar.MONTH);
        // Starts at row 1 because row 0 is the header; c advances one day per cell, so 42
        // consecutive days are drawn.
        for (int row = 1; row < ROWS; row++) {
            for (int col = 0; col < 7; col++) {
                boolean inMonth = c.get(Calendar.MONTH) == month;
                // Only the start and end days are highlighted, not the days between. Days outside
                // the month are never highlighted, even when they equal the selection.
                boolean selected = inMonth && (sameDay(c, selectedStartDate) || sameDay(c, selectedEndDate));
                if (selected) {
                    paint.setColor(Color.rgb(0x2d, 0x8c, 0xf0));
                    canvas.drawRect(col * cellWidth, row * cellHeight, (col + 1) * cellWidth, (row + 1) * cellHeight, paint);
                }
                // Selected days are white on blue, other days of the month black, and spill-over
                // days light gray.
                paint.setColor(selected ? Color.WHITE : inMonth ? Color.BLACK : Color.LTGRAY);
                canvas.drawText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)),
                        cellWidth * (col + 0.5f), cellHeight * (row + 0.65f), paint);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming ACTION_DOWN is what lets the view receive the ACTION_UP that follows; the tap
        // is acted on at UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // A view with no size has no cells to map a tap to.
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        // Example: on a view 700 px wide each column is 100 px, so x = 250 falls in column 2,
        // under the Tuesday header.
        int col = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / (getHeight() / (float) ROWS));
        // Taps on the header row, or released outside the view, are consumed without selecting
        // anything.
        if (row < 1 || row >= ROWS || col < 0 || col > 6) {
            return true;
        }
        Calendar c = firstCell();
        // Steps forward the same (row - 1) * 7 + col days the drawing loop reaches for this cell.
        c.add(Calendar.DAY_OF_MONTH, (row - 1) * 7 + col);
        // Gray days of the previous or next month are ignored; they neither select nor page.
        if (c.get(Calendar.MONTH) != shown.get(Calendar.MONTH)) {
            return true;
        }
        downDate = c.getTime();
        // A tap becomes a range end only in multi-select mode, with a single-day selection (start
        // and end the same object), and on a day not before the start. Otherwise it starts a new
        // single day. Example: start on the 10th, tap the 14th for a 10 to 14 range; a third tap,
        // on the 12th, starts over at the 12th.
        if (selectMore && selectedStartDate != null && selectedStartDate == selectedEndDate
                && !downDate.before(selectedStartDate)) {
            selectedEndDate = downDate;
        } else {
            selectedStartDate = downDate;
            selectedEndDate = downDate;
        }
        invalidate();
        if (onItemClickListener != null) {
            // Called after every accepted tap with the new start, the new end and the day tapped.
            onItemClickListener.OnItemClick(selectedStartDate, selectedEndDate, downDate);
        }
        return true;
    }

    public interface OnItemClickListener {
        void OnItemClick(Date selectedStartDate, Date selectedEndDate, Date downDate);
    }
}
