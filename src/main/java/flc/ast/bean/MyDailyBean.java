/*
 * Holds one daily entry as plain public text fields; only the id sits behind final accessors and
 * carries @Keep.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDailyBean {
    @Keep
    private String id;

    public String title;
    public String content;
    public String tag;
    public String color;
    public String remark;
    public String createTime;
    public String updateTime;

    public final String getId() {
        return id;
    }

    public final void setId(String id){
        this.id = id;
    }

}
