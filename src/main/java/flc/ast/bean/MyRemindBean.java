package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * a is the title, b the time as "HH:mm", c to i the day flags from Monday to Sunday. The create
 * time is the reminder's only id.
 */
public class MyRemindBean {
    @Keep
    private String createTime;

    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final String getId() {
        return createTime;
    }
}
