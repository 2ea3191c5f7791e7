package sybevel.crafting.minecraftguide.object;

/**
 * One list entry: a title, a description and a drawable id, in that constructor order.
 */
public class ItemObject {
    private String title;
    private String desc;
    private int image;

    public ItemObject(String title, String desc, int image) {
        this.title = title;
        this.desc = desc;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getImage() {
        return image;
    }
}
