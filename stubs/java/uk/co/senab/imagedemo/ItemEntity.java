/*
 * Stand-in for ItemEntity of the copied image demo module uk.co.senab.imagedemo (not in the tree,
 * served by no registry). Written from the app's calls: new ItemEntity(avatar, title, content,
 * columns, cellWidth, flag, imageUrls, bigImageUrls) - the callers pass "" for the three texts,
 * the column count of the thumbnail grid, the width in px of one cell (0 or less before layout),
 * 0 or 1 as the sixth value (its meaning is not visible from the callers; it is only kept), the
 * thumbnail URLs and, index for index, the URLs of the full images.
 */
package uk.co.senab.imagedemo;

import java.util.ArrayList;

public class ItemEntity {

    private final String avatar;
    private final String title;
    private final String content;
    private final int columns;
    private final int cellWidth;
    private final int flag;
    private final ArrayList<String> imageUrls;
    private final ArrayList<String> bigImageUrls;

    public ItemEntity(String avatar, String title, String content, int columns, int cellWidth, int flag,
                      ArrayList<String> imageUrls, ArrayList<String> bigImageUrls) {
        this.avatar = avatar;
        this.title = title;
        this.content = content;
        this.columns = columns;
        this.cellWidth = cellWidth;
        this.flag = flag;
        this.imageUrls = imageUrls;
        this.bigImageUrls = bigImageUrls;
    }

    public int getColumns() {
        return columns;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public ArrayList<String> getBigImageUrls() {
        return bigImageUrls;
    }
}
