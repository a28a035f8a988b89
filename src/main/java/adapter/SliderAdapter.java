/*
 * Turns each BannerItem into a ViewPager page. instantiateItem creates an ImageView labelled with
 * the banner's title and adds it to the container at once. A new background thread then downloads
 * the banner's image URL and posts the decoded bitmap back to the main thread. The page object is
 * the ImageView itself, so isViewFromObject compares by identity and destroyItem removes that
 * object as a view.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import model.BannerItem;

/**
 * One page a banner, showing the image downloaded from its URL.
 */
public class SliderAdapter extends PagerAdapter {
    private final Context context;
    private final List<BannerItem> banners;
    /**
     * This handler is bound to the main looper so that bitmaps decoded on the download thread are
     * set on the ImageView from the UI thread, where views may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SliderAdapter(Context context, List<BannerItem> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setContentDescription(banners.get(position).getTitle());
        // PagerAdapter expects instantiateItem to add its view to the container before returning,
        // so the view is added here, before the image arrives.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        String url = banners.get(position).getImage();
        // A failed download leaves the page empty.
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                mainHandler.post(() -> imageView.setImageBitmap(bitmap));
            } catch (IOException ignored) {
            }
        }).start();
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
