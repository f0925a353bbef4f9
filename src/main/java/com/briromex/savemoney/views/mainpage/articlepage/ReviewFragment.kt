/*
 * Shows every member's reviews in a list fed by ReviewPageViewModel through a CommonAdapter. The
 * list starts with an uncategorized load, and the spinner appears once the view model delivers the
 * category map. The spinner then drives category loads, pull-to-refresh and paging at the bottom
 * of the list. A like tap stores the review and asks AccountViewModel for the account status; the
 * status observer then either likes the review through ReviewViewModel or shows a dialog. Taps on
 * a product's photo or name log analytics events and open ProductInformationActivity with the
 * row's id.
 */
package com.briromex.savemoney.views.mainpage.articlepage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.FragmentMainDiscussionReviewBinding
import com.briromex.savemoney.firebase.logevent.DiscussionPageAnalyticsHelper
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.models.product.review.Review
import com.briromex.savemoney.models.product.review.ReviewWithProductInfo
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.viewholder.article.ReviewViewHolder
import com.briromex.savemoney.viewmodels.mainpage.article.ReviewPageViewModel
import com.briromex.savemoney.viewmodels.product.review.ReviewViewModel
import com.briromex.savemoney.viewmodels.user.AccountViewModel
import com.briromex.savemoney.views.BaseFragment
import com.briromex.savemoney.views.dialog.UserBehaviorDialog
import com.briromex.savemoney.views.product.ProductInformationActivity

/**
 * The reviews page of the discussion tab: every member's reviews with their products, filtered by
 * category through the spinner, refreshed by a pull and paged at the end of the list.
 */
class ReviewFragment : BaseFragment() {

    /**
     * Holds the review list, loading flag, category map and event-name map; it is also bound into
     * the layout at setup.
     */
    private lateinit var viewModel: ReviewPageViewModel
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var reviewViewModel: ReviewViewModel
    /**
     * Assigned first thing in onCreateView; initView and initObserver read it, so they must run
     * after the inflate.
     */
    private lateinit var fragmentBinding: FragmentMainDiscussionReviewBinding
    /**
     * Null until the spinner's first selection. While it is null, a refresh calls loadReview
     * instead of the category load, and paging does not start.
     */
    private var chosenCategory: String? = null
    /**
     * Null until initRecyclerView runs, which is why the observers and click handlers reach it
     * through safe calls.
     */
    private var adapter: CommonAdapter? = null
    /**
     * False until the spinner's first onItemSelected. Both the category reload in that listener
     * and paging in the scroll listener depend on it.
     */
    private var isFirstLoadCompleted = false

