package app.ui.model;

/**
 * An anime sub-category, or a character of one: its name, its wallpaper count (kept as text) and
 * its id on the backend.
 */
public class SubCategory {
    private String name;
    private String count;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }
}
