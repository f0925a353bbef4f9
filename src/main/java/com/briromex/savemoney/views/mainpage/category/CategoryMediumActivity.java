/*
 * Second level of category browsing. It receives a CategoryData under BIG_CATEGORY, shows it in
 * the header, lists its subcategories vertically, and opens CategorySmallActivity for the tapped
 * one. init reads the extra and builds one Category row per subcategory, and initView uses both,
 * so init must run first. The layout follows CategoryBigActivity, but uses a linear list of
 * CategorySmallViewHolder rows instead of a spaced grid.
 */
package com.briromex.savemoney.views.mainpage.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ActivityCategoryMediumBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.handler.RecyclerItemClickListener;
import com.briromex.savemoney.models.category.Category;
import com.briromex.savemoney.models.responsedata.category.CategoryData;
import com.briromex.savemoney.viewholder.category.CategorySmallViewHolder;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryMediumActivity extends BaseActivity {

    /**
     * Intent extra key. CategoryBigActivity fills it with one subcategory of its main category.
     */
    public static final String BIG_CATEGORY = "Big category";

    private ActivityCategoryMediumBinding activityBinding;

    /**
     * The full category from the intent, used for the header and for passing the tapped
     * subcategory on intact.
     */
    private CategoryData categoryData;
    /**
     * Display rows, one per subcategory and in the same order.
     */
    private List<BaseModel> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_medium);

        init();
        initView();
    }

    public void init() {
        // Precondition: the intent must carry a CategoryData under BIG_CATEGORY, because the loop
        // below calls getSubCategories() on it.
        categoryData = (CategoryData)getIntent().getSerializableExtra(BIG_CATEGORY);

        categoryList = new ArrayList<>();
        for (CategoryData mediumCategoryData: categoryData.getSubCategories()) {
            categoryList.add(new Category(mediumCategoryData.getId(), mediumCategoryData.getName(), mediumCategoryData.getImageUrl()));
        }
    }

    public void initView() {
        Category category = new Category(categoryData.getId(), categoryData.getName(), categoryData.getImageUrl());
        // The header shows the category that was passed in, not one of its children.
        activityBinding.setCategory(category);

        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        RecyclerView recyclerView = activityBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        CommonAdapter commonAdapter = new CommonAdapter(Arrays.asList(new CategorySmallViewHolder.Factory()));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commonAdapter);

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        Intent intent = new Intent(CategoryMediumActivity.this, CategorySmallActivity.class);
                        // The key is a literal here, and CategorySmallActivity must read the same
                        // string. The position indexes getSubCategories() because the rows were
                        // built from it in the same order.
                        intent.putExtra("Medium category", categoryData.getSubCategories().get(position));
                        startActivity(intent);
                    }

                    @Override public void onLongItemClick(View view, int position) {
                    }
                }));

        // Rows are bound last, once the layout and click handling are set up.
        commonAdapter.bindDataSource(categoryList);
    }
}
