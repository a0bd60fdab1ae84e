/*
 * Serializable description of one round. It holds a partition, start and end times kept as
 * strings, a list of seat row/column pairs, and a separate rowcolinfo string. The nested
 * SeatInfoBean holds the row and column of a single seat.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;
import java.util.List;

public class RoundInfo implements Serializable {
    private String partition;
    private String series_start_time;
    private String series_end_time;
    /**
     * Null until set. For a RoundInfo to pass through Java serialization, both the list and its
     * entries must be Serializable, and SeatInfoBean implements it.
     */
    private List<RoundInfo.SeatInfoBean> seat_info;
    private String rowcolinfo;

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public String getSeries_start_time() {
        return series_start_time;
    }

    public void setSeries_start_time(String series_start_time) {
        this.series_start_time = series_start_time;
    }

    public String getSeries_end_time() {
        return series_end_time;
    }

    public void setSeries_end_time(String series_end_time) {
        this.series_end_time = series_end_time;
    }

    public List<RoundInfo.SeatInfoBean> getSeat_info() {
        return seat_info;
    }

    public void setSeat_info(List<RoundInfo.SeatInfoBean> seat_info) {
        this.seat_info = seat_info;
    }

    public String getRowcolinfo() {
        return rowcolinfo;
    }

    public void setRowcolinfo(String rowcolinfo) {
        this.rowcolinfo = rowcolinfo;
    }

    /**
     * Row and column are both kept as strings, so compare or sort them as numbers only after
     * parsing.
     */
    public static class SeatInfoBean implements Serializable {
        private String row;
        private String col;

        public String getRow() {
            return row;
        }

        public void setRow(String row) {
            this.row = row;
        }

        public String getCol() {
            return col;
        }

        public void setCol(String col) {
            this.col = col;
        }
    }
}
