/*
 * Describes one calendar day: date, lunarDate and weekDay are fixed at construction, while the
 * public checked flag starts false and can change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDateBean {
    @Keep
    private String date;

    public final String lunarDate;
    public final String weekDay;
    public boolean checked;

    public MyDateBean(String date, String lunarDate, String weekDay) {
        this.date = date;
        this.lunarDate = lunarDate;
        this.weekDay = weekDay;
        this.checked = false;
    }

    public final String getDate() {
        return date;
    }
}