    /**
     * The review from the last like tap. It is liked only when the account status that the tap
     * asked for comes back as 0, and then cleared.
     */
    private var reviewToLike: Review? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root view itself.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_discussion_review, container, false)
        // Scoped to this fragment, so these three view models are not shared with sibling pages.
        viewModel = ViewModelProvider(this).get(ReviewPageViewModel::class.java)
        accountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        reviewViewModel = ViewModelProvider(this).get(ReviewViewModel::class.java)
        fragmentBinding.viewModel = viewModel
        // Bound LiveData expressions follow the view's lifecycle, not the fragment's.
        fragmentBinding.lifecycleOwner = viewLifecycleOwner

        // initView creates the adapter before any observer can bind rows into it.
        initView()
        initObserver()

        // The first load has no category; the spinner stays hidden until categoryMap emits.
        viewModel.loadReview()

        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, javaClass.simpleName, javaClass.simpleName)
        }
    }

    private fun initView() {
        // initSpinner makes the spinner visible again once the categories arrive.
        fragmentBinding.categorySpinner.visibility = View.GONE
        initRecyclerView()

        fragmentBinding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh reloads the chosen category when one is set, otherwise the first load.
            val category = chosenCategory
            if (category != null) {
                viewModel.loadArticleByCategory(category, isRefresh = true)
            } else {
                viewModel.loadReview(true)
            }
        }
    }

    private fun initObserver() {
        // The map's keys become the spinner entries, in the map's iteration order.
        viewModel.categoryMap.observe(viewLifecycleOwner, Observer { res ->
            initSpinner(res.keys.toList())
        })

        viewModel.reviewList.observe(viewLifecycleOwner, Observer { res ->
            // The adapter gets its own copy, so the loading row it adds at the end stays out of
            // the view model's list, which load-more appends to.
            adapter?.bindDataSource(ArrayList<BaseModel>(res))
        })

        // One observer ends both kinds of loading: it stops the pull-refresh indicator and clears
        // the adapter's loading row, whichever load just finished.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (!isLoading) {
                if (fragmentBinding.swipeRefreshLayout.isRefreshing) {
                    fragmentBinding.swipeRefreshLayout.isRefreshing = false
                }
                if (adapter?.isLoading == true) {
                    adapter?.isLoading = false
                }
            }
        })

        // All three view models report API errors the same way, network handling first and then
        // the unknown-error fallback.
        viewModel.apiErrorBody.observe(viewLifecycleOwner, Observer { errorBody ->
            ErrorHandler(context, errorBody).apply {
                handleNetworkError()
                handleUnknownError()
            }
        })

        accountViewModel.apiErrorBody.observe(viewLifecycleOwner, Observer { errorBody ->
            ErrorHandler(context, errorBody).apply {
                handleNetworkError()
                handleUnknownError()
            }
        })

        reviewViewModel.apiErrorBody.observe(viewLifecycleOwner, Observer { errorBody ->
            ErrorHandler(context, errorBody).apply {
                handleNetworkError()
                handleUnknownError()
            }
        })

        // 0: available, 1: not verified, 2: not logged in
        accountViewModel.accountStatus.observe(viewLifecycleOwner, Observer { accountStatus ->
            // Only an answer to a like tap is acted on, once.
            val review = reviewToLike ?: return@Observer
            reviewToLike = null
            // A status other than 0, 1 or 2 does nothing, and the stored review is already cleared
            // by then.
            when (accountStatus) {
                0 -> reviewViewModel.likeReview(review)
                // The not-verified dialog is given the root view as its parent and the signed-in
                // user's email.
                1 -> UserBehaviorDialog.likeReviewWithoutVerifyingDialog(
                    context,
                    fragmentBinding.root as ViewGroup,
                    UserData.getMyUserData().profileData.email
                )
                2 -> UserBehaviorDialog.likeReviewWithoutLoginDialog(context)
            }
        })

        // Firebase Analytics
        reviewViewModel.likedReview.observe(viewLifecycleOwner, Observer { likedReview ->
            if (likedReview.isLiked) {
                // Each like or unlike logs two events, one for all pages and one for the
                // discussion page.
                ReviewAnalyticsHelper.getInstance().allLikeReviewClicked()
                ReviewAnalyticsHelper.getInstance().discussionLikeReviewClicked()
            } else {
                ReviewAnalyticsHelper.getInstance().allLikeReviewCancelClicked()
                ReviewAnalyticsHelper.getInstance().discussionLikeReviewCancelClicked()
            }
        })
    }

    private fun initRecyclerView() {
        fragmentBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Handlers are keyed by the view id inside a row and receive the adapter position of the
        // tapped row.
        val clickFuncBuilder = BaseViewHolder.ClickFuncBuilder()
            .add(R.id.like_button, object : BaseViewHolder.ClickHandler {
                override fun onClick(position: Int) {
                    // A tap on a row that is not a ReviewWithProductInfo, or that has a null
                    // review, does nothing.
                    when (val model = adapter?.getItemModel(position)) {
                        is ReviewWithProductInfo -> {
                            model.review?.let { review ->
                                reviewToLike = review
                                // The answer arrives later through the accountStatus observer,
                                // which reads reviewToLike.
                                accountViewModel.checkStatus()
                            }
                        }
                    }
                }
            })
            .add(R.id.product_imageView, object : BaseViewHolder.ClickHandler {
                override fun onClick(position: Int) {
                    // A photo tap counts as both a photo click and a product-info click.
                    ReviewAnalyticsHelper.getInstance().allProductPhotoClicked()
                    ReviewAnalyticsHelper.getInstance().discussionProductPhotoClicked()
                    ReviewAnalyticsHelper.getInstance().allProductInfoClicked()
                    ReviewAnalyticsHelper.getInstance().discussionProductInfoClicked()
                    openProductInformation(position)
                }
            })
            .add(R.id.product_name_textView, object : BaseViewHolder.ClickHandler {
                override fun onClick(position: Int) {
                    // A name tap likewise counts as both a name click and a product-info click.
                    ReviewAnalyticsHelper.getInstance().allProductNameClicked()
                    ReviewAnalyticsHelper.getInstance().discussionProductNameClicked()
                    ReviewAnalyticsHelper.getInstance().allProductInfoClicked()
                    ReviewAnalyticsHelper.getInstance().discussionProductInfoClicked()
                    openProductInformation(position)
                }
            })

        // All rows share one view-holder factory and one click builder.
        adapter = CommonAdapter(listOf(ReviewViewHolder.Factory(clickFuncBuilder))).also { adapter ->
            fragmentBinding.recyclerView.adapter = adapter
        }

        fragmentBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging is skipped while a refresh runs or while the list shows no rows.
                if (!fragmentBinding.swipeRefreshLayout.isRefreshing && recyclerView.childCount != 0) {
                    // DRAGGING is checked as well as IDLE, so starting a drag while already at the
                    // bottom also triggers the load.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        val currAdapter = adapter
                        val category = chosenCategory
                        // canScrollVertically(1) is false only when the list is at its bottom edge.
                        if (isFirstLoadCompleted && category != null && currAdapter != null &&
                            !recyclerView.canScrollVertically(1) &&
                            !currAdapter.isLoading && viewModel.isLoading.value != true
                        ) {
                            // Set before the request so repeated callbacks at the bottom start no
                            // second load. The isLoading observer clears it again.
                            currAdapter.isLoading = true
                            // The request adds to the chosen category's list instead of replacing
                            // it.
                            viewModel.loadArticleByCategory(category, isLoadMore = true)
                        }
                    }
                }
            }
        })
    }

    private fun openProductInformation(position: Int) {
        // Only ReviewWithProductInfo rows open the product screen; any other model does nothing.
        when (val model = adapter?.getItemModel(position)) {
            is ReviewWithProductInfo -> {
                startActivity(
                    Intent(context, ProductInformationActivity::class.java).apply {
                        // The row's id is passed under the literal extra key "Product Id".
                        putExtra("Product Id", model.id)
                    }
                )
            }
        }
    }

    /**
     * Runs on every categoryMap emission and replaces both the spinner adapter and its listener.
     */
    private fun initSpinner(categoryList: List<String>) {
        context?.let { safeContext ->
            if (fragmentBinding.categorySpinner.visibility != View.VISIBLE) {
                fragmentBinding.categorySpinner.visibility = View.VISIBLE
            }

            // Uses one layout for the closed spinner and another for the drop-down.
            val categoryAdapter = ArrayAdapter(safeContext, R.layout.spinner_collection, categoryList)
            categoryAdapter.setDropDownViewResource(R.layout.spinner_dropdown)

            fragmentBinding.categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A null item at that position ends the callback with no state change.
                    val category = categoryAdapter.getItem(position) ?: return

                    // The first selection is the one made when the adapter is set, not by the
                    // user; the first load already shows its reviews.
                    if (isFirstLoadCompleted && category != chosenCategory) {
                        // The analytics name comes from firebaseEventNameMap, falling back to the
                        // raw category when it has no entry.
                        DiscussionPageAnalyticsHelper.instance.categoryFilterSelected(
                            viewModel.firebaseEventNameMap[category] ?: category
                        )
                        viewModel.loadArticleByCategory(category)
                        // Jumps back to the top so the new category starts at its first row.
                        fragmentBinding.recyclerView.scrollToPosition(0)
                        // Clearing the rows keeps the previous category's reviews off screen
                        // while the new one loads.
                        adapter?.bindDataSource(mutableListOf())
                    }
                    // Example: the automatic first callback picks entry 0 and only sets this field
                    // and the flag. A later pick of the same entry does nothing else; a pick of a
                    // different entry logs, loads, scrolls and clears the rows first.
                    chosenCategory = category
                    // Paging starts only after the category list has arrived.
                    isFirstLoadCompleted = true
                }

                // Losing the selection keeps the current category and list.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            // The listener is set before the adapter, so the automatic selection that setting the
            // adapter causes reaches it.
            fragmentBinding.categorySpinner.adapter = categoryAdapter
        }
    }
}
