// Stand-in for the maker's resource set (not served): a named set of articles, as the resource server sends it.
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public int id;
    public String name;
    public List<StkResBean> articleList;
}
