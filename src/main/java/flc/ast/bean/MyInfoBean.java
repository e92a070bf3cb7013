/*
 * Holds one information item: a private name reached through a setter and getter, plus public
 * type, time and url fields.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyInfoBean {
    @Keep
    private String name;

    public int type;
    public String time;
    public String url;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
