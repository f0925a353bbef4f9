/*
 * Lists the subcategories of a medium category, passed in as a serialized CategoryData extra, and
 * opens a product list for the one tapped. init turns each subcategory into a Category model in
 * the same order. initView then binds the parent category to the layout, sets up a CommonAdapter
 * with a single view type, and feeds it that list. A tap at a position reads the subcategory at
 * the same index in CategoryData and passes its id and name to CategoryProductListActivity.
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
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ActivityCategorySmallBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.handler.RecyclerItemClickListener;
import com.briromex.savemoney.models.category.Category;
import com.briromex.savemoney.models.responsedata.category.CategoryData;
import com.briromex.savemoney.viewholder.category.CategorySmallViewHolder;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategorySmallActivity extends BaseActivity {

    /**
     * Intent extra key. Its value is read back as a CategoryData through getSerializableExtra.
     */
    public static final String MEDIUM_CATEGORY = "Medium category";

    private ActivityCategorySmallBinding activityBinding;

    private CategoryData categoryData;

    private List<BaseModel> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_small);
        init();
        initView();
    }

    public void init() {
        // categoryData is kept for initView and for the click handler, which reads its
        // subcategories again.
        categoryData = (CategoryData) getIntent().getSerializableExtra(MEDIUM_CATEGORY);

        categoryList = new ArrayList<>();
        // The order of subcategories is preserved, so adapter position n and
        // getSubCategories().get(n) refer to the same item.
        for (CategoryData subCategory : categoryData.getSubCategories()) {
            categoryList.add(
                    new Category(subCategory.getId(), subCategory.getName(), subCategory.getImageUrl()));
        }
    }

    public void initView() {
        Category category =
                new Category(categoryData.getId(), categoryData.getName(), categoryData.getImageUrl());
        activityBinding.setCategory(category);
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        RecyclerView recyclerView = activityBinding.recyclerView;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Only the CategorySmallViewHolder factory is registered, so every item in this list is
        // shown with that holder.
        CommonAdapter adapter = new CommonAdapter(Arrays.<BaseViewHolder.Factory>asList(
                new CategorySmallViewHolder.Factory()
        ));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Taps are detected by a touch listener on the RecyclerView, which reports the adapter
        // position used to index the subcategories.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(CategorySmallActivity.this, CategoryProductListActivity.class);
                        // The name and id are sent under CategoryProductListActivity's own keys,
                        // which that activity reads in its init.
                        intent.putExtra(CategoryProductListActivity.CATEGORY_NAME, categoryData.getSubCategories().get(position).getName());
                        intent.putExtra(CategoryProductListActivity.CATEGORY_ID, categoryData.getSubCategories().get(position).getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                })
        );

        adapter.bindDataSource(categoryList);
    }
}
