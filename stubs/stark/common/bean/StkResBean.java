// Stand-in for the maker's resource item (not served): one entry of a tag's list, as the resource server sends it.
package stark.common.bean;

public class StkResBean {
    private int id;
    private String name;
    private String thumbUrl;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
