/*
 * Fetches the top-level category list each time the view is created and shows it as a vertical
 * list. Tapping an entry opens CategoryBigActivity with that category's full data. initView builds
 * the adapter and click handling, then calls getCategoryList. Its success handler fills two
 * parallel lists: categoryDataList with the raw CategoryData used for navigation, and the Category
 * rows bound to the adapter. Each onResume also reports the fragment's class name to Firebase
 * Analytics as the current screen.
 */
package com.briromex.savemoney.views.mainpage.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.FragmentMainCategoryBinding;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.RecyclerItemClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.category.Category;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.category.CategoryData;
import com.briromex.savemoney.models.responsedata.category.CategoryListData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.viewholder.category.CategoryMainViewHolder;
import com.briromex.savemoney.views.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class CategoryMainFragment extends BaseFragment {

    private FragmentMainCategoryBinding fragmentBinding;

    private CommonAdapter adapter;
    /**
     * Raw data kept in the same order as the adapter rows, so a tapped position picks the matching
     * entry. It stays empty until the request succeeds.
     */
    private List<CategoryData> categoryDataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_category, container, false);


        initView();

        return fragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // getActivity() returns null when the fragment is not attached, and setCurrentScreen needs
        // an Activity.
        if (getActivity() != null) {
            // The simple class name is used as both the screen name and the screen class.
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), this.getClass().getSimpleName(),
                    this.getClass().getSimpleName());
        }
    }

    public void initView() {
        // Reset here because getCategoryList appends to it, so each new view starts from an empty
        // list and a fresh request.
        categoryDataList = new ArrayList<>();

        RecyclerView recyclerView = fragmentBinding.recyclerView;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new CommonAdapter(Arrays.asList(new CategoryMainViewHolder.Factory()));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getContext(), CategoryBigActivity.class);
                        // The position indexes categoryDataList. This works because onSuccess
                        // appends to it and to the row list in the same loop.
                        intent.putExtra(CategoryBigActivity.MAIN_CATEGORY, categoryDataList.get(position));
                        startActivity(intent);
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }));

        getCategoryList();
    }

    private void getCategoryList() {
        // The bar is added before the request is sent and removed in onRequestComplete.
        ProgressBar.getInstance().addProgressBar(fragmentBinding.frameLayout);
        Call<ResponseData<CategoryListData>> call = ICheckNetworkManager.getInstance().getApi().getCategoryList();
        addCall(call);
        call.enqueue(new ICheckCallback<CategoryListData>() {
            @Override
            public void onSuccess(CategoryListData data) {
                List<BaseModel> categoryList = new ArrayList<>();
                for (CategoryData categoryData: data.getCategoryList()) {
                    // Both lists are appended in the same iteration, which keeps their indexes
                    // matched for the click handler.
                    categoryDataList.add(categoryData);
                    categoryList.add(new Category(categoryData.getId(), categoryData.getName(), categoryData.getImageUrl()));
                }
                // The rows are handed over in one call once the whole response has been converted.
                adapter.bindDataSource(categoryList);
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                ErrorHandler errorHandler = new ErrorHandler(getContext(), errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }

            @Override
            public void onRequestComplete() {
                ProgressBar.getInstance().remove();
            }
        });
    }
}
