/*
 * Shows the signed-in member's profile header and a paged list of their product reviews, or an
 * empty-state card when there are none. onCreateView inflates the data binding, obtains three
 * fragment-scoped ViewModels, builds the RecyclerView and registers LiveData observers. Each
 * onResume resets the header and list to defaults and then asks AccountViewModel for the account
 * status, whose observer triggers the first review load through MemberCenterViewModel. Reaching
 * the list bottom requests further pages, guarded by the adapter's own loading flag and the
 * ViewModel's isLoading. Like, delete and edit actions go through ReviewViewModel, and a delete or
 * a successful edit reloads the first page.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.FragmentMainMemberCenterBinding
import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.product.review.Review
import com.briromex.savemoney.models.product.review.ReviewWithProductInfo
import com.briromex.savemoney.viewholder.article.ReviewViewHolder
import com.briromex.savemoney.viewmodels.mainpage.personal.MemberCenterViewModel
import com.briromex.savemoney.viewmodels.product.review.ReviewViewModel
import com.briromex.savemoney.viewmodels.user.AccountViewModel
import com.briromex.savemoney.views.account.LoginActivity
import com.briromex.savemoney.views.product.ProductInformationActivity
import com.briromex.savemoney.views.product.review.EditReviewActivity


class MemberCenterFragment : Fragment() {
    /**
     * The four lateinit fields are assigned only in onCreateView, so initView, initObserver and
     * onResume depend on running after it; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentBinding: FragmentMainMemberCenterBinding
    private lateinit var viewModel: MemberCenterViewModel
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var reviewViewModel: ReviewViewModel

    /**
     * Built in initRecyclerView. Its isLoading flag is set by the scroll listener and cleared by
     * the viewModel.isLoading observer, so it keeps one load-more request in flight at a time.
     */
    private lateinit var adapter: CommonAdapter
    /**
     * onActivityResult matches this value to recognise the return from EditReviewActivity.
     */
    private val requestCodeEditReview = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        fragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_main_member_center, container, false)
        // ViewModelProvider(this) scopes all three ViewModels to this fragment, so they are not
        // shared with the host activity or other fragments.
        viewModel = ViewModelProvider(this)[MemberCenterViewModel::class.java]
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        reviewViewModel = ViewModelProvider(this)[ReviewViewModel::class.java]

        fragmentBinding.apply {
            viewModel = this@MemberCenterFragment.viewModel
            accountViewModel = this@MemberCenterFragment.accountViewModel
            reviewViewModel = this@MemberCenterFragment.reviewViewModel
            // Binding to viewLifecycleOwner stops layout updates once the fragment's view is
            // destroyed, even if the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        // initView must run before initObserver because it creates adapter, which the isLoading
        // and reviews observers use.
        initView()
        initObserver()

        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()

        activity?.also {
            FirebaseAnalytics.getInstance(it)
                .setCurrentScreen(it, javaClass.simpleName, javaClass.simpleName)
        }

        // Resetting on every resume clears stale data from the previous visit, so the list stays
        // hidden until the reviews observer delivers a fresh result.
        initViewInfo()

        // Its result arrives through the accountStatus observer, which decides whether reviews are
        // loaded or the login prompt is shown.
        checkStatus()
    }

    private fun initViewInfo() {
        initProfileView()
        fragmentBinding.recyclerView.visibility = View.GONE
        fragmentBinding.emptyReviewCardView.visibility = View.VISIBLE
    }

    private fun initView() {
        fragmentBinding.apply {
            settingButton.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    MemberCenterAnalyticsHelper.getInstance().settingClicked()
                    startActivity(Intent(context, MemberSettingActivity::class.java))
                }
            })
        }

        initRecyclerView()
    }

    /**
     * Fills the header with fixed default texts and a plain colour; the title image and counters
     * are set only while the fragment is attached to a context.
     */
    private fun initProfileView() {
        fragmentBinding.apply {
            avatarImageView.setImageResource(R.drawable.avatar_default)
            nameTextView.text = "User"
            context?.also {
                titleImageView.setImageDrawable(ColorDrawable(ContextCompat.getColor(it, R.color.color_efefef)))
                titleTextView.text = "LV.0 小小雀粉"
                postCountTextView.text = "0"
            }
        }
    }

    private fun initObserver() {
        // The three apiErrorBody observers share the same handling: a new ErrorHandler for each
        // error body, with network handling applied before unknown-error handling.
        viewModel.apiErrorBody.observe(viewLifecycleOwner, { errorBody ->
            ErrorHandler(context, errorBody).also {
                it.handleNetworkError()
                it.handleUnknownError()
            }
        })

        accountViewModel.apiErrorBody.observe(viewLifecycleOwner, { errorBody ->
            ErrorHandler(context, errorBody).also {
                it.handleNetworkError()
                it.handleUnknownError()
            }
        })

        reviewViewModel.apiErrorBody.observe(viewLifecycleOwner, { errorBody ->
            ErrorHandler(context, errorBody).also {
                it.handleNetworkError()
                it.handleUnknownError()
            }
        })

        // Clears the adapter flag only after the ViewModel reports it is no longer loading, which
        // lets the scroll listener request the next page.
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (!isLoading && adapter.isLoading) {
                adapter.isLoading = false
            }
        })

        // Each emission replaces the adapter's data. A null or empty list switches to the empty
        // card, so a reload that returns nothing also hides stale rows.
        viewModel.reviews.observe(viewLifecycleOwner, {
            adapter.bindDataSource(it)
            setHasReviewLayout(!it.isNullOrEmpty())
        })

        // Any deletion restarts paging from the first page rather than removing a single row
        // locally.
        reviewViewModel.beDeletedReview.observe(viewLifecycleOwner, {
            viewModel.firstLoadReviews()
        })

        // Logs like or unlike events from the review's isLiked state after the toggle;
        // return@observe exits only this lambda, so the cancel events are skipped when isLiked is
        // true.
        reviewViewModel.likedReview.observe(viewLifecycleOwner, {
            if (it.isLiked) {
                ReviewAnalyticsHelper.getInstance().allLikeReviewClicked()
                ReviewAnalyticsHelper.getInstance().memberLikeReviewClicked()
                return@observe
            }

            ReviewAnalyticsHelper.getInstance().allLikeReviewCancelClicked()
            ReviewAnalyticsHelper.getInstance().memberLikeReviewCancelClicked()
        })

        // Statuses 0 and 1 both load the first page of reviews. Status 2 shows the default avatar
        // and fixed name text, wires loginButton to LoginActivity and forces the empty layout
        // without loading reviews. Any other value leaves the screen as onResume reset it.
        accountViewModel.accountStatus.observe(viewLifecycleOwner, {
            when (it) {
                0 -> {
                    viewModel.firstLoadReviews()
                }
                1 -> {
                    viewModel.firstLoadReviews()
                }
                2 -> {
                    fragmentBinding.apply {
                        avatarImageView.setImageResource(R.drawable.avatar_default)
                        nameTextView.text = "訪客"

                        loginButton.setOnClickListener(object : OnSingleClickListener() {
                            override fun onSingleClick(view: View) {
                                this@MemberCenterFragment.startActivity(
                                    Intent(
                                        context,
                                        LoginActivity::class.java
                                    )
                                )
                            }
                        })
                    }

                    setHasReviewLayout(false)
                }
                else -> { }
            }
        })
    }

    private fun checkStatus() {
        accountViewModel.checkStatus()
    }

    /**
     * Besides swapping list and empty-card visibility, this toggles the collapsing toolbar's
     * scroll flag: SCROLL lets the header collapse over a populated list, and NO_SCROLL pins it
     * when there is nothing to scroll. The layout params are reassigned so the view picks up the
     * changed flag.
     */
    private fun setHasReviewLayout(hasReview: Boolean) {
        if (hasReview) {
            fragmentBinding.recyclerView.visibility = View.VISIBLE
            fragmentBinding.emptyReviewCardView.visibility = View.GONE

            (fragmentBinding.collapsingToolbarLayout.layoutParams
                    as? AppBarLayout.LayoutParams)?.also {
                it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            }.also {
                fragmentBinding.collapsingToolbarLayout.layoutParams = it
            }
        } else {
            fragmentBinding.recyclerView.visibility = View.GONE
            fragmentBinding.emptyReviewCardView.visibility = View.VISIBLE

            (fragmentBinding.collapsingToolbarLayout.layoutParams
                    as? AppBarLayout.LayoutParams)?.also {
                it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }.also {
                fragmentBinding.collapsingToolbarLayout.layoutParams = it
            }
            
            // Heights are only measured after a layout pass, so the card is resized in a global
            // layout listener. The listener removes itself first and so runs once per call.
            fragmentBinding.root.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        fragmentBinding.root.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)

                        // 讓條列表為無功能狀態時，空條列表可以塞滿 mainLayout
                        fragmentBinding.emptyReviewCardView
                            .layoutParams
                            .also {
                                // The card fills the space below the app bar minus its own
                                // vertical margins. For example, with mainLayout 1800 px,
                                // appBarLayout 600 px and margins of 16 px each, the height is
                                // 1800 - 600 - 16 - 16 = 1168 px.
                                val availableLayoutHeight =
                                    fragmentBinding.mainLayout.measuredHeight -
                                            fragmentBinding.appBarLayout.measuredHeight

                                // The cast assumes the card's parent gives it MarginLayoutParams;
                                // any other params type throws ClassCastException here.
                                val margin = it as ViewGroup.MarginLayoutParams
                                it.height =
                                    availableLayoutHeight -
                                            margin.topMargin -
                                            margin.bottomMargin
                            }.also {
                                fragmentBinding.emptyReviewCardView.layoutParams = it
                            }
                    }
                })
        }
    }

    private fun initRecyclerView() {
        // Each entry maps a child view id in a review row to a handler that receives the adapter
        // position. Every handler acts only when the item model at that position is a
        // ReviewWithProductInfo.
        val clickFuncBuilder = BaseViewHolder.ClickFuncBuilder()
            .add(R.id.like_button, object : BaseViewHolder.ClickHandler {
                override fun onClick(position: Int) {
                    when(val model = adapter.getItemModel(position)) {
                        is ReviewWithProductInfo -> {
                            // An item without a review is ignored instead of being sent to
                            // likeReview.
                            model.review?.also { review ->
                                reviewViewModel.likeReview(review)
                            }
                        }
                    }
                }
            })
            .add(R.id.product_imageView, object : BaseViewHolder.ClickHandler {
                override fun onClick(position: Int) {
                    // Tapping the product photo logs both photo and product-info events before
                    // opening the product page.
                    ReviewAnalyticsHelper.getInstance().allProductPhotoClicked()
                    ReviewAnalyticsHelper.getInstance().memberProductPhotoClicked()

                    ReviewAnalyticsHelper.getInstance().allProductInfoClicked()
                    ReviewAnalyticsHelper.getInstance().memberProductInfoClicked()

                    when (val model = adapter.getItemModel(position)) {
                        is ReviewWithProductInfo -> {
                            startActivity(
                                Intent(
                                    context,
                                    ProductInformationActivity::class.java
                                ).apply {
                                    // The image and name handlers both pass the item's id under
                                    // the same "Product Id" extra key.
                                    putExtra("Product Id", model.id)
                                }
                            )
                        }
                    }
                }
            })
            .add(R.id.product_name_textView, object : BaseViewHolder.ClickHandler {
                override fun onClick(position: Int) {
                    ReviewAnalyticsHelper.getInstance().allProductNameClicked()
                    ReviewAnalyticsHelper.getInstance().memberProductNameClicked()

                    ReviewAnalyticsHelper.getInstance().allProductInfoClicked()
                    ReviewAnalyticsHelper.getInstance().memberProductInfoClicked()

                    when (val model = adapter.getItemModel(position)) {
                        is ReviewWithProductInfo -> {
                            startActivity(
                                Intent(
                                    context,
                                    ProductInformationActivity::class.java
                                ).apply {
                                    putExtra("Product Id", model.id)
                                }
                            )
                        }
                    }
                }
            })
            .add(R.id.edit_button, object : BaseViewHolder.ClickHandler {
                override fun onClick(position: Int) {
                    when (val model = adapter.getItemModel(position)) {
                        is ReviewWithProductInfo -> {
                            // Review.onEditPenClick is given the parent fragment manager and a
                            // listener. Choosing edit starts EditReviewActivity for a result with
                            // the review as a serializable extra; choosing delete sends the review
                            // to deleteReview, whose beDeletedReview emission reloads the list.
                            Review.onEditPenClick(
                                context,
                                this@MemberCenterFragment.parentFragmentManager,
                                object : Review.OnEditOptionClickListener {
                                    override fun onEditClick() {
                                        startActivityForResult(
                                            Intent(
                                                context,
                                                EditReviewActivity::class.java
                                            ).apply {
                                                putExtra("Serializable review class",
                                                    model.review)
                                            },
                                            requestCodeEditReview
                                        )
                                    }

                                    override fun onDeleteClick() {
                                        model.review?.also {
                                            reviewViewModel.deleteReview(it)
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            })

        val factoryList = listOf(
            ReviewViewHolder.Factory(clickFuncBuilder)
        )

        // Only one view holder factory is registered, so every row is rendered by
        // ReviewViewHolder.
        adapter = CommonAdapter(factoryList)

        fragmentBinding.recyclerView.adapter = adapter
        fragmentBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        fragmentBinding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState) {
                    // On idle or drag, canScrollVertically(1) returning false means the list
                    // cannot scroll further down, which also happens when the list is shorter than
                    // the screen. Setting adapter.isLoading before calling loadMoreReviews blocks
                    // repeated scroll-state callbacks from sending duplicate requests.
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (!recyclerView.canScrollVertically(1) &&
                            !adapter.isLoading &&
                            viewModel.isLoading.value != true
                        ) {
                            adapter.isLoading = true
                            viewModel.loadMoreReviews()
                        }
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the edit request is handled; an edit that returns without RESULT_OK leaves the
        // current list unchanged.
        when (requestCode) {
            requestCodeEditReview -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.firstLoadReviews()
                }
            }
        }
    }
}
