/*
 * Shows the subcategories of a category passed in through the intent as a grid, and opens
 * CategoryMediumActivity for the tapped one. init reads the CategoryData extra stored under
 * MAIN_CATEGORY and turns each subcategory into a Category row. initView then binds the parent
 * category to the header, lays out the grid with spacing and padding taken from
 * CategoryBigViewHolder, and binds the rows. init must run first because initView reads both
 * categoryData and categoryList. The rows keep the order of getSubCategories(), so a tapped
 * position indexes both lists.
 */
package com.briromex.savemoney.views.mainpage.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ActivityCategoryBigBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.handler.RecyclerItemClickListener;
import com.briromex.savemoney.models.category.Category;
import com.briromex.savemoney.models.responsedata.category.CategoryData;
import com.briromex.savemoney.utils.GridSpacesItemDecoration;
import com.briromex.savemoney.utils.ScreenUtil;
import com.briromex.savemoney.viewholder.category.CategoryBigViewHolder;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryBigActivity extends BaseActivity {

    /**
     * Intent extra key. CategoryMainFragment stores a Serializable CategoryData under it.
     */
    public static final String MAIN_CATEGORY = "Main category";

    private ActivityCategoryBigBinding activityBinding;

    /**
     * The full category from the intent. It is kept so that a tap can pass the whole subcategory
     * object on, including its own subcategories.
     */
    private CategoryData categoryData;
    /**
     * Display rows, one per subcategory and in the same order.
     */
    private List<BaseModel> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_big);

        init();
        initView();
    }

    public void init() {
        // Precondition: the intent must carry a CategoryData under MAIN_CATEGORY, because the loop
        // below calls getSubCategories() on it.
        categoryData = (CategoryData)getIntent().getSerializableExtra(MAIN_CATEGORY);

        categoryList = new ArrayList<>();
        for (CategoryData bigCategoryData: categoryData.getSubCategories()) {
            categoryList.add(new Category(bigCategoryData.getId(), bigCategoryData.getName(), bigCategoryData.getImageUrl()));
        }
    }

    public void initView() {
        // The header shows the parent category itself, not one of its children.
        Category category = new Category(categoryData.getId(), categoryData.getName(), categoryData.getImageUrl());
        activityBinding.setCategory(category);

        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        RecyclerView recyclerView = activityBinding.recyclerView;
        GridLayoutManager layoutManager = new GridLayoutManager(this, CategoryBigViewHolder.SPAN_COUNT);
        CommonAdapter commonAdapter = new CommonAdapter(Arrays.asList(new CategoryBigViewHolder.Factory()));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commonAdapter);
        // The dp constants are turned into pixels for the current screen density before they are
        // used as spacing.
        int horizontalSpacing = ScreenUtil.dpToInt(this, CategoryBigViewHolder.SPACES_HORIZONTAL);
        int verticalSpacing = ScreenUtil.dpToInt(this, CategoryBigViewHolder.SPACES_VERTICAL);
        int horizontalPadding = ScreenUtil.dpToInt(this, CategoryBigViewHolder.SPACES_EDGE_HORIZONTAL);
        int verticalPadding = ScreenUtil.dpToInt(this, CategoryBigViewHolder.SPACES_EDGE_VERTICAL);
        // Padding sets the outer margin around the whole grid; the gaps between cells come from
        // the decoration added next.
        recyclerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // The decoration gets the same span count as the layout manager, so its spacing matches
        // the grid's column layout.
        recyclerView.addItemDecoration(new GridSpacesItemDecoration(CategoryBigViewHolder.SPAN_COUNT, horizontalSpacing, verticalSpacing));

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                Intent intent = new Intent(CategoryBigActivity.this, CategoryMediumActivity.class);
                // The position indexes getSubCategories() directly. This works because
                // categoryList was built from that list in the same order and has no extra rows.
                intent.putExtra(CategoryMediumActivity.BIG_CATEGORY, categoryData.getSubCategories().get(position));
                startActivity(intent);
            }

            @Override public void onLongItemClick(View view, int position) {
            }
        }));

        // Rows are bound last, after the layout, spacing and click handling are in place.
        commonAdapter.bindDataSource(categoryList);
    }
}
