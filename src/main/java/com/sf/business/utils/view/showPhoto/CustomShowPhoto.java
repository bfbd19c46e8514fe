/*
 * Horizontal strip of photos with a caption text. The constructor inflates the layout and gives
 * the list a horizontal layout manager. setImageData then builds a PhotoAdapter over the given
 * array, and that adapter's item clicks go to the listener from setMyOnClickListener. setText
 * fills the caption.
 */
package com.sf.business.utils.view.showPhoto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

public class CustomShowPhoto extends LinearLayout {

    private String []imageData;
    private OnPhotoClickListener clickListener;
    private TextView photoCountView;
    private RecyclerView photoList;
    private PhotoAdapter photoAdapter;

    public interface OnPhotoClickListener{
        void onItemClick(int position);
    }

    public CustomShowPhoto(Context context, AttributeSet attrs) {
        // -1 is passed on as defStyleAttr, so both constructors end in the same inflate-and-init
        // path.
        this(context, attrs, -1);
    }

    public CustomShowPhoto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_show_photo, this);

        initViews();
    }

    private void initViews() {

        photoCountView = findViewById(R.id.tvPhoto);
        photoList = findViewById(R.id.photoRecyclerView);
        photoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * data must be non-null. The adapter is rebuilt from the array given on each call. Later
     * calls add no further decoration.
     */
    public void setImageData(String []data){
        this.imageData = data;

        // Read before the adapter is replaced, because photoAdapter is non-null after the first
        // call.
        boolean firstCall = photoAdapter == null;
        photoAdapter = new PhotoAdapter(getContext(), imageData, true, imageData.length) {
            @Override
            public void onItemClick(int position) {
                // setMyOnClickListener must have been called before the first click, since the
                // listener is used unchecked.
                clickListener.onItemClick(position);
            }
        };
        photoList.setAdapter(photoAdapter);
        if(firstCall){
            SpaceItemDecoration decoration = new SpaceItemDecoration(-70);
            // The count comes from the first array only; arrays passed later keep that first
            // count.
            decoration.setItemCount(data.length);
            photoList.addItemDecoration(decoration);
        }
    }

    public void setMyOnClickListener(OnPhotoClickListener clickListener){
        this.clickListener = clickListener;
    }

    public void setText(String text){
        photoCountView.setText(text);
    }
}
