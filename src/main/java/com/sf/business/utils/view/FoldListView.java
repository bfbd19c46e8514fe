/*
 * A vertical list that can collapse to its first defaultCount rows, with a toggle row below.
 * FoldableTextAdapter does the row limiting through setLimited, while this view keeps the folded
 * flag and switches the toggle text and arrow. Data comes in through setData, and toggle clicks do
 * nothing until an adapter exists.
 */
package com.sf.business.utils.view;

import app.ui.adapter.FoldableTextAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.BaseSelectFoldItemEntity;
import com.sf.mylibrary.R;

import java.util.List;

/**
 * 可以折叠的列表
 */
public class FoldListView extends LinearLayout {
    private RecyclerView recyclerView;
    private TextView foldText;
    private LinearLayout foldView;
    private ImageView arrowIcon;

    /**
     * Fold state; the attribute default is true, but without attrs it stays false.
     */
    private boolean folded;
    /**
     * Rows shown when folded, and the count above which the toggle row appears.
     */
    private int defaultCount = 1;

    private FoldableTextAdapter<?> adapter;

    public FoldListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FoldListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.FoldListView,
                    defStyleAttr,
                    defStyleAttr);
            folded = typedArray.getBoolean(R.styleable.FoldListView_fold, true);
            defaultCount = typedArray.getInt(R.styleable.FoldListView_defaultCount, 1);
            typedArray.recycle();
        }
        // Sets the orientation of this outer layout only; the list itself scrolls vertically.
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.layout_fold_list_view, this);
        initViews();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rlvList);
        foldText = findViewById(R.id.tvFold);
        foldView = findViewById(R.id.llFoldView);
        arrowIcon = findViewById(R.id.ivArrow);

        // The toggle row stays hidden until setData shows it.
        foldView.setVisibility(GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),  RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray));
        recyclerView.addItemDecoration(itemDecoration);

        // The null check is needed because setFolded calls straight into the adapter.
        foldText.setOnClickListener(v -> {
            if (adapter != null) {
                setFolded(!folded);
            }
        });

    }

    /**
     * Needs a non-null adapter. "收起" (collapse) and the up arrow show while expanded; "展开"
     * (expand) and the down arrow show while folded.
     */
    private void setFolded(boolean folded) {
        this.folded = folded;
        adapter.setLimited(folded);
        if (!folded) {
            foldText.setText("收起");
            arrowIcon.setImageResource(R.drawable.svg_up_arrow);
        } else {
            foldText.setText("展开");
            arrowIcon.setImageResource(R.drawable.svg_down_arrow);
        }
    }

    /**
     * data must be non-null. On the first call, toggle text and arrow keep what the layout
     * declares until the first toggle.
     */
    public <T extends BaseSelectFoldItemEntity> void setData(List<T> data) {
        if (adapter == null) {
            // The first call creates the adapter with the current fold state. Later calls create
            // a new adapter for the new list and refold it.
            adapter = new FoldableTextAdapter<>(getContext(), data, folded, defaultCount);
            recyclerView.setAdapter(adapter);
        } else {
            // A new list always starts folded, and setFolded brings the text and arrow into line.
            adapter = new FoldableTextAdapter<>(getContext(), data, true, defaultCount);
            recyclerView.setAdapter(adapter);
            setFolded(true);
        }
        // With defaultCount 1, a 3-item list shows the toggle and a 1-item list hides it.
        foldView.setVisibility(data.size() > defaultCount ? VISIBLE : GONE);
    }
}
