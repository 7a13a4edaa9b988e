/*
 * Stand-in for ImagePagerActivity of the copied image demo module uk.co.senab.imagedemo (not in the
 * tree, served by no registry). Written from the app's calls: started with the extras
 * "image_urls" (ArrayList<String>) and "image_index" (int) by ShowPhotoAdapter and ListItemAdapter;
 * it pages through the images, each in a zoomable PhotoView (uk.co.senab.photoview, served),
 * loaded with Glide, starting at the given index. Needs an <activity> entry in the manifest.
 */
package uk.co.senab.imagedemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImagePagerActivity extends Activity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        ArrayList<String> urls = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        final ArrayList<String> images = urls == null ? new ArrayList<>() : urls;
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photo = new PhotoView(container.getContext());
                container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(ImagePagerActivity.this).load(images.get(position)).into(photo);
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0));
        setContentView(pager);
    }
}
