/*
 * Pages through a list of image strings handed to Glide, inflating one page per position and
 * loading its image with a placeholder and an error image. Each page's view doubles as its key
 * object, so pages are matched by identity and removed directly in destroyItem.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sf.mylibrary.R;

import java.util.List;

public class ImageBannerAdapter extends PagerAdapter {

    private List<String> images;
    private LayoutInflater inflater;
    private RequestOptions options;

    public ImageBannerAdapter(Context context, List<String> images) {
        this.images = images;
        inflater = LayoutInflater.from(context);
        // Built once and applied to every page, so all pages share the same placeholder and error
        // images.
        options = RequestOptions
                .placeholderOf(R.mipmap.auto_default_img)
                .error(R.mipmap.auto_default_load_error);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.auto_adapter_big_image, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        Glide.with(imageView.getContext()).load(images.get(position)).apply(options).into(imageView);
        // The page must be added to the container before returning; the ViewPager will not show a
        // view that was only returned.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added and returned for this position.
        container.removeView((View) object);
    }
}
