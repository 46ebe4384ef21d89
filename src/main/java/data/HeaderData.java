package data;

/**
 * The heading of a results page: what was searched for, and which kind of wallpapers.
 */
public final class HeaderData {
    public final String title;
    public final String subtitle;

    public HeaderData(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
