/*
 * Stand-in for ListItemAdapter of the copied image demo module uk.co.senab.imagedemo (not in the
 * tree, served by no registry). Written from the app's calls: new ListItemAdapter(context, entities)
 * set on a ListView. Each ItemEntity is one row: its thumbnails (loaded with Glide) in a grid of
 * its column count, each cell square and centre-cropped: its cell width, or one column of the row
 * (the line's weight sum is the column count, so a lone or last picture is a column wide too) when
 * that width is 0 or less (so a row is as tall before Glide has drawn its pictures as after); a tap
 * on thumbnail i opens ImagePagerActivity on the full images at index i.
 */
package uk.co.senab.imagedemo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ListItemAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ItemEntity> items;

    public ListItemAdapter(Context context, ArrayList<ItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemEntity item = items.get(position);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        int columns = Math.max(1, item.getColumns());
        ArrayList<String> urls = item.getImageUrls() == null ? new ArrayList<>() : item.getImageUrls();
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout line = null;
        for (int i = 0; i < urls.size(); i++) {
            if (i % columns == 0) {
                line = new LinearLayout(context);
                line.setWeightSum(columns);
                grid.addView(line);
            }
            ImageView image = new ImageView(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth()); // square, before its picture loads
                }
            };
            image.setPadding(pad, pad, pad, pad);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp;
            if (item.getCellWidth() > 0) {
                lp = new LinearLayout.LayoutParams(item.getCellWidth(), item.getCellWidth());
            } else {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            }
            line.addView(image, lp);
            Glide.with(context).load(urls.get(i)).into(image);
            final int index = i;
            image.setOnClickListener(v -> showImages(item, index));
        }
        return grid;
    }

    private void showImages(ItemEntity item, int index) {
        ArrayList<String> big = item.getBigImageUrls();
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_URLS, big != null && !big.isEmpty() ? big : item.getImageUrls());
        intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, index);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
